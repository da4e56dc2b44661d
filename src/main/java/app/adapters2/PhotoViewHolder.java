package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ImageCardBinding;

/**
 * Holder of one job image card (SelectionListAdapter type 0).
 */
public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final ImageCardBinding binding;

    public PhotoViewHolder(ImageCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
