/*
 * Binds JobListItem values to job cards built from ItemCardBinding. onCreateViewHolder inflates
 * one card and stores its binding in a JobViewHolder. onBindViewHolder fills that binding from the
 * item's JobItem: image preview and counter, company logo, salary text, grade icon, layout anchors
 * for the date and company name, and the remaining text fields. Each bind attaches two
 * JobClickListener instances that share the adapter's onClickAction, so card clicks and image
 * clicks reach one callback with different arguments. JobDiffCallback.INSTANCE is handed to the
 * superclass for comparing items.
 */
package app.adapters2;

import T0.S_2;
import T0.f1_2;

import X.n_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.E0_2;

import app.ui.binding.ItemCardBinding;

import app.utils.ViewBindingUtils;

import com.welrotix.saathi.R;
import com.welrotix.saathi.data.models.response.jobs.JobItem;
import com.welrotix.saathi.data.models.response.jobs.JobListItem;

import j4.a_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import z8.p_2;

public final class JobListAdapter extends f1_2 {
    public final p_2 onClickAction;

    public JobListAdapter(S_2 function2) {
        super(JobDiffCallback.INSTANCE);
        this.onClickAction = function2;
    }

    @Override
    public final void onBindViewHolder(E0_2 holder, int i) {
        JobViewHolder jobViewHolder = (JobViewHolder) holder;
        a_2.n(jobViewHolder, "holder");
        // b(i) must yield a JobListItem, or this cast throws ClassCastException.
        JobListItem jobListItem = (JobListItem) b(i);
        a_2.k(jobListItem);
        p_2 function2 = this.onClickAction;
        a_2.n(function2, "onClickAction");
        JobItem jobItem = jobListItem.getJobItem();
        List<String> imageList = jobItem.getImageList();
        ItemCardBinding itemCardBinding = jobViewHolder.binding;
        // A null or empty image list hides the whole image card (8 is View.GONE), and the else
        // branch sets it back to visible, so a recycled row never keeps the previous item's card
        // state.
        if (imageList == null || imageList.isEmpty()) {
            ((CardView) itemCardBinding.imageCard).setVisibility(8);
        } else {
            CardView cardView = (CardView) itemCardBinding.imageCard;
            cardView.setVisibility(0);
            // Only the first URL is loaded into jobImage, with fixed drawable resources set on the
            // request; the full list is reached only through the image click listener, which
            // passes it on.
            com.bumptech.glide.l_2 imageRequest = (com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) com.bumptech.glide.b_2.g(itemCardBinding.jobImage).k((String) jobItem.getImageList().get(0)).m(2131231497)).h(2131231497);
            ImageView imageView = itemCardBinding.jobImage;
            imageRequest.C(imageView);
            // With several images the counter shows the first index over the total, so three
            // images give "1/3"; with a single image the counter is hidden.
            if (jobItem.getImageList().size() > 1) {
                TextView textView = (TextView) itemCardBinding.imageCountTv;
                textView.setVisibility(0);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append('1');
                stringBuilder.append('/');
                stringBuilder.append(jobItem.getImageList().size());
                textView.setText(stringBuilder.toString());
            } else {
                TextView textView2 = (TextView) itemCardBinding.imageCountTv;
                textView2.setVisibility(8);
            }
        }
        String str2 = "getContext(...)";
        // The company logo comes from getImageUrl, not from the image list, so it is set even when
        // the image card is hidden.
        com.bumptech.glide.l_2 logoRequest = (com.bumptech.glide.l_2) com.bumptech.glide.b_2.g(itemCardBinding.companyLogo).k(jobItem.getImageUrl()).m(2131231455);
        ImageView imageView2 = itemCardBinding.companyLogo;
        logoRequest.C(imageView2);
        // A missing maximum or the literal string "0" shows only the formatted minimum. Otherwise
        // the formatted minimum and maximum are joined with " - ", giving a range such as "min -
        // max".
        if (jobItem.getMaxSalary() == null || a_2.e(jobItem.getMaxSalary(), "0")) {
            TextView textView3 = (TextView) itemCardBinding.salaryTv;
            textView3.setText(ViewBindingUtils.formatSalary(jobItem.getMinSalary()));
        } else {
            TextView textView4 = (TextView) itemCardBinding.salaryTv;
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(ViewBindingUtils.formatSalary(jobItem.getMinSalary()));
            stringBuilder2.append(" - ");
            stringBuilder2.append(ViewBindingUtils.formatSalary(jobItem.getMaxSalary()));
            textView4.setText(stringBuilder2.toString());
        }
        // The grade text's start icon depends on isGradeUpgrade; the three zeros leave the top,
        // end and bottom without drawables.
        int drawableStart = jobItem.isGradeUpgrade() ? 2131231462 : 2131231022;
        TextView textView5 = (TextView) itemCardBinding.gradeTv;
        textView5.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, 0, 0, 0);
        ConstraintLayout constraintLayout = itemCardBinding.itemLayout;
        a_2.m(constraintLayout, "itemLayout");
        // The layout edits are redone on every bind because rows with and without images can share
        // one recycled view.
        n_2 constraintSet = new n_2();
        constraintSet.c(constraintLayout);
        CardView cardView2 = (CardView) itemCardBinding.root;
        Context context = cardView2.getContext();
        a_2.m(context, str2);
        // Margins come from JobViewHolder.dpToPx using the root card's context: 20 for this first
        // date edit, 25 for both anchor edits, and 15 for the company name's edit against tv_date.
        constraintSet.e(R.id.tv_date, 6, 0, 6, JobViewHolder.dpToPx(20, context));
        // Anchor below the image card when there are images, otherwise below the other view.
        List imageList2 = (List) jobItem.getImageList();
        int i4 = (imageList2 == null || imageList2.isEmpty()) ? R.id.img_icon : R.id.badge;
        context = cardView2.getContext();
        a_2.m(context, str2);
        constraintSet.e(R.id.tv_date, 3, i4, 4, JobViewHolder.dpToPx(25, context));
        context = cardView2.getContext();
        a_2.m(context, str2);
        constraintSet.e(R.id.tv_company_name, 6, R.id.tv_date, 7, JobViewHolder.dpToPx(15, context));
        List imageList3 = (List) jobItem.getImageList();
        // Repeats the image test used for tv_date, so the company name takes the same anchor:
        // R.id.img_icon without images, R.id.badge with them.
        int i5 = (imageList3 == null || imageList3.isEmpty()) ? R.id.img_icon : R.id.badge;
        context = cardView2.getContext();
        a_2.m(context, str2);
        constraintSet.e(R.id.tv_company_name, 3, i5, 4, JobViewHolder.dpToPx(25, context));
        constraintSet.a(constraintLayout);
        TextView textView6 = (TextView) itemCardBinding.gradeDivider;
        // The divider is shown only when both the grade and the job profile are present.
        int visibility;
        // An empty string counts as missing, just like null, for both the grade and the job
        // profile.
        String grade = jobItem.getGrade();
        String jobProfile;
        if (grade != null && grade.length() != 0 && (jobProfile = jobItem.getJobProfile()) != null
                && jobProfile.length() != 0) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        textView6.setVisibility(visibility);
        // Each remaining text view is filled by ViewBindingUtils.bindText from one JobItem field;
        // the grade view reuses textView5, which already got its icon above.
        ViewBindingUtils.bindText(textView5, jobItem.getGrade());
        TextView textView7 = (TextView) itemCardBinding.companyNameTv;
        a_2.m(textView7, "companyNameTv");
        ViewBindingUtils.bindText(textView7, jobItem.getBusinessName());
        TextView textView8 = (TextView) itemCardBinding.locationTv;
        a_2.m(textView8, "locationTv");
        ViewBindingUtils.bindText(textView8, jobItem.getLocation());
        TextView textView9 = (TextView) itemCardBinding.gradeUpgradeTv;
        a_2.m(textView9, "gradeUpgradeTv");
        ViewBindingUtils.bindText(textView9, jobItem.getBadgeText());
        TextView textView10 = (TextView) itemCardBinding.onlyForYouTv;
        a_2.m(textView10, "onlyForYouTv");
        ViewBindingUtils.bindText(textView10, jobItem.getPersonalizationText());
        TextView textView11 = (TextView) itemCardBinding.positionsOpenTv;
        a_2.m(textView11, "positionsOpenTv");
        ViewBindingUtils.bindText(textView11, jobItem.getPositionsOpen());
        TextView textView12 = (TextView) itemCardBinding.jobProfileTv;
        a_2.m(textView12, "jobProfileTv");
        ViewBindingUtils.bindText(textView12, jobItem.getJobProfile());
        TextView textView13 = (TextView) itemCardBinding.detailsButton;
        a_2.m(textView13, "detailsButton");
        ViewBindingUtils.bindText(textView13, jobItem.getButtonText());
        CardView cardView3 = (CardView) itemCardBinding.root;
        // The root card gets the type 0 listener, which sends the selection event and passes null
        // for images. The job image gets type 1, which passes the full image list. Fresh listeners
        // on every bind keep recycled views tied to the current item.
        JobClickListener cardClickListener = new JobClickListener(jobItem, function2);
        cardView3.setOnClickListener(cardClickListener);
        itemCardBinding.jobImage.setOnClickListener(new JobClickListener(function2, jobItem));
    }

    @Override
    public final E0_2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        a_2.n(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        ItemCardBinding inflate = ItemCardBinding.inflate(from, viewGroup);
        JobViewHolder jobViewHolder = new JobViewHolder((CardView) inflate.root);
        // The binding is assigned after construction and must be set before returning, since
        // onBindViewHolder reaches every view through jobViewHolder.binding.
        jobViewHolder.binding = inflate;
        return jobViewHolder;
    }

    /** The list followed by footer, which shows the next page's loading or its failure. */
    public final ConcatAdapter wrapInMode(LoadStateAdapter<?> footer) {
        // Set the returned ConcatAdapter on the RecyclerView. It holds this adapter followed by
        // the footer, and the footer follows this adapter's append load state.
        return withLoadStateFooter(footer);
    }

    /** Tells callback about every change of the list's load states (first page, next pages). */
    public final void setCallback(Function1<? super CombinedLoadStates, Unit> callback) {
        // Listeners accumulate: calling this again adds another listener rather than replacing the
        // first.
        addLoadStateListener(callback);
    }
}
