/*
 * Binds job cards and "view all" cards from the list held in differ. getItemViewType returns one
 * of two layout ids depending on whether the job id is -1. onCreateViewHolder turns that id into a
 * JobItemViewHolder or a ViewAllViewHolder, and onBindViewHolder fills whichever holder it gets.
 * Job cards forward clicks through JobItemClickListener: root clicks use mode 0 and badge clicks
 * mode 1. The view-all card hands the same clickAction to its own listener.
 */
package app.adapters;

import app.extensions.ViewBindingUtils;

import app.home2.ClickHandler;

import app.ui.binding.ItemCardBinding;
import app.ui.binding.ListItemBinding;

import B1.f_2;

import X.n_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.E0_2;
import androidx.recyclerview.widget.b0_2;

import com.bumptech.glide.b_2;
import com.bumptech.glide.l_2;
import com.welrotix.saathi.data.models.response.jobs.JobItem;
import com.welrotix.saathi.data.models.response.jobs.JobListItem;

import j4.a_2;

import java.util.List;

import z8.q_2;

public final class JobListAdapter extends b0_2 {
   public final String clickText;
   public final q_2 clickAction;
   public final androidx.recyclerview.widget.h_2 differ;
   public final String viewAllText;

   public JobListAdapter(ClickHandler clickHandler, String viewAllText, String clickText) {
      super();
      // clickHandler must implement Kotlin's Function3, or this cast throws ClassCastException.
      // The method reference adapts its invoke to q_2.
      this.clickAction = ((kotlin.jvm.functions.Function3) clickHandler)::invoke;
      this.viewAllText = viewAllText;
      this.clickText = clickText;
      // ItemDiffCallback gets 1 here and 0 in BannerAdapter.
      this.differ = new androidx.recyclerview.widget.h_2(this, new ItemDiffCallback(1));
   }

   @Override
   public final int getItemCount() {
      return this.differ.f.size();
   }

   // Real jobs use the job card layout, the job id -1 marks the "view all" card
   @Override
   public final int getItemViewType(int position) {
      // Any job id other than -1 selects 2131558757, the only value onCreateViewHolder turns into
      // a JobItemViewHolder.
      return ((JobListItem)this.differ.f.get(position)).getJobItem().getJobId() != -1 ? 2131558757 : 2131558792;
   }

   @Override
   public final void onBindViewHolder(E0_2 holder, int position) {
      a_2.n(holder, "holder");
      q_2 clickAction = this.clickAction;
      // The holder's type, not the item, picks the branch, so getItemViewType and
      // onCreateViewHolder must agree.
      if (holder instanceof JobItemViewHolder) {
         JobItemViewHolder jobHolder = (JobItemViewHolder)holder;
         Object item = this.differ.f.get(position);
         a_2.m(item, "get(...)");
         JobListItem listItem = (JobListItem)item;
         a_2.n(clickAction, "onClickAction");
         JobItem jobItem = listItem.getJobItem();
         List<String> imageList = jobItem.getImageList();
         ItemCardBinding binding = jobHolder.binding;
         // Both branches set visibility because holders are recycled. A card without images must
         // hide an actionButton that an earlier item showed.
         if (imageList != null && !imageList.isEmpty()) {
            ((CardView)binding.actionButton).setVisibility(0);
            ImageView badge = binding.badge;
            ((l_2)((l_2)b_2.g(badge).k((String)jobItem.getImageList().get(0)).m(2131231497)).h(2131231497)).C(badge);
            // For example, three images show "1/3". With exactly one image the counter is hidden.
            int size = jobItem.getImageList().size();
            Object amount = binding.amount;
            if (size > 1) {
               TextView amountTv = (TextView)amount;
               amountTv.setVisibility(0);
               amountTv.setText("1/" + jobItem.getImageList().size());
            } else {
               ((TextView)amount).setVisibility(8);
            }
         } else {
            ((CardView)binding.actionButton).setVisibility(8);
         }

         ((l_2)b_2.g(binding.image).k(jobItem.getImageUrl()).m(2131231455)).C(binding.image);
         String maxSalary = jobItem.getMaxSalary();
         View thumbnail = binding.thumbnail;
         // A null or "0" maximum shows only the formatted minimum. Otherwise both formatted values
         // are joined with " - ".
         if (maxSalary != null && !a_2.e(jobItem.getMaxSalary(), "0")) {
            ((TextView)thumbnail).setText(ViewBindingUtils.formatSalary(jobItem.getMinSalary()) + " - " + ViewBindingUtils.formatSalary(jobItem.getMaxSalary()));
         } else {
            ((TextView)thumbnail).setText(ViewBindingUtils.formatSalary(jobItem.getMinSalary()));
         }

         // Only the start drawable of date is set from isGradeUpgrade. A 0 for the other sides
         // means no drawable.
         int gradeIcon = jobItem.isGradeUpgrade() ? 2131231462 : 2131231022;
         TextView date = binding.date;
         date.setCompoundDrawablesRelativeWithIntrinsicBounds(gradeIcon, 0, 0, 0);
         ConstraintLayout itemLayout = binding.itemLayout;
         a_2.m(itemLayout, "itemLayout");
         // The e calls between c and a use margins from JobItemViewHolder.dpToPx with 20, 25 and
         // 15. Their top anchor switches between two ids on whether the job has images, matching
         // the actionButton visibility above.
         n_2 constraintSet = new n_2();
         constraintSet.c(itemLayout);
         View root = (CardView)binding.root;
         Context context = root.getContext();
         a_2.m(context, "getContext(...)");
         constraintSet.e(2131362088, 6, 0, 6, JobItemViewHolder.dpToPx(20, context));
         List<String> images = jobItem.getImageList();
         int topAnchor = images != null && !images.isEmpty() ? 2131363024 : 2131362583;
         context = root.getContext();
         a_2.m(context, "getContext(...)");
         constraintSet.e(2131362088, 3, topAnchor, 4, JobItemViewHolder.dpToPx(25, context));
         context = root.getContext();
         a_2.m(context, "getContext(...)");
         constraintSet.e(2131363144, 6, 2131362088, 7, JobItemViewHolder.dpToPx(15, context));
         images = jobItem.getImageList();
         topAnchor = images != null && !images.isEmpty() ? 2131363024 : 2131362583;
         context = root.getContext();
         a_2.m(context, "getContext(...)");
         constraintSet.e(2131363144, 3, topAnchor, 4, JobItemViewHolder.dpToPx(25, context));
         constraintSet.a(itemLayout);
         View footer = (TextView)binding.footer;
         String grade = jobItem.getGrade();
         String jobProfile;
         int footerVisibility;
         // The footer shows only when both grade and job profile are non-null and non-empty.
         if (grade != null && grade.length() != 0 && (jobProfile = jobItem.getJobProfile()) != null && jobProfile.length() != 0) {
            footerVisibility = 0;
         } else {
            footerVisibility = 8;
         }

         footer.setVisibility(footerVisibility);
         ViewBindingUtils.setTextOrGone(date, jobItem.getGrade());
         TextView companyNameTv = binding.companyNameTv;
         a_2.m(companyNameTv, "companyNameTv");
         ViewBindingUtils.setTextOrGone(companyNameTv, jobItem.getBusinessName());
         TextView locationTv = (TextView)binding.locationTv;
         a_2.m(locationTv, "locationTv");
         ViewBindingUtils.setTextOrGone(locationTv, jobItem.getLocation());
         TextView gradeUpgradeTv = binding.gradeUpgradeTv;
         a_2.m(gradeUpgradeTv, "gradeUpgradeTv");
         ViewBindingUtils.setTextOrGone(gradeUpgradeTv, jobItem.getBadgeText());
         TextView onlyForYouTv = (TextView)binding.onlyForYouTv;
         a_2.m(onlyForYouTv, "onlyForYouTv");
         ViewBindingUtils.setTextOrGone(onlyForYouTv, jobItem.getPersonalizationText());
         TextView positionsOpenTv = (TextView)binding.positionsOpenTv;
         a_2.m(positionsOpenTv, "positionsOpenTv");
         ViewBindingUtils.setTextOrGone(positionsOpenTv, jobItem.getPositionsOpen());
         TextView jobProfileTv = (TextView)binding.jobProfileTv;
         a_2.m(jobProfileTv, "jobProfileTv");
         ViewBindingUtils.setTextOrGone(jobProfileTv, jobItem.getJobProfile());
         TextView detailsButton = binding.detailsButton;
         a_2.m(detailsButton, "detailsButton");
         ViewBindingUtils.setTextOrGone(detailsButton, jobItem.getButtonText());
         // A click on the whole card goes to mode 0, a tracked event with no images. A click on
         // the badge goes to mode 1, with the image list.
         root.setOnClickListener(new JobItemClickListener(jobItem, clickAction));
         JobItemClickListener imageClickListener = new JobItemClickListener(clickAction, jobItem);
         binding.badge.setOnClickListener(imageClickListener);
      } else {
         // Any holder that is not a JobItemViewHolder is cast to ViewAllViewHolder.
         ViewAllViewHolder viewAllHolder = (ViewAllViewHolder)holder;
         a_2.n(clickAction, "onClick");
         ListItemBinding binding = viewAllHolder.binding;
         TextView viewAllTv = (TextView)binding.viewAllTv;
         a_2.m(viewAllTv, "viewAllTv");
         String viewAllText = this.viewAllText;
         viewAllTv.setText(viewAllText);
         // Null or empty text hides the view with GONE. The same rule applies to clickText below.
         viewAllTv.setVisibility(viewAllText != null && viewAllText.length() != 0 ? 0 : 8);
         TextView clickTv = binding.clickTv;
         a_2.m(clickTv, "clickTv");
         String clickText = this.clickText;
         clickTv.setText(clickText);
         clickTv.setVisibility(clickText != null && clickText.length() != 0 ? 0 : 8);
         ((CardView)binding.topView).setOnClickListener(new com.google.android.material.datepicker.l_2(clickAction, 6));
      }
   }

   @Override
   public final E0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
      a_2.n(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // Both bindings are built on every call, and viewType only picks which one is wrapped. So
      // the view-all layout's children are looked up for job cards too.
      ItemCardBinding itemCardBinding = ItemCardBinding.inflate(inflater, parent);
      View view = inflater.inflate(2131558792, parent, false);
      int id = 2131361951;
      ImageView imageView = (ImageView)f_2.d0(view, 2131361951);
      if (imageView != null) {
         id = 2131362062;
         TextView firstTextView = (TextView)f_2.d0(view, 2131362062);
         if (firstTextView != null) {
            id = 2131363492;
            ConstraintLayout layout = (ConstraintLayout)f_2.d0(view, 2131363492);
            if (layout != null) {
               id = 2131363494;
               TextView secondTextView = (TextView)f_2.d0(view, 2131363494);
               if (secondTextView != null) {
                  ListItemBinding listItemBinding = new ListItemBinding((CardView)view, imageView, firstTextView, layout, secondTextView);
                  // Only 2131558757 yields a job holder. Every other view type yields a view-all
                  // holder.
                  if (viewType == 2131558757) {
                     return new JobItemViewHolder(itemCardBinding);
                  } else {
                     return new ViewAllViewHolder(listItemBinding);
                  }
               }
            }
         }
      }

      // id holds the lookup that returned null, so the message names that resource.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
