/*
 * Wraps a ScreenBinding with its root as the item view; the static viewType is 0.
 */
package app.referral;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ScreenBinding;

public final class ReportViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ScreenBinding binding;

    public ReportViewHolder(ScreenBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
