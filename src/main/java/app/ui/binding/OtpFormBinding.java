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
public final class OtpFormBinding extends binding.ReferralConfirmationBinding implements n1.a_2 {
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

  /** Variant 2: the chat-support panel (topItem), under the name the withdrawal screen reads; KYC: the second image. */
  public Object panel;

  /*
   * Variant 1 (referral confirmation) under the names its screens read: listLayout the point-of-
   * contact spinner (container), detailText its heading (messageText), priceText the hint that
   * opens it (footerText), footerView the icon shown with it (bottomView). The KYC variant sets
   * detailText, contentView, binder, panel and actionView.
   */
  public Object listLayout;

  public TextView detailText;

  public TextView priceText;

  public View footerView;

  public Object contentView;

  public Object binder;

  public Object actionView;

  /** Variant 2 (withdrawal confirmation): the confirm button (primaryView), also contentView. */
  public Object submitButton;

  /** Variant 2: the proceed button (primaryView), under the name its response handler reads. */
  public AppCompatButton getProceedBtn() {
    return (AppCompatButton) primaryView;
  }

  /**
   * Variant 0: the root is a ConstraintLayout, and primaryView, container and bottomView are
   * RecyclerViews.
   */
  public OtpFormBinding(ConstraintLayout rootView, View headerView, View topItem,
      RecyclerView primaryView, TextView titleText, RecyclerView container, TextView subtitleText,
      SlotCardBinding includedLayout, TextView messageText, View iconView, RecyclerView bottomView,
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
   * Variant 2: headerView and primaryView are AppCompatButtons, and topItem holds a ListItemBinding.
   */
  public OtpFormBinding(ConstraintLayout rootView, TextView titleText, AppCompatButton headerView,
      ListItemBinding topItem, ImageButton iconView, AppCompatButton primaryView,
      TextView subtitleText, TextView messageText, ConstraintLayout container,
      SlotCardBinding includedLayout, TextView footerText, TextView bottomView) {
    variant = 2;
    this.rootView = rootView;
    this.panel = topItem;
    // The withdrawal confirmation screen's names: footerView the close button, contentView and
    // submitButton the confirm button, priceText the bank details' header, detailText and
    // actionView the account number and IFSC rows.
    this.footerView = iconView;
    this.contentView = primaryView;
    this.submitButton = primaryView;
    this.priceText = messageText;
    this.detailText = footerText;
    this.actionView = bottomView;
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
      SlotCardBinding includedLayout, AppCompatButton primaryView, TextView messageText,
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
    this.listLayout = container;
    this.detailText = messageText;
    this.priceText = footerText;
    this.footerView = bottomView;
    this.spinner = container;
    this.actionButton = footerText;
  }

  /**
   * Variant 3: primaryView is the OtpEditText. includedLayout holds an ImageView here rather than
   * the SlotCardBinding it holds in the other variants.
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

  /**
   * Variant 4, the KYC screen's Aadhaar OTP block: the OTP field (contentView), two images (binder,
   * panel), the message (detailText) and the verify button (actionView).
   */
  public OtpFormBinding(ConstraintLayout rootView, OtpEditText contentView, ImageView binder,
      ImageView panel, TextView detailText, AppCompatButton actionView) {
    variant = 4;
    this.rootView = rootView;
    this.headerView = null;
    this.topItem = null;
    this.iconView = null;
    this.titleText = null;
    this.subtitleText = null;
    this.includedLayout = null;
    this.primaryView = null;
    this.messageText = null;
    this.footerText = null;
    this.container = null;
    this.bottomView = null;
    this.contentView = contentView;
    this.binder = binder;
    this.panel = panel;
    this.detailText = detailText;
    this.actionView = actionView;
  }
}
