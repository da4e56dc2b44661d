/*
 * Holds one rate card's ScreenBinding, created and filled by ReferralRateCardAdapter.
 */
package app.referral;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ScreenBinding;

public final class RateCardViewHolder extends RecyclerView.ViewHolder {
    public final ScreenBinding binding;

    public RateCardViewHolder(ScreenBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
