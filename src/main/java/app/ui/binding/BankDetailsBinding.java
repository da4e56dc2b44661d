package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import app.binding.LayoutBinding;

/**
 * Bank and UPI block of the KYC screen (also read by the payout refresh): the UPI row (button,
 * edit icon, spinner, status icon and text, hint/error/success views, verify-and-save button),
 * the bank row (the same plus account and IFSC edit icons), the carousel and the swipe refresh.
 * Loosely typed fields hold the view the caller casts them to.
 */
public final class BankDetailsBinding implements LayoutBinding {
  @NonNull public final View rootView;

  @NonNull public final Object upiButton;

  @NonNull public final Object upiEditIcon;

  @NonNull public final Object upiSpinner;

  @NonNull public final Object upiStatusIcon;

  @NonNull public final TextView upiStatusText;

  @NonNull public final View upiHintView;

  @NonNull public final View upiErrorView;

  @NonNull public final View upiSuccessView;

  @NonNull public final Object verifyAndSaveUpiBtn;

  @NonNull public final AppCompatButton bankButton;

  @NonNull public final Object accountEditIcon;

  @NonNull public final Object ifscEditIcon;

  @NonNull public final Object bankSpinner;

  @NonNull public final Object bankStatusIcon;

  @NonNull public final Object bankStatusIconSecondary;

  @NonNull public final TextView bankStatusText;

  @NonNull public final View bankErrorView;

  @NonNull public final AppCompatButton verifyAndSaveBankBtn;

  @NonNull public final Object carouselView;

  @NonNull public final Object swipeRefresh;

  public BankDetailsBinding(@NonNull View rootView,
      @NonNull Object upiButton,
      @NonNull Object upiEditIcon,
      @NonNull Object upiSpinner,
      @NonNull Object upiStatusIcon,
      @NonNull TextView upiStatusText,
      @NonNull View upiHintView,
      @NonNull View upiErrorView,
      @NonNull View upiSuccessView,
      @NonNull Object verifyAndSaveUpiBtn,
      @NonNull AppCompatButton bankButton,
      @NonNull Object accountEditIcon,
      @NonNull Object ifscEditIcon,
      @NonNull Object bankSpinner,
      @NonNull Object bankStatusIcon,
      @NonNull Object bankStatusIconSecondary,
      @NonNull TextView bankStatusText,
      @NonNull View bankErrorView,
      @NonNull AppCompatButton verifyAndSaveBankBtn,
      @NonNull Object carouselView,
      @NonNull Object swipeRefresh) {
    this.rootView = rootView;
    this.upiButton = upiButton;
    this.upiEditIcon = upiEditIcon;
    this.upiSpinner = upiSpinner;
    this.upiStatusIcon = upiStatusIcon;
    this.upiStatusText = upiStatusText;
    this.upiHintView = upiHintView;
    this.upiErrorView = upiErrorView;
    this.upiSuccessView = upiSuccessView;
    this.verifyAndSaveUpiBtn = verifyAndSaveUpiBtn;
    this.bankButton = bankButton;
    this.accountEditIcon = accountEditIcon;
    this.ifscEditIcon = ifscEditIcon;
    this.bankSpinner = bankSpinner;
    this.bankStatusIcon = bankStatusIcon;
    this.bankStatusIconSecondary = bankStatusIconSecondary;
    this.bankStatusText = bankStatusText;
    this.bankErrorView = bankErrorView;
    this.verifyAndSaveBankBtn = verifyAndSaveBankBtn;
    this.carouselView = carouselView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }
}
