/*
 * Holds a milestone list binding together with the adapter for its items, so binding code can
 * reach both. The binding's root view becomes the holder's item view.
 */
package app.referral;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MilestoneListBinding;

import ui.adapters.MultiTypeAdapter;

public final class MilestoneListViewHolder extends androidx.recyclerview.widget.E0_2 {
    public final MilestoneListBinding binding;
    public final MultiTypeAdapter milestoneAdapter;

    public MilestoneListViewHolder(MultiTypeAdapter multiTypeAdapter, MilestoneListBinding milestoneListBinding) {
        super(milestoneListBinding.getRoot());
        this.milestoneAdapter = multiTypeAdapter;
        this.binding = milestoneListBinding;
    }
}
