/*
 * Holds a ListItemBinding whose rootLayout is the item view; the static viewType is 0.
 */
package app.referral;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListItemBinding;

public final class ReferralItemViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ListItemBinding binding;

    public ReferralItemViewHolder(ListItemBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
