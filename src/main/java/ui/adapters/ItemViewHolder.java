/*
 * Row holder that gives an ImageTextRowBinding's container to E0_2 as the item view and keeps the
 * binding.
 */
package ui.adapters;

import androidx.recyclerview.widget.E0_2;

import app.ui.binding.ImageTextRowBinding;

public final class ItemViewHolder extends E0_2 {
    public final ImageTextRowBinding binding;

    public ItemViewHolder(ImageTextRowBinding imageTextRowBinding) {
        super(imageTextRowBinding.container);
        this.binding = imageTextRowBinding;
    }
}
