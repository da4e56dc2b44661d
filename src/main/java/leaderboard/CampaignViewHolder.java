package leaderboard;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HeaderBinding;

/**
 * Holder of one campaign filter tab on the leaderboard (SelectionListAdapter type 3).
 */
public final class CampaignViewHolder extends RecyclerView.ViewHolder {
    public final HeaderBinding binding;

    public CampaignViewHolder(HeaderBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
