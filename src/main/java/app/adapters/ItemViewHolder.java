/*
 * Keeps the given ScreenBinding in a field and passes its root view to the E0_2 superclass
 * constructor.
 */
package app.adapters;

import androidx.recyclerview.widget.E0_2;

import app.ui.binding.ScreenBinding;

public final class ItemViewHolder extends E0_2 {
    public final ScreenBinding binding;

    public ItemViewHolder(ScreenBinding screenBinding) {
        super(screenBinding.root);
        this.binding = screenBinding;
    }
}
