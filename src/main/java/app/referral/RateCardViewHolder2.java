/*
 * Wraps an ItemCardBinding2 so RateCardAdapter can reach a row's child views while binding; the
 * binding's root layout is the holder's item view.
 */
package app.referral;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemCardBinding2;

public final class RateCardViewHolder2 extends RecyclerView.ViewHolder {
    public final ItemCardBinding2 binding;

    public RateCardViewHolder2(ItemCardBinding2 itemCardBinding2) {
        super(itemCardBinding2.getRootLayout());
        this.binding = itemCardBinding2;
    }
}
