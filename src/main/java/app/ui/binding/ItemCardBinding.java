/*
 * Serves two layouts through one class. inflate builds a job card through the CardView
 * constructor, and the ConstraintLayout-first constructor wraps the scratch-card screen. Each
 * constructor fills the shared final fields with its own views, then fills only its own set of
 * non-final alias fields, so the other set stays null. Several aliases (root, badge, amount, date,
 * footer, thumbnail) are set by both constructors but point at different views in each. inflate
 * looks up each required id and throws NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.welrotix.smartstaffcommon.views.ScratchView;

import n1.a_2;

public final class ItemCardBinding implements a_2 {

  /**
   * A CardView for a job card, a ConstraintLayout for the scratch-card screen.
   */
  @NonNull public final ViewGroup rootView;

  @NonNull public final ImageView image;

  @NonNull public final TextView txtTitle;

  @NonNull public final TextView txtSubtitle;

  @NonNull public final TextView txtStatus;

  @NonNull public final TextView txtFooter;

  /**
   * A TextView in the job card, a ListItemBinding in the scratch screen, hence Object.
   */
  @NonNull public final Object includeChipActions;

  @NonNull public final ConstraintLayout layoutContent;

  /**
   * A TextView in the job card, a ChartBinding in the scratch screen.
   */
  @NonNull public final Object includeGenericActions;

  /**
   * A TextView in the job card, a SlotCardBinding in the scratch screen.
   */
  @NonNull public final Object includeImageActions;

  /**
   * A TextView in the job card, a RecyclerView in the scratch screen; extraList below follows the
   * same split.
   */
  @NonNull public final View mainList;

  @NonNull public final View extraList;

  /**
   * A TextView in the job card, a ScratchView in the scratch screen.
   */
  @NonNull public final View scratchView;

  @NonNull public final ImageView icon;

  /**
   * A CardView in the job card, any View in the scratch screen.
   */
  @NonNull public final View overlay;

  /**
   * A TextView in the job card, a SwipeRefreshLayout in the scratch screen.
   */
  @NonNull public final View swipeRefresh;

  /*
   * The names the screens read. The scratch-card constructor (the one taking a ConstraintLayout
   * first) sets them: root and horizontalScratchLayout are the overlay where the selected card is
   * scratched, badge/date/subtitle the grid's empty state (image, title, text), status and footer
   * the titles of the card strip and the grid, amount the chat-support card, label the reward
   * panel, count the loading panel, horizontalScratchRv/horizontalList the strip of cards not yet
   * scratched, rv the grid, header the ScratchView, divider/thumbnail the pull-to-refresh layout.
   */
  public View root;
  public ImageView badge;
  public Object amount;
  public ChartBinding label;
  public TextView date;
  public TextView subtitle;
  public TextView status;
  public TextView footer;
  public Object count;
  public Object horizontalScratchLayout;
  public Object horizontalScratchRv;
  public View horizontalList;
  public ScratchView header;
  public Object divider;
  public View thumbnail;
  public RecyclerView rv;

  /*
   * The job card's names (the CardView constructor, which inflate builds), read by the job list
   * adapters: actionButton/imageCard the image card, badge/jobImage its first image, amount/
   * imageCountTv the image count, companyLogo the business logo, date/gradeTv the grade,
   * footer/gradeDivider the divider between grade and job profile, thumbnail/salaryTv the salary,
   * itemLayout the card's ConstraintLayout.
   */
  public CardView actionButton;
  public Object imageCard;
  public ImageView jobImage;
  public Object imageCountTv;
  public ImageView companyLogo;
  public Object gradeTv;
  public Object gradeDivider;
  public Object salaryTv;
  public ConstraintLayout itemLayout;
  /**
   * These seven TextViews are set only by the CardView constructor; a binding from the
   * scratch-card constructor leaves them null.
   */
  public TextView companyNameTv;
  public TextView locationTv;
  public TextView gradeUpgradeTv;
  public TextView onlyForYouTv;
  public TextView positionsOpenTv;
  public TextView jobProfileTv;
  public TextView detailsButton;

  public ItemCardBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull TextView txtTitle, @NonNull TextView txtSubtitle, @NonNull TextView txtStatus,
      @NonNull TextView txtFooter, @NonNull TextView includeChipActions,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView includeGenericActions,
      @NonNull TextView includeImageActions, @NonNull TextView mainList,
      @NonNull TextView extraList, @NonNull TextView scratchView, @NonNull ImageView icon,
      @NonNull CardView overlay, @NonNull TextView swipeRefresh) {
    this.rootView = rootView;
    this.image = image;
    this.txtTitle = txtTitle;
    this.txtSubtitle = txtSubtitle;
    this.txtStatus = txtStatus;
    this.txtFooter = txtFooter;
    this.includeChipActions = includeChipActions;
    this.layoutContent = layoutContent;
    this.includeGenericActions = includeGenericActions;
    this.includeImageActions = includeImageActions;
    this.mainList = mainList;
    this.extraList = extraList;
    this.scratchView = scratchView;
    this.icon = icon;
    this.overlay = overlay;
    this.swipeRefresh = swipeRefresh;
    // The job card's names for the same views.
    this.root = rootView;
    // Some aliases share one view: actionButton and imageCard are both overlay, and badge and
    // jobImage are both icon. label, subtitle, status, count, rv and the other scratch-only names
    // are not assigned here and stay null.
    this.actionButton = overlay;
    this.imageCard = overlay;
    this.badge = icon;
    this.jobImage = icon;
    this.amount = txtTitle;
    this.imageCountTv = txtTitle;
    // Here badge is icon, while the scratch constructor sets badge to image, so badge means a
    // different view in each binding.
    this.companyLogo = image;
    this.date = txtStatus;
    this.gradeTv = txtStatus;
    // In a job card footer is scratchView, a TextView; the scratch constructor sets footer to
    // txtFooter instead.
    this.footer = scratchView;
    this.gradeDivider = scratchView;
    this.thumbnail = extraList;
    this.salaryTv = extraList;
    this.itemLayout = layoutContent;
    this.companyNameTv = swipeRefresh;
    this.locationTv = includeGenericActions;
    this.gradeUpgradeTv = txtFooter;
    this.onlyForYouTv = includeImageActions;
    this.positionsOpenTv = mainList;
    this.jobProfileTv = includeChipActions;
    this.detailsButton = txtSubtitle;
  }

  /**
   * Inflates the job-card layout with attachToRoot false, so the new view is not added to parent.
   * parent only supplies layout parameters and may be null, and the caller must attach the
   * returned root itself.
   */
  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(2131558757, parent, false);
    int id;
    missingId: {
      id = 2131362088;
      ImageView image = (ImageView) B1.f_2.d0(root, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362089;
      TextView txtTitle = (TextView) B1.f_2.d0(root, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = 2131362166;
      TextView txtSubtitle = (TextView) B1.f_2.d0(root, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = 2131362342;
      // Checked for presence only; the FlexboxLayout is not stored.
      if ((FlexboxLayout) B1.f_2.d0(root, id) == null) {
        break missingId;
      }

      id = 2131362581;
      TextView txtStatus = (TextView) B1.f_2.d0(root, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = 2131362583;
      TextView txtFooter = (TextView) B1.f_2.d0(root, id);
      if (txtFooter == null) {
        break missingId;
      }

      id = 2131362626;
      TextView includeChipActions = (TextView) B1.f_2.d0(root, id);
      if (includeChipActions == null) {
        break missingId;
      }

      id = 2131362655;
      ConstraintLayout layoutContent = (ConstraintLayout) B1.f_2.d0(root, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = 2131362665;
      TextView includeGenericActions = (TextView) B1.f_2.d0(root, id);
      if (includeGenericActions == null) {
        break missingId;
      }

      id = 2131362733;
      TextView includeImageActions = (TextView) B1.f_2.d0(root, id);
      if (includeImageActions == null) {
        break missingId;
      }

      id = 2131362932;
      TextView mainList = (TextView) B1.f_2.d0(root, id);
      if (mainList == null) {
        break missingId;
      }

      id = 2131363001;
      TextView extraList = (TextView) B1.f_2.d0(root, id);
      if (extraList == null) {
        break missingId;
      }

      id = 2131363018;
      TextView scratchView = (TextView) B1.f_2.d0(root, id);
      if (scratchView == null) {
        break missingId;
      }

      id = 2131363023;
      ImageView icon = (ImageView) B1.f_2.d0(root, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363024;
      CardView overlay = (CardView) B1.f_2.d0(root, id);
      if (overlay == null) {
        break missingId;
      }

      id = 2131363144;
      TextView swipeRefresh = (TextView) B1.f_2.d0(root, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The inflated root must be a CardView for this cast. The fifteen stored views are passed in
      // the order they were looked up, which matches the constructor's parameter order.
      return new ItemCardBinding((CardView) root, image, txtTitle, txtSubtitle, txtStatus,
          txtFooter, includeChipActions, layoutContent, includeGenericActions, includeImageActions,
          mainList, extraList, scratchView, icon, overlay, swipeRefresh);
    }
    // id still holds the value set just before the null lookup, so the message names the missing
    // view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Scratch-card constructor. Its parameters are not in field order, and rootView comes tenth,
   * after layoutContent, which is a separate ConstraintLayout. It sets the scratch names and
   * leaves the job-card-only names (actionButton, companyNameTv and the rest) null.
   */
  public ItemCardBinding(@NonNull ConstraintLayout layoutContent, @NonNull ImageView image,
      @NonNull ListItemBinding includeChipActions,
      @NonNull ChartBinding includeGenericActions, @NonNull TextView txtTitle,
      @NonNull ImageView icon, @NonNull TextView txtSubtitle, @NonNull TextView txtStatus,
      @NonNull SlotCardBinding includeImageActions, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mainList, @NonNull ScratchView scratchView, @NonNull View overlay,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView extraList,
      @NonNull TextView txtFooter) {
    this.layoutContent = layoutContent;
    this.image = image;
    this.includeChipActions = includeChipActions;
    this.includeGenericActions = includeGenericActions;
    this.txtTitle = txtTitle;
    this.icon = icon;
    this.txtSubtitle = txtSubtitle;
    this.txtStatus = txtStatus;
    this.includeImageActions = includeImageActions;
    this.rootView = rootView;
    this.mainList = mainList;
    this.scratchView = scratchView;
    this.overlay = overlay;
    this.swipeRefresh = swipeRefresh;
    this.extraList = extraList;
    this.txtFooter = txtFooter;
    // The scratch-card screen's names for the same views.
    this.root = rootView;
    this.badge = image;
    this.amount = includeChipActions;
    this.label = includeGenericActions;
    this.date = txtTitle;
    this.subtitle = txtSubtitle;
    this.status = txtStatus;
    this.count = includeImageActions;
    // horizontalScratchLayout is the same object as root here.
    this.horizontalScratchLayout = rootView;
    // horizontalScratchRv and horizontalList both alias mainList, while rv aliases the other list,
    // extraList.
    this.horizontalScratchRv = mainList;
    this.horizontalList = mainList;
    this.header = scratchView;
    this.divider = swipeRefresh;
    // In a job card thumbnail is extraList, a TextView, so code reading thumbnail must know which
    // constructor built the binding.
    this.thumbnail = swipeRefresh;
    this.rv = extraList;
    this.footer = txtFooter;
  }
}
