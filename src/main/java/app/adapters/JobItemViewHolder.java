package app.adapters;

import android.content.Context;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.E0_2;

import app.ui.binding.ItemCardBinding;

/**
 * Holder of one job card of the home screen's job list (the other holder is the "view all" card).
 */
public final class JobItemViewHolder extends E0_2 {
    public final ItemCardBinding binding;

    public JobItemViewHolder(ItemCardBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }

    /** dp in whole pixels for the context's screen density. */
    public static int dpToPx(int dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
