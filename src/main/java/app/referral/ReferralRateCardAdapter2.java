/*
 * Renders each referral as a card with an amount, name, state, subtitle, profile picture,
 * call-to-action, nested milestone list and report link. Items come from the DiffListAdapter base
 * and are compared by a shared ItemDiffCallback. getItemViewType returns the position, so each
 * position has its own view type, and onCreateViewHolder hides the separator only for type 2.
 * onBindViewHolder chooses a gradient or a flat colour scheme depending on whether an idle alert
 * message is present. It wires clicks through ReferralActionClickListener and
 * MilestoneToggleClickListener using the two listeners given at construction.
 */
package app.referral;

import strings.StringUtils;

import extensions.ViewBindingUtils;

import app.cache2.DiffListAdapter;

import app.adapters.ItemDiffCallback;

import app.ui.binding.ScreenBinding;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import compat.ColorResolver;

import com.welrotix.saathi.data.models.response.referral.Milestones;
import com.welrotix.saathi.data.models.response.referral.ReferralRateCardData;

import checks.NullChecks;

import java.util.List;

import referral.ui.ReferralCardAction;

import ui.adapters.MultiTypeAdapter;

import callbacks.ItemListener;

public final class ReferralRateCardAdapter2 extends DiffListAdapter {
    /**
     * Text put on the call-to-action view when the card has a usable phone number.
     */
    public final String ctaLabel;
    public final ItemListener clickListener;
    public final ItemListener reportClickListener;
    /**
     * Shared by all instances and handed to the base class for diffing items.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(7);

    public ReferralRateCardAdapter2(String ctaLabel, ReferralCardAction clickListener, ReferralCardAction reportClickListener) {
        super(DIFF_CALLBACK);
        this.ctaLabel = ctaLabel;
        this.clickListener = clickListener;
        this.reportClickListener = reportClickListener;
    }

    @Override
    public final int getItemViewType(int i) {
        // Returning the position makes every position its own view type, so holders are only
        // reused for the same position; this is also what lets onCreateViewHolder single out
        // position 2.
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        LinearGradient linearGradient;
        final ReportViewHolder reportViewHolder = (ReportViewHolder) holder;
        NullChecks.checkNotNullParameter(reportViewHolder, "holder");
        final Object item = getItem(i);
        NullChecks.checkNotNull(item);
        final ReferralRateCardData referralRateCardData = (ReferralRateCardData) item;
        ItemListener clickListener = this.clickListener;
        NullChecks.checkNotNullParameter(clickListener, "clickListener");
        ItemListener reportClickListener = this.reportClickListener;
        NullChecks.checkNotNullParameter(reportClickListener, "reportClickListener");
        // With no amount, the view is GONE (8) and collapses its space; otherwise the integer is
        // formatted through its string form.
        Integer amount = referralRateCardData.getAmount();
        ScreenBinding screenBinding = reportViewHolder.binding;
        if (amount != null) {
            ((TextView) screenBinding.amountTv).setVisibility(0);
            ((TextView) screenBinding.amountTv).setText(ViewBindingUtils.formatAmount(referralRateCardData.getAmount().toString()));
        } else {
            ((TextView) screenBinding.amountTv).setVisibility(8);
        }
        ((TextView) screenBinding.displayNameTv).setText(StringUtils.toDisplayText(referralRateCardData.getTitle()));
        TextView textView = (TextView) screenBinding.stateTv;
        textView.setText(referralRateCardData.getDisplayState());
        TextView textView2 = (TextView) screenBinding.subtitleTv;
        textView2.setText(referralRateCardData.getSubTitle());
        String profilePic = referralRateCardData.getProfilePic();
        View view = screenBinding.root;
        View view2 = screenBinding.profileIv;
        // Without a picture, the image is removed from the layout. With one, Glide loads it into
        // the view, and a display name shorter than two characters gets a trailing space; for
        // example, "A" becomes "A ".
        if (profilePic == null || profilePic.length() == 0) {
            ((ImageView) view2).setVisibility(8);
        } else {
            Glide.with(view.getContext()).load(referralRateCardData.getProfilePic()).into((ImageView) view2);
            ((ImageView) view2).setVisibility(0);
            if (StringUtils.toDisplayText(referralRateCardData.getTitle()).length() < 2) {
                ((TextView) screenBinding.displayNameTv).setText(StringUtils.toDisplayText(referralRateCardData.getTitle()).concat(" "));
            } else {
                ((TextView) screenBinding.displayNameTv).setText(StringUtils.toDisplayText(referralRateCardData.getTitle()));
            }
        }
        TextView textView3 = (TextView) screenBinding.titleTv;
        textView3.setText(referralRateCardData.getTitle());
        String idleAlertMessage = referralRateCardData.getIdleAlertMessage();
        Object view3 = screenBinding.ctaTv;
        Object view4 = screenBinding.amountTv;
        View view5 = screenBinding.root;
        // Without an idle alert the state label is drawn with a vertical gradient.
        if (idleAlertMessage == null || idleAlertMessage.length() == 0) {
            // The gradient runs from the top of the text down one text size, and CLAMP extends the
            // edge colours beyond that. Because it is set as the paint's shader, it overrides the
            // label's plain text colour.
            linearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, textView.getTextSize(), new int[]{ColorResolver.getColor(view5.getContext(), 2131099783), ColorResolver.getColor(view5.getContext(), 2131100698)}, (float[]) null, Shader.TileMode.CLAMP);
            textView.getPaint().setShader(linearGradient);
        } else {
            // The shader has to be cleared explicitly because a reused holder may still carry the
            // gradient from an earlier bind.
            linearGradient = null;
            textView.getPaint().setShader(null);
            // In the idle-alert scheme, every text view and the call-to-action share one colour,
            // and the call-to-action gets its own start drawable.
            textView.setTextColor(ColorResolver.getColor(view5.getContext(), 2131099704));
            textView3.setTextColor(ColorResolver.getColor(view5.getContext(), 2131099704));
            textView2.setTextColor(ColorResolver.getColor(view5.getContext(), 2131099704));
            ((TextView) view4).setTextColor(ColorResolver.getColor(view5.getContext(), 2131099704));
            TextView textView4 = (TextView) view3;
            textView4.setTextColor(ColorResolver.getColor(view5.getContext(), 2131099704));
            textView4.setCompoundDrawablesWithIntrinsicBounds(2131231312, 0, 0, 0);
        }
        // linearGradient is non-null exactly when there was no idle alert, so this block sets the
        // normal-scheme colours and icon that the else branch above replaces.
        if (linearGradient != null) {
            textView3.setTextColor(ColorResolver.getColor(view5.getContext(), 2131100701));
            textView2.setTextColor(ColorResolver.getColor(view5.getContext(), 2131100701));
            ((TextView) view4).setTextColor(ColorResolver.getColor(view5.getContext(), 2131100752));
            TextView textView5 = (TextView) view3;
            textView5.setTextColor(ColorResolver.getColor(view5.getContext(), 2131099689));
            textView5.setCompoundDrawablesWithIntrinsicBounds(2131231304, 0, 0, 0);
        }
        String phoneNo = referralRateCardData.getPhoneNo();
        // The call-to-action shows only for a phone number of exactly 10 characters. A 9- or
        // 11-character value hides it and removes its click listener, so a reused holder cannot
        // fire an old handler.
        if (phoneNo == null || phoneNo.length() == 0 || referralRateCardData.getPhoneNo().length() != 10) {
            TextView textView6 = (TextView) view3;
            textView6.setVisibility(8);
            textView6.setOnClickListener(null);
        } else {
            TextView textView7 = (TextView) view3;
            textView7.setVisibility(0);
            textView7.setText(this.ctaLabel);
            // Passes the click listener, this card's data and the type value 2 to
            // ReferralActionClickListener.
            textView7.setOnClickListener(new ReferralActionClickListener(clickListener, referralRateCardData, 2));
        }
        RecyclerView recyclerView = (RecyclerView) screenBinding.shiftsTrackerRecycler;
        NullChecks.checkNotNullExpressionValue(recyclerView, "shiftsTrackerRecycler");
        final List<Milestones> milestones = referralRateCardData.getMilestones();
        // A new nested adapter and layout manager are created on every bind, so the milestone list
        // always starts from this card's data; a null milestone list is passed to replaceItems as
        // it is.
        final MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(2);
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(multiTypeAdapter);
        multiTypeAdapter.getDelegate().replaceItems(milestones);
        List<Milestones> milestones2 = referralRateCardData.getMilestones();
        View view6 = screenBinding.expandIv;
        // The expand icon is visible when there are milestones or a report-issue text; with
        // neither, it is INVISIBLE (4) and keeps its space.
        if (milestones2 == null || milestones2.isEmpty()) {
            String reportIssue = referralRateCardData.getReportIssue();
            if (reportIssue == null || reportIssue.length() == 0) {
                ((ImageView) view6).setVisibility(4);
            } else {
                ((ImageView) view6).setVisibility(0);
            }
        } else {
            ((ImageView) view6).setVisibility(0);
        }
        List<Milestones> milestones3 = referralRateCardData.getMilestones();
        // The same condition as the expand icon decides whether tapping the card does anything;
        // with neither milestones nor report text, the card's click listener is removed.
        if (milestones3 == null || milestones3.isEmpty()) {
            String reportIssue2 = referralRateCardData.getReportIssue();
            if (reportIssue2 == null || reportIssue2.length() == 0) {
                view5.setOnClickListener(null);
            } else {
                view5.setOnClickListener(new MilestoneToggleClickListener(referralRateCardData, screenBinding, 1));
            }
        } else {
            view5.setOnClickListener(new MilestoneToggleClickListener(referralRateCardData, screenBinding, 1));
        }
        ((TextView) screenBinding.reportTv).setOnClickListener(new ReferralActionClickListener(reportClickListener, referralRateCardData, 3));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int holderType = ReportViewHolder.viewType;
        NullChecks.checkNotNullParameter(viewGroup, "parent");
        ScreenBinding binding = ScreenBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        // Because view types equal positions, only the card at position 2 loses its separator.
        if (i == 2) {
            ((View) binding.separatorView).setVisibility(8);
        }
        return new ReportViewHolder(binding);
    }
}
