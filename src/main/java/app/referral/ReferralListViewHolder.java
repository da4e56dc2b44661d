/*
 * Wraps a ContentCardBinding, using its container as the item view and keeping the binding for
 * later binds.
 */
package app.referral;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ContentCardBinding;

public final class ReferralListViewHolder extends RecyclerView.ViewHolder {
    public final ContentCardBinding binding;

    public ReferralListViewHolder(ContentCardBinding binding) {
        super(binding.container);
        this.binding = binding;
    }
}
