/*
 * Row holder that gives a PageLayoutBinding's constraint root to E0_2 as the item view and keeps
 * the binding.
 */
package ui.adapters;

import androidx.recyclerview.widget.E0_2;

import app.ui.binding.PageLayoutBinding;

public final class BindingViewHolder extends E0_2 {
    public static final int TYPE_DEFAULT = 0;
    public final PageLayoutBinding binding;

    public BindingViewHolder(PageLayoutBinding pageLayoutBinding) {
        super(pageLayoutBinding.getConstraintRoot());
        this.binding = pageLayoutBinding;
    }
}
