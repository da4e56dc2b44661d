/*
 * Keeps a PageLayoutBinding so binding code can reach a transaction row's child views; the
 * binding's constraint root becomes the holder's item view.
 */
package app.referral;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PageLayoutBinding;

public final class TransactionItemViewHolder extends RecyclerView.ViewHolder {
    public final PageLayoutBinding binding;

    public TransactionItemViewHolder(PageLayoutBinding pageLayoutBinding) {
        super(pageLayoutBinding.getConstraintRoot());
        this.binding = pageLayoutBinding;
    }
}
