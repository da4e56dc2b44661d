/*
 * Pairs a status binding with a multi-type adapter; the binding's root field is handed to the
 * superclass as the item view, and both fields are fixed once constructed.
 */
package app.referral;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.StatusBinding;

import ui.adapters.MultiTypeAdapter;

public final class MilestoneViewHolder2 extends androidx.recyclerview.widget.E0_2 {
    public final StatusBinding binding;
    public final MultiTypeAdapter milestoneAdapter;

    public MilestoneViewHolder2(MultiTypeAdapter multiTypeAdapter, StatusBinding statusBinding) {
        super(statusBinding.root);
        this.milestoneAdapter = multiTypeAdapter;
        this.binding = statusBinding;
    }
}
