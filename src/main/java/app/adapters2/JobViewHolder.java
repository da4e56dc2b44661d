package app.adapters2;

import android.content.Context;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.E0_2;

import app.ui.binding.ItemCardBinding;

/**
 * Holder of one job card of the jobs screen's paged list. The adapter sets binding right after
 * creating the holder.
 */
public final class JobViewHolder extends E0_2 {
    public ItemCardBinding binding;

    public JobViewHolder(CardView itemView) {
        super(itemView);
    }

    /** dp in whole pixels for the context's screen density. */
    public static int dpToPx(int dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
