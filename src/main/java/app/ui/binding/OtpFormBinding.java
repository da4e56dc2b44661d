package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welrotix.saathi.presentation.views.AudioPlayerView;
import com.welrotix.saathi.presentation.views.SingleSelectSpinner;
import com.welrotix.smartstaffcommon.utils.OtpEditText;

/**
 * One class binds four different layouts. The constructor chosen sets variant and decides the real
 * type behind each field, so fields typed View, ViewGroup or Object must be cast to the type that
 * variant's constructor took.
 */
public final class OtpFormBinding implements n1.a_2 {
  // Tells which of the layouts bound by the constructors this instance holds.
  public final int variant;

  public final ViewGroup rootView;

  public final View headerView;

  public final Object topItem;

  public final View iconView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final Object includedLayout;

  public final View primaryView;

  public final TextView messageText;

  public final TextView footerText;

  public final ViewGroup container;

  public final View bottomView;

  /**
   * Variant 0: the root is a ConstraintLayout, and primaryView, container and bottomView are
   * RecyclerViews.
   */
  public OtpFormBinding(ConstraintLayout rootView, View headerView, View topItem,
      RecyclerView primaryView, TextView titleText, RecyclerView container, TextView subtitleText,
      ToolbarBinding includedLayout, TextView messageText, View iconView, RecyclerView bottomView,
      TextView footerText) {
    variant = 0;
    this.rootView = rootView;
    this.headerView = headerView;
    this.topItem = topItem;
    this.primaryView = primaryView;
    this.titleText = titleText;
    this.container = container;
    this.subtitleText = subtitleText;
    this.includedLayout = includedLayout;
    this.messageText = messageText;
    this.iconView = iconView;
    this.bottomView = bottomView;
    this.footerText = footerText;
  }

  /**
   * The cast holds only for variants 0, 2 and 3, whose roots are ConstraintLayouts. Variant 1
   * stores a ScrollView, and there the cast throws ClassCastException. Every branch does the same
   * cast.
   */
  public final ConstraintLayout getRootLayout() {
    int variant = this.variant;
    ViewGroup rootView = this.rootView;
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      case 2:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * Variant 2: headerView and primaryView are AppCompatButtons, and topItem holds a HeaderBinding.
   */
  public OtpFormBinding(ConstraintLayout rootView, TextView titleText, AppCompatButton headerView,
      HeaderBinding topItem, ImageButton iconView, AppCompatButton primaryView,
      TextView subtitleText, TextView messageText, ConstraintLayout container,
      ToolbarBinding includedLayout, TextView footerText, TextView bottomView) {
    variant = 2;
    this.rootView = rootView;
    this.titleText = titleText;
    this.headerView = headerView;
    this.topItem = topItem;
    this.iconView = iconView;
    this.primaryView = primaryView;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.container = container;
    this.includedLayout = includedLayout;
    this.footerText = footerText;
    this.bottomView = bottomView;
  }

  /**
   * Variant 1: the root is a ScrollView, so getRootLayout cannot be used on this instance.
   */
  public OtpFormBinding(ScrollView rootView, AudioPlayerView headerView, ImageView topItem,
      ImageView iconView, TextView titleText, TextView subtitleText,
      ToolbarBinding includedLayout, AppCompatButton primaryView, TextView messageText,
      TextView footerText, SingleSelectSpinner container, ImageView bottomView) {
    variant = 1;
    this.rootView = rootView;
    this.headerView = headerView;
    this.topItem = topItem;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.includedLayout = includedLayout;
    this.primaryView = primaryView;
    this.messageText = messageText;
    this.footerText = footerText;
    this.container = container;
    this.bottomView = bottomView;
  }

  /**
   * Variant 3: primaryView is the OtpEditText. includedLayout holds an ImageView here rather than
   * the ToolbarBinding it holds in the other variants.
   */
  public OtpFormBinding(ConstraintLayout rootView, EditText headerView, ImageView topItem,
      TextView titleText, TextView subtitleText, AudioPlayerView iconView, TextView messageText,
      OtpEditText primaryView, ConstraintLayout container, AppCompatButton bottomView,
      TextView footerText, ImageView includedLayout) {
    variant = 3;
    this.rootView = rootView;
    this.headerView = headerView;
    this.topItem = topItem;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconView = iconView;
    this.messageText = messageText;
    this.primaryView = primaryView;
    this.container = container;
    this.bottomView = bottomView;
    this.footerText = footerText;
    this.includedLayout = includedLayout;
  }
}
