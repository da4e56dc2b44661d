/*
 * Shows at most five referral rate cards, each bound from a ReferralRateCardData in items; nothing
 * in this class adds to that list. A card shows amount, titles, profile picture and state, colored
 * in one of two schemes depending on whether an idle alert message is present. It also has a call
 * button, a nested milestone list and a collapsible report-issue section. onBindViewHolder puts a
 * MilestoneToggleClickListener on the card root for expanding, and ReferralActionClickListener
 * instances on the call and report views, which pass the phone number or the whole card to the two
 * listeners given at construction.
 */
package app.referral;

import ui.adapters.MultiTypeAdapter;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import checks.Intrinsics;

import com.bumptech.glide.Glide;
import com.welrotix.saathi.data.models.response.referral.ReferralRateCardData;

import compat.ContextResources;

import app.ui.binding.ScreenBinding;

import formatting.ViewBindingUtils;

import functions.Function1;

import referral.ui.ReferralResultHandler;

import strings.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ReferralRateCardAdapter extends RecyclerView.Adapter {
    /**
     * Text shown on the call button.
     */
    public final String callLabel;
    /**
     * Gets the phone number when the call button is tapped.
     */
    public final Function1 clickListener;
    /**
     * Gets the whole card when the report view is tapped.
     */
    public final Function1 reportClickListener;
    /**
     * Untyped; each entry is cast to ReferralRateCardData at bind time, so an entry of any other
     * type fails there.
     */
    public final ArrayList items = new ArrayList();

    public ReferralRateCardAdapter(String callLabel, ReferralResultHandler clickListener, ReferralResultHandler reportClickListener) {
        this.callLabel = callLabel;
        // Both handlers are adapted to Function1 through method references to their invoke
        // methods.
        this.clickListener = ((kotlin.jvm.functions.Function1) clickListener)::invoke;
        this.reportClickListener = ((kotlin.jvm.functions.Function1) reportClickListener)::invoke;
    }

    // Shows at most five cards
    @Override
    public int getItemCount() {
        // For example, 8 items give 5 and 3 items give 3, so entries past the fifth are never
        // bound.
        return this.items.size() <= 5 ? this.items.size() : 5;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it follows the slot rather than the card in it.
        return (long) position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so RecyclerView reuses a holder only at the
        // position it was created for.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RateCardViewHolder rateCardHolder = (RateCardViewHolder) holder;
        Intrinsics.checkNotNullParameter(rateCardHolder, "holder");

        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        ReferralRateCardData data = (ReferralRateCardData) item;

        Function1 clickListener = this.clickListener;
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Function1 reportClickListener = this.reportClickListener;
        Intrinsics.checkNotNullParameter(reportClickListener, "reportClickListener");

        // The amount is shown formatted, and a null amount hides the view.
        if (data.getAmount() != null) {
            ((TextView) rateCardHolder.binding.firstView).setVisibility(View.VISIBLE);
            ((TextView) rateCardHolder.binding.firstView).setText(ViewBindingUtils.formatAmount(data.getAmount().toString()));
        } else {
            ((TextView) rateCardHolder.binding.firstView).setVisibility(View.GONE);
        }

        ((TextView) rateCardHolder.binding.secondView).setText(StringUtils.sanitize(data.getTitle()));

        // With no picture URL the image is hidden; otherwise Glide loads it into seventhView.
        if (data.getProfilePic() == null || data.getProfilePic().length() == 0) {
            ((ImageView) rateCardHolder.binding.seventhView).setVisibility(View.GONE);
        } else {
            Glide.with(rateCardHolder.binding.root.getContext())
                    .load(data.getProfilePic())
                    .into((ImageView) rateCardHolder.binding.seventhView);
            ((ImageView) rateCardHolder.binding.seventhView).setVisibility(View.VISIBLE);

            // With a picture, a sanitized title shorter than two characters gets a trailing space,
            // so "A" becomes "A ".
            if (StringUtils.sanitize(data.getTitle()).length() < 2) {
                ((TextView) rateCardHolder.binding.secondView).setText(StringUtils.sanitize(data.getTitle()).concat(" "));
            } else {
                ((TextView) rateCardHolder.binding.secondView).setText(StringUtils.sanitize(data.getTitle()));
            }
        }

        ((TextView) rateCardHolder.binding.tenthView).setText(data.getDisplayState());
        ((TextView) rateCardHolder.binding.thirteenthView).setText(data.getSubTitle());
        ((TextView) rateCardHolder.binding.ninthView).setText(data.getTitle());

        // With no idle alert, the state text gets a vertical gradient as tall as its text size and
        // the other texts their usual colors and call icon. With an alert, every text gets one
        // shared color. The shader is cleared in that branch because a paint keeps its shader from
        // one bind to the next.
        if (data.getIdleAlertMessage() == null || data.getIdleAlertMessage().length() == 0) {
            LinearGradient shader = new LinearGradient(0.0f, 0.0f, 0.0f,
                    ((TextView) rateCardHolder.binding.tenthView).getTextSize(),
                    new int[]{
                            ContextResources.getColor(rateCardHolder.binding.root.getContext(), 2131099783),
                            ContextResources.getColor(rateCardHolder.binding.root.getContext(), 2131100698)
                    },
                    null, Shader.TileMode.CLAMP);

            ((TextView) rateCardHolder.binding.tenthView).getPaint().setShader(shader);
            ((TextView) rateCardHolder.binding.ninthView).setTextColor(ContextResources.getColor(rateCardHolder.binding.root.getContext(), 2131100701));
            ((TextView) rateCardHolder.binding.thirteenthView).setTextColor(ContextResources.getColor(rateCardHolder.binding.root.getContext(), 2131100701));
            ((TextView) rateCardHolder.binding.firstView).setTextColor(ContextResources.getColor(rateCardHolder.binding.root.getContext(), 2131100752));
            ((TextView) rateCardHolder.binding.thirdView).setTextColor(ContextResources.getColor(rateCardHolder.binding.root.getContext(), 2131099689));
            ((TextView) rateCardHolder.binding.thirdView).setCompoundDrawablesWithIntrinsicBounds(2131231304, 0, 0, 0);
        } else {
            ((TextView) rateCardHolder.binding.tenthView).getPaint().setShader(null);
            ((TextView) rateCardHolder.binding.tenthView).setTextColor(ContextResources.getColor(rateCardHolder.binding.root.getContext(), 2131099704));
            ((TextView) rateCardHolder.binding.ninthView).setTextColor(ContextResources.getColor(rateCardHolder.binding.root.getContext(), 2131099704));
            ((TextView) rateCardHolder.binding.thirteenthView).setTextColor(ContextResources.getColor(rateCardHolder.binding.root.getContext(), 2131099704));
            ((TextView) rateCardHolder.binding.firstView).setTextColor(ContextResources.getColor(rateCardHolder.binding.root.getContext(), 2131099704));
            ((TextView) rateCardHolder.binding.thirdView).setTextColor(ContextResources.getColor(rateCardHolder.binding.root.getContext(), 2131099704));
            ((TextView) rateCardHolder.binding.thirdView).setCompoundDrawablesWithIntrinsicBounds(2131231312, 0, 0, 0);
        }

        // The call button shows only for a number of exactly 10 characters; otherwise it is hidden
        // and its click listener removed.
        if (data.getPhoneNo() == null || data.getPhoneNo().length() == 0 || data.getPhoneNo().length() != 10) {
            ((TextView) rateCardHolder.binding.thirdView).setVisibility(View.GONE);
            ((TextView) rateCardHolder.binding.thirdView).setOnClickListener(null);
        } else {
            ((TextView) rateCardHolder.binding.thirdView).setVisibility(View.VISIBLE);
            ((TextView) rateCardHolder.binding.thirdView).setText(this.callLabel);
            ((TextView) rateCardHolder.binding.thirdView).setOnClickListener(new ReferralActionClickListener(data, clickListener));
        }

        // The nested list is rebuilt on every bind, with a new layout manager and
        // MultiTypeAdapter, then given this card's milestones.
        RecyclerView recyclerView = (RecyclerView) rateCardHolder.binding.eleventhView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "shiftsTrackerRecycler");
        List milestones = data.getMilestones();
        MultiTypeAdapter adapter = new MultiTypeAdapter(2);
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        adapter.getDelegate().replaceItems(milestones);

        // The arrow shows when there is something to expand, either milestones or a report issue;
        // otherwise INVISIBLE keeps its space in the layout.
        if (data.getMilestones() == null || ((Collection) data.getMilestones()).isEmpty()) {
            if (data.getReportIssue() == null || data.getReportIssue().length() == 0) {
                ((ImageView) rateCardHolder.binding.sixthView).setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) rateCardHolder.binding.sixthView).setVisibility(View.VISIBLE);
            }
        } else {
            ((ImageView) rateCardHolder.binding.sixthView).setVisibility(View.VISIBLE);
        }

        // Root clicks expand the card under the same condition as the arrow; otherwise the
        // listener is cleared so a rebound card stops toggling.
        if (data.getMilestones() == null || ((Collection) data.getMilestones()).isEmpty()) {
            if (data.getReportIssue() == null || data.getReportIssue().length() == 0) {
                rateCardHolder.binding.root.setOnClickListener(null);
            } else {
                rateCardHolder.binding.root.setOnClickListener(new MilestoneToggleClickListener(data, rateCardHolder.binding, 0));
            }
        } else {
            rateCardHolder.binding.root.setOnClickListener(new MilestoneToggleClickListener(data, rateCardHolder.binding, 0));
        }

        ((TextView) rateCardHolder.binding.fourthView).setOnClickListener(new ReferralActionClickListener(reportClickListener, data, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The same layout is inflated for every view type, since viewType is not read.
        ScreenBinding binding = ScreenBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new RateCardViewHolder(binding);
    }
}
