/*
 * The holder TransactionAdapter creates for every row, exposing the row's PageLayoutBinding. Its
 * constraint root is the item view, and VIEW_TYPE is fixed at 0.
 */
package app.referral;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PageLayoutBinding;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final PageLayoutBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    public TransactionViewHolder(PageLayoutBinding pageLayoutBinding) {
        super(pageLayoutBinding.getConstraintRoot());
        this.binding = pageLayoutBinding;
    }
}
