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
 * ToolbarBinding or a SemiPieChart, depending on the constructor.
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
      RecyclerView containerView, ToolbarBinding contentItem, TextView subtitleText,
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
  }

  public ChartBinding(ConstraintLayout rootLayout, TextView titleText, HeaderBinding topItem,
      View dividerView, ImageView imageItem, RecyclerView containerView, TextView subtitleText,
      TextView descriptionText, ConstraintLayout extraItem, ImageView iconView,
      ToolbarBinding contentItem, NestedScrollView detailView, ImageView footerView,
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
  }
}
