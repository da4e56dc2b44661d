/*
 * Row holder that gives a HeaderBinding's root to E0_2 as the item view and keeps the binding.
 */
package ui.adapters;

import androidx.recyclerview.widget.E0_2;

import app.ui.binding.HeaderBinding;

public final class CardViewHolder extends E0_2 {
    public static final int TYPE_DEFAULT = 0;
    public final HeaderBinding binding;

    public CardViewHolder(HeaderBinding headerBinding) {
        super(headerBinding.root);
        this.binding = headerBinding;
    }
}
