package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.welrotix.saathi.presentation.views.AudioPlayerView;
import com.welrotix.smartstaffcommon.views.SemiPieChart;

/**
 * Five constructors bind five different layouts into the same fields, and no field records which
 * one was used. The caller must know the layout to cast the Object, View and ViewGroup fields to
 * their real types. For example, contentItem is a ConstraintLayout, a RecyclerView, a
 * SlotCardBinding or a SemiPieChart, depending on the constructor.
 */
public final class ChartBinding implements n1.a_2 {
  public final Object topItem;

  public final Object imageItem;

  public final View dividerView;

  public final ConstraintLayout rootLayout;

  public final View iconView;

  public final TextView titleText;

  public final ViewGroup containerView;

  public final Object contentItem;

  public final TextView subtitleText;

  public final TextView descriptionText;

  public final Object labelItem;

  public final View detailView;

  public final Object extraItem;

  public final View footerView;

  public final Object bottomItem;

  /*
   * The names the scratch-card screen reads, set by the constructor taking a ConstraintLayout and
   * an AppCompatButton first (the reward panel): chart is the reward (image mediaSection, title
   * emptyView, subtitle bottomBinder, description labelTwo, status titleText, coupon code labelOne,
   * claim button sectionBinder), listLayout the no-reward panel (image badge, subtitle cardBinder,
   * description footerView, button toolbarBinding).
   */
  public View chart;
  public View listLayout;
  public ImageView mediaSection;
  public TextView emptyView;
  public TextView bottomBinder;
  public TextView labelTwo;
  public TextView labelOne;
  public AppCompatButton sectionBinder;
  public ImageView badge;
  public TextView cardBinder;
  public AppCompatButton toolbarBinding;

  /** The payout chart (the constructor taking a SemiPieChart): its amount list (containerView). */
  public View amountList;

  /**
   * Argument order differs in every constructor and follows neither the field order nor the other
   * constructors. With fifteen positional arguments, several of one type, a swap compiles and
   * binds the wrong view.
   */
  public ChartBinding(ConstraintLayout rootLayout, AppCompatButton topItem,
      AppCompatButton extraItem, TextView titleText, TextView subtitleText,
      TextView descriptionText, View dividerView, ImageView imageItem,
      ConstraintLayout containerView, ConstraintLayout contentItem, ImageView iconView,
      TextView labelItem, TextView detailView, TextView footerView, TextView bottomItem) {
    this.rootLayout = rootLayout;
    this.topItem = topItem;
    this.extraItem = extraItem;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.dividerView = dividerView;
    this.imageItem = imageItem;
    this.containerView = containerView;
    this.contentItem = contentItem;
    this.iconView = iconView;
    this.labelItem = labelItem;
    this.detailView = detailView;
    this.footerView = footerView;
    this.bottomItem = bottomItem;
    // The scratch-card reward panel's names for the same views.
    this.chart = containerView;
    this.listLayout = contentItem;
    this.mediaSection = imageItem;
    this.emptyView = subtitleText;
    this.bottomBinder = descriptionText;
    this.labelTwo = labelItem;
    this.labelOne = detailView;
    this.sectionBinder = topItem;
    this.badge = iconView;
    this.cardBinder = bottomItem;
    this.toolbarBinding = extraItem;
  }

  /**
   * Every constructor sets rootLayout. In the constructor taking a ScrollView first, the
   * ScrollView goes into topItem, and rootLayout comes from the fourth argument.
   */
  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  public ChartBinding(ConstraintLayout rootLayout, HeaderBinding topItem,
      RecyclerView containerView, CardSectionBinding imageItem, TextView titleText,
      CardView iconView, CardSectionBinding extraItem, ListSectionBinding labelItem,
      RecyclerView detailView, CardView footerView, TextView subtitleText,
      TextView descriptionText, View dividerView, RecyclerView contentItem,
      PlayerCardBinding bottomItem) {
    this.rootLayout = rootLayout;
    this.topItem = topItem;
    this.containerView = containerView;
    this.imageItem = imageItem;
    this.titleText = titleText;
    this.iconView = iconView;
    this.extraItem = extraItem;
    this.labelItem = labelItem;
    this.detailView = detailView;
    this.footerView = footerView;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.dividerView = dividerView;
    this.contentItem = contentItem;
    this.bottomItem = bottomItem;
  }

  /**
   * This is the only constructor whose first argument is not stored in rootLayout.
   */
  public ChartBinding(ScrollView topItem, ImageView imageItem, View dividerView,
      ConstraintLayout rootLayout, ImageView iconView, TextView titleText,
      RecyclerView containerView, SlotCardBinding contentItem, TextView subtitleText,
      TextView descriptionText, TextView labelItem, TextView detailView, View extraItem,
      TextView footerView, PlayerCardBinding bottomItem) {
    this.topItem = topItem;
    this.imageItem = imageItem;
    this.dividerView = dividerView;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleText = titleText;
    this.containerView = containerView;
    this.contentItem = contentItem;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.labelItem = labelItem;
    this.detailView = detailView;
    this.extraItem = extraItem;
    this.footerView = footerView;
    this.bottomItem = bottomItem;
    // The prizes screen's names for the same views (LeaderboardPrizesFragment): back image, prize grid.
    this.mediaSection = imageItem;
    this.listLayout = containerView;
  }

  public ChartBinding(ConstraintLayout rootLayout, TextView titleText, HeaderBinding topItem,
      View dividerView, ImageView imageItem, RecyclerView containerView, TextView subtitleText,
      TextView descriptionText, ConstraintLayout extraItem, ImageView iconView,
      SlotCardBinding contentItem, NestedScrollView detailView, ImageView footerView,
      TextView labelItem, ImageView bottomItem) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.topItem = topItem;
    this.dividerView = dividerView;
    this.imageItem = imageItem;
    this.containerView = containerView;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.extraItem = extraItem;
    this.iconView = iconView;
    this.contentItem = contentItem;
    this.detailView = detailView;
    this.footerView = footerView;
    this.labelItem = labelItem;
    this.bottomItem = bottomItem;
  }

  /**
   * Here dividerView holds a ConstraintLayout, extraItem a ChipGroup and topItem an
   * AudioPlayerView, so the field names say little about their types.
   */
  public ChartBinding(ConstraintLayout rootLayout, RecyclerView containerView,
      AudioPlayerView topItem, ImageView imageItem, ConstraintLayout dividerView,
      ChipGroup extraItem, TextView titleText, TextView subtitleText, TextView descriptionText,
      TextView labelItem, SemiPieChart contentItem, TextView detailView, TextView footerView,
      TextView bottomItem, ImageView iconView) {
    this.rootLayout = rootLayout;
    this.containerView = containerView;
    this.topItem = topItem;
    this.imageItem = imageItem;
    this.dividerView = dividerView;
    this.extraItem = extraItem;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.labelItem = labelItem;
    this.contentItem = contentItem;
    this.detailView = detailView;
    this.footerView = footerView;
    this.bottomItem = bottomItem;
    this.iconView = iconView;
    this.amountList = containerView;
    // The payout screen's names for the same views: the pie chart, the workers count and its
    // text under the chart, the badge shown instead of the chart.
    this.chart = contentItem;
    this.bottomBinder = descriptionText;
    this.labelTwo = labelItem;
    this.badge = imageItem;
  }
}
