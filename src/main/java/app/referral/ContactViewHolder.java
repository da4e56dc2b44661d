/*
 * Holds one contact row's StatusBinding, whose root is the item view, so binds can reach the row's
 * three text views.
 */
package app.referral;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.StatusBinding;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final StatusBinding binding;

    public ContactViewHolder(StatusBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
