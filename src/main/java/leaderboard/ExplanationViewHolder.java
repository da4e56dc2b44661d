package leaderboard;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PageLayoutBinding;

/**
 * Holder of one leaderboard explanation row (MultiViewAdapter type 1).
 */
public final class ExplanationViewHolder extends RecyclerView.ViewHolder {
    public final PageLayoutBinding binding;

    public ExplanationViewHolder(PageLayoutBinding binding) {
        super(binding.asConstraintLayout());
        this.binding = binding;
    }
}
