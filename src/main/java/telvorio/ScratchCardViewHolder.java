package telvorio;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MainLayoutBinding;

/**
 * Holder of one unscratched card in the horizontal scratch-card list (MultiViewAdapter type 4).
 */
public final class ScratchCardViewHolder extends RecyclerView.ViewHolder {
    public final MainLayoutBinding binding;

    public ScratchCardViewHolder(MainLayoutBinding binding) {
        super(binding.asConstraintLayout());
        this.binding = binding;
    }
}
