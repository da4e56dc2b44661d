package spinner;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HeaderBinding;

/**
 * Holder of one spinner option row (MultiViewAdapter type 5): a single text view.
 */
public final class SpinnerViewHolder extends RecyclerView.ViewHolder {
    public final HeaderBinding binding;

    public SpinnerViewHolder(HeaderBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
