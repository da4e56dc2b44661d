/*
 * Wraps an ImageRowBinding as a RecyclerView row whose item view is the binding's rootView.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageRowBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ImageRowBinding binding;

    public BindingViewHolder(ImageRowBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
