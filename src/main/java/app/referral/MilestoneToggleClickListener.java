/*
 * Expands and collapses one referral rate card when it is clicked. It keeps the card's
 * ReferralRateCardData and ScreenBinding. On each click it shows or hides the nested milestone
 * list, then separately shows or hides the report-issue text with its companion view, and switches
 * the arrow image in sixthView to match. The open or closed state is read back from the views, so
 * no state is stored here. The case 0 branch and the default branch run the same steps, so kind
 * does not change what a click does.
 */
package app.referral;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import checks.Intrinsics;

import com.welrotix.saathi.data.models.response.referral.ReferralRateCardData;

import compat.ContextResources;

import app.ui.binding.ScreenBinding;

import java.util.Collection;

public final class MilestoneToggleClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick; ReferralRateCardAdapter passes 0.
     */
    public final int kind;
    public final ReferralRateCardData item;
    public final ScreenBinding binding;

    public MilestoneToggleClickListener(ReferralRateCardData item, ScreenBinding binding, int i) {
        this.kind = i;
        this.item = item;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        ScreenBinding binding = this.binding;
        ReferralRateCardData item = this.item;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");

                // The list toggle runs only when the card has at least one milestone; with null or
                // none, the nested list is left as it is.
                Collection milestones = item.getMilestones();
                View root = binding.root;
                View sixthView = binding.sixthView;

                if (milestones != null && !milestones.isEmpty()) {
                    RecyclerView recyclerView = (RecyclerView) binding.eleventhView;

                    // 8 is View.GONE: a gone list is shown with the up arrow, while a visible or
                    // invisible one is hidden with the down arrow.
                    if (recyclerView.getVisibility() == 8) {
                        recyclerView.setVisibility(View.VISIBLE);
                        Drawable upArrow = ContextResources.getDrawable(root.getContext(), 2131231343);
                        ((ImageView) sixthView).setImageDrawable(upArrow);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        Drawable downArrow = ContextResources.getDrawable(root.getContext(), 2131231342);
                        ((ImageView) sixthView).setImageDrawable(downArrow);
                    }
                }

                // This part runs after the milestone toggle, so when a card has both, the arrow
                // set here replaces the one set above and follows the report text's state.
                String reportIssue = item.getReportIssue();
                View twelfthView = binding.twelfthView;
                Object fourthView = binding.fourthView;

                // A null or empty issue hides both report views on every click, even if they were
                // showing.
                if (reportIssue == null || reportIssue.length() == 0) {
                    twelfthView.setVisibility(View.GONE);
                    ((TextView) fourthView).setVisibility(View.GONE);
                } else {
                    TextView reportTextView = (TextView) fourthView;
                    if (reportTextView.getVisibility() == 8) {
                        // The text is set each time the section opens, so it shows the item's
                        // current value.
                        reportTextView.setText(item.getReportIssue());
                        twelfthView.setVisibility(View.VISIBLE);
                        reportTextView.setVisibility(View.VISIBLE);
                        Drawable upArrow = ContextResources.getDrawable(root.getContext(), 2131231343);
                        ((ImageView) sixthView).setImageDrawable(upArrow);
                    } else {
                        twelfthView.setVisibility(View.GONE);
                        reportTextView.setVisibility(View.GONE);
                        Drawable downArrow = ContextResources.getDrawable(root.getContext(), 2131231342);
                        ((ImageView) sixthView).setImageDrawable(downArrow);
                    }
                }
                break;

            default:
                // The default branch repeats the case 0 steps one for one.
                int i2 = ReportViewHolder.viewType;

                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");

                Collection milestones2 = item.getMilestones();
                View root2 = binding.root;
                View sixthView2 = binding.sixthView;

                if (milestones2 != null && !milestones2.isEmpty()) {
                    RecyclerView recyclerView2 = (RecyclerView) binding.eleventhView;

                    if (recyclerView2.getVisibility() == 8) {
                        recyclerView2.setVisibility(View.VISIBLE);
                        Drawable upArrow = ContextResources.getDrawable(root2.getContext(), 2131231343);
                        ((ImageView) sixthView2).setImageDrawable(upArrow);
                    } else {
                        recyclerView2.setVisibility(View.GONE);
                        Drawable downArrow = ContextResources.getDrawable(root2.getContext(), 2131231342);
                        ((ImageView) sixthView2).setImageDrawable(downArrow);
                    }
                }

                String reportIssue2 = item.getReportIssue();
                View twelfthView2 = binding.twelfthView;
                Object fourthView2 = binding.fourthView;

                if (reportIssue2 == null || reportIssue2.length() == 0) {
                    twelfthView2.setVisibility(View.GONE);
                    ((TextView) fourthView2).setVisibility(View.GONE);
                } else {
                    TextView reportTextView2 = (TextView) fourthView2;
                    if (reportTextView2.getVisibility() == 8) {
                        reportTextView2.setText(item.getReportIssue());
                        twelfthView2.setVisibility(View.VISIBLE);
                        reportTextView2.setVisibility(View.VISIBLE);
                        Drawable upArrow = ContextResources.getDrawable(root2.getContext(), 2131231343);
                        ((ImageView) sixthView2).setImageDrawable(upArrow);
                    } else {
                        twelfthView2.setVisibility(View.GONE);
                        reportTextView2.setVisibility(View.GONE);
                        Drawable downArrow = ContextResources.getDrawable(root2.getContext(), 2131231342);
                        ((ImageView) sixthView2).setImageDrawable(downArrow);
                    }
                }
                break;
        }
    }
}
