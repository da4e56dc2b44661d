/*
 * Wraps a SimpleLabelsBinding, using its rootLayout as the item view and keeping the binding for
 * later binds.
 */
package app.referral;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SimpleLabelsBinding;

public final class ReferralViewHolder extends RecyclerView.ViewHolder {
    public final SimpleLabelsBinding binding;

    public ReferralViewHolder(SimpleLabelsBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
