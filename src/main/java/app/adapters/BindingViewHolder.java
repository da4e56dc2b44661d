/*
 * Holds a SlotCardBinding and hands its card view to the base holder as the item view.
 */
package app.adapters;

import androidx.recyclerview.widget.E0_2;

import app.ui.binding.SlotCardBinding;

public final class BindingViewHolder extends E0_2 {
   public final SlotCardBinding binding;
   public static final int viewType = 0;

   public BindingViewHolder(SlotCardBinding binding) {
      super(binding.asCardView());
      this.binding = binding;
   }
}
