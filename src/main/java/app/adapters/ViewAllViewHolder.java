/*
 * Wraps a ListItemBinding and gives its topView card to the base holder as the item view for
 * JobListAdapter's view-all branch.
 */
package app.adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.E0_2;

import app.ui.binding.ListItemBinding;

public final class ViewAllViewHolder extends E0_2 {
   public final ListItemBinding binding;
   public static final int viewType = 0;

   public ViewAllViewHolder(ListItemBinding binding) {
      super((CardView)binding.topView);
      this.binding = binding;
   }
}
