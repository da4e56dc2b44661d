/*
 * Holds one notification row's binding and applies the read or unread styling. The adapter calls
 * updateReadState on every bind, and the click listener calls it again on a tap.
 */
package app.notifications;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import c0.i_2;

import com.welrotix.saathi.R;
import com.welrotix.saathi.data.models.response.notifications.NotificationItem;

import app.ui.binding.PageLayoutBinding;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    /**
     * Always 0; the adapter reads it when creating holders.
     */
    public static final int viewType;
    public final PageLayoutBinding binding;

    static {
        viewType = 0;
    }

    public NotificationViewHolder(PageLayoutBinding pageLayoutBinding) {
        super(pageLayoutBinding.getConstraintRoot());
        this.binding = pageLayoutBinding;
    }

    /**
     * Unread items get the unread background color and a visible image; read items get a white
     * background and the image hidden. Both branches set both properties, so nothing carries over
     * from a recycled row.
     */
    public final void updateReadState(NotificationItem notificationItem) {
        boolean read = notificationItem.getRead();
        PageLayoutBinding pageLayoutBinding = this.binding;
        if (!read) {
            ((ConstraintLayout) pageLayoutBinding.fifthView).setBackgroundColor(i_2.getColor(pageLayoutBinding.getConstraintRoot().getContext(), R.color.notification_unread));
            ((ImageView) pageLayoutBinding.sixthView).setVisibility(0);
        } else {
            ((ConstraintLayout) pageLayoutBinding.fifthView).setBackgroundColor(i_2.getColor(pageLayoutBinding.getConstraintRoot().getContext(), R.color.white));
            ((ImageView) pageLayoutBinding.sixthView).setVisibility(4);
        }
    }
}
