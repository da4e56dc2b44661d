/*
 * Shows a list of NotificationItem objects as rows inflated from the notification item layout.
 * onCreateViewHolder inflates the layout, looks up five child views by ID and wraps them in a
 * PageLayoutBinding held by a NotificationViewHolder. onBindViewHolder fills in the title, message
 * and time, applies the read-state styling, and attaches a kind-0 ActionClickListener to the row
 * container. Title and message are shortened later by posting TextEllipsizer runnables, because
 * line counts exist only after the TextView has been laid out.
 */
package app.notifications;

import B1.f_2;

import app.cache2.BaseListAdapter;

import app.adapters.ItemDiffCallback;

import app.callbacks.NotificationClickCallback;

import app.util2.FontResources;

import app.ui.binding.PageLayoutBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welrotix.saathi.R;
import com.welrotix.saathi.data.models.response.notifications.NotificationItem;

import z8.l_2;

public final class NotificationAdapter extends BaseListAdapter {
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(5);
    /**
     * Receives the tapped item; the same callback is handed to every row's click listener.
     */
    public final l_2 onClickListener;

    public NotificationAdapter(NotificationClickCallback notificationClickCallback) {
        super(diffCallback);
        this.onClickListener = notificationClickCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) viewHolder;
        j4.a_2.n(notificationViewHolder, "holder");
        Object item = getItem(i);
        j4.a_2.k(item);
        NotificationItem notificationItem = (NotificationItem) item;
        l_2 function1 = this.onClickListener;
        j4.a_2.n(function1, "onClick");
        PageLayoutBinding pageLayoutBinding = notificationViewHolder.binding;
        ((TextView) pageLayoutBinding.fourthView).setTypeface(FontResources.getFont(R.font.poppins_semi_bold, pageLayoutBinding.getConstraintRoot().getContext()));
        String title = notificationItem.getTitle();
        TextView textView = (TextView) pageLayoutBinding.fourthView;
        // A null title or message is shown as an empty string, but the ellipsizer gets the
        // original, possibly null, text.
        textView.setText(title != null ? title : "");
        // Kind 1 shortens the title view and kind 0 the message view; posting delays the
        // line-count check until after layout.
        textView.post(new TextEllipsizer(notificationViewHolder, title, 1));
        String message = notificationItem.getMessage();
        TextView textView2 = (TextView) pageLayoutBinding.secondView;
        textView2.setText(message != null ? message : "");
        textView2.post(new TextEllipsizer(notificationViewHolder, message, 0));
        ((TextView) pageLayoutBinding.thirdView).setText(notificationItem.getDisplayTime());
        // Runs on every bind, so a recycled row never keeps the read styling of its previous item.
        notificationViewHolder.updateReadState(notificationItem);
        ((ConstraintLayout) pageLayoutBinding.fifthView).setOnClickListener(new ActionClickListener(notificationViewHolder, notificationItem, function1, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        j4.a_2.n(viewGroup, "parent");
        int i2 = NotificationViewHolder.viewType;
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_notification, viewGroup, false);
        // i3 holds the ID being looked up, so the exception below names the first child that is
        // missing.
        int i3 = R.id.baseline_first;
        TextView textView = (TextView) f_2.d0(viewInflate, R.id.baseline_first);
        if (textView != null) {
            i3 = R.id.baseline_fith;
            ConstraintLayout constraintLayout = (ConstraintLayout) f_2.d0(viewInflate, R.id.baseline_fith);
            if (constraintLayout != null) {
                // The inflated root itself becomes one of the binding's views, alongside the
                // children found by ID.
                ConstraintLayout constraintLayout2 = (ConstraintLayout) viewInflate;
                i3 = R.id.baseline_fourth;
                ImageView imageView = (ImageView) f_2.d0(viewInflate, R.id.baseline_fourth);
                if (imageView != null) {
                    i3 = R.id.baseline_second;
                    TextView textView2 = (TextView) f_2.d0(viewInflate, R.id.baseline_second);
                    if (textView2 != null) {
                        i3 = R.id.baseline_third;
                        TextView textView3 = (TextView) f_2.d0(viewInflate, R.id.baseline_third);
                        if (textView3 != null) {
                            return new NotificationViewHolder(new PageLayoutBinding(constraintLayout2, textView, constraintLayout, constraintLayout2, imageView, textView2, textView3));
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. For example, if baseline_first and
        // baseline_fith resolve but baseline_fourth does not, the message names baseline_fourth.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i3)));
    }

    /** For a click handler written as a plain function: it gets the tapped NotificationItem. */
    public NotificationAdapter(kotlin.jvm.functions.Function1 onClick) {
        super(diffCallback);
        // Adapts the function through a method reference to invoke, so both constructors store the
        // same kind of callback.
        this.onClickListener = (l_2) onClick::invoke;
    }
}
