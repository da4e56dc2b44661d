/*
 * Shows contacts in a list, one row per ContactInfo with a colored badge, the name and the number.
 * onCreateViewHolder inflates the row and wraps its three text views in a StatusBinding held by a
 * ContactViewHolder. onBindViewHolder fills that holder from the item that getItem of the
 * DiffListAdapter base returns for the position, and wires the row's click to the listener given
 * to the constructor together with that contact.
 */
package app.referral;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.shared.ViewBindings;

import checks.Intrinsics;

import advance.salary.ui.ClickDispatcher;

import collectionutils.CoroutineUtils;

import com.welrotix.saathi.data.models.response.referral.ContactInfo;

import app.ui.binding.StatusBinding;

import app.adapters.ItemDiffCallback;

import kotlin.jvm.functions.Function1;

import lists.DiffListAdapter;

import referral.ui.ReferralPageLambda;

import strings.StringUtils;

import java.util.ArrayList;
import java.util.Locale;

public final class ContactListAdapter extends DiffListAdapter {
    /**
     * Given at construction and handed, with the row's contact, to a new ClickDispatcher on every
     * bind.
     */
    public final Function1 clickListener;
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(6);

    public ContactListAdapter(ReferralPageLambda clickListener) {
        super(DIFF_CALLBACK);
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int holderViewType = ContactViewHolder.viewType;
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558446, parent, false);
        // Id of the child looked up last, reported when it is missing
        int missingId = 2131362840;
        // Each lookup runs only if the one before found its view, so missingId holds the id of the
        // first absent view.
        TextView firstView = (TextView) ViewBindings.findChildViewById(view, 2131362840);
        if (firstView != null) {
            missingId = 2131362998;
            TextView secondView = (TextView) ViewBindings.findChildViewById(view, 2131362998);
            if (secondView != null) {
                missingId = 2131363056;
                TextView thirdView = (TextView) ViewBindings.findChildViewById(view, 2131363056);
                if (thirdView != null) {
                    // The root is cast to ConstraintLayout, so the inflated layout's root must be
                    // of that type.
                    StatusBinding binding = new StatusBinding((ConstraintLayout) view, firstView, secondView, thirdView);
                    return new ContactViewHolder(binding);
                }
            }
        }
        // Reached only when one of the three lookups returned null; the message names that view by
        // its resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContactViewHolder contactHolder = (ContactViewHolder) holder;
        Intrinsics.checkNotNullParameter(contactHolder, "holder");
        ContactInfo contact = (ContactInfo) getItem(position);
        Intrinsics.checkNotNull(contact);
        Function1 clickListener = this.clickListener;
        Intrinsics.checkNotNullParameter(clickListener, "onClick");
        String name = contact.getName();
        StatusBinding binding = contactHolder.binding;

        // The third view is the badge, whose background is tinted per row below.
        TextView badge = (TextView) binding.thirdView;
        Intrinsics.checkNotNullExpressionValue(badge, "quickcontactbadgeTv");

        ArrayList<String> colors = CoroutineUtils.arrayListOf(new String[]{
                "#FA9DB5", "#1CC5FF", "#066D70", "#F6BC43", "#5A5AD2"
        });
        // Colors cycle by position: with five colors, position 7 gives 7 % 5 = 2, the third entry
        // "#066D70", and positions 0 and 5 both get "#FA9DB5".
        badge.getBackground().setTint(Color.parseColor(colors.get(position % colors.size())));

        // For a null or empty name, the badge text is cleared.
        if (name != null && name.length() != 0) {
            // Upper-casing with Locale.ROOT gives the same text whatever the device locale is.
            String initials = StringUtils.sanitize(name).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(initials, "toUpperCase(...)");
            badge.setText(initials);
        } else {
            badge.setText("");
        }

        ((TextView) binding.firstView).setText(contact.getName());
        ((TextView) binding.secondView).setText(contact.getNumber());

        // A new dispatcher is set on every bind, so a recycled row's handler carries the contact
        // it shows now.
        ClickDispatcher clickDispatcher = new ClickDispatcher(16, clickListener, contact);
        binding.root.setOnClickListener(clickDispatcher);
    }
}
