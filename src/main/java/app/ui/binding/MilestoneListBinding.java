package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.ChipGroup;
import com.welrotix.saathi.presentation.views.AudioPlayerView;
import com.welrotix.smartstaffcommon.utils.OtpEditText;

import app.binding.LayoutBinding;

/**
 * Binding shared by five layouts that have the same number of views: the milestone row of the
 * tier list, the milestone block of the audio detail screen, the referral transaction screen, the
 * withdrawal OTP content and the withdrawal status screen. Each constructor binds one layout and
 * sets the fields that layout has; the others stay null. variant records which constructor ran:
 * 0 milestone row, 1 audio detail block, 2 transactions, 3 withdrawal OTP, 4 withdrawal status.
 */
public final class MilestoneListBinding implements LayoutBinding {
  public final int variant;

  @NonNull public final View root;

  // Milestone row (variant 0).
  public final Object singleImage;
  public final Object mainLayout;
  public final TextView shiftCountTv;
  public final View divider;
  public final Object milestoneList;
  public final Object singleText;
  public final View milestoneContainer;

  // Audio detail block (variant 1); titleTv is also the OTP title (variant 3).
  public final TextView titleTv;
  public final AudioPlayerView audioPlayer;
  public final Object subtitleText;
  public final Object iconImage;
  public final Object badgeImage;
  public final Object arrowImage;
  public final Object footerText;

  // Referral transactions (variant 2); progressLayout also in variants 3 and 4.
  public final ImageView backIv;
  public final RecyclerView transactionsRv;
  public final SlotCardBinding progressLayout;
  public final SwipeRefreshLayout swipeRefresh;
  public final AudioPlayerRowBinding header;
  public final ChipGroup filterChips;
  public final TextView nothingToShowTv;

  // Withdrawal OTP content (variant 3); button is the resend button the countdown relabels.
  public final Object cancelButton;
  public final Object confirmButton;
  public final Object guideline;
  public final Object otpInput;
  public final Object resendButton;
  public final Object button;

  // Withdrawal status (variant 4).
  public final TextView closeButton;
  public final Object crossButton;
  public final Object messageText;
  public final Object statusIcon;
  public final Object headerText;

  private MilestoneListBinding(int variant, @NonNull View root, Object singleImage,
      Object mainLayout, TextView shiftCountTv, View divider, Object milestoneList,
      Object singleText, View milestoneContainer, TextView titleTv, AudioPlayerView audioPlayer,
      Object subtitleText, Object iconImage, Object badgeImage, Object arrowImage,
      Object footerText, ImageView backIv, RecyclerView transactionsRv,
      SlotCardBinding progressLayout, SwipeRefreshLayout swipeRefresh,
      AudioPlayerRowBinding header, ChipGroup filterChips, TextView nothingToShowTv,
      Object cancelButton,
      Object confirmButton, Object guideline, Object otpInput, Object resendButton,
      TextView closeButton, Object crossButton, Object messageText, Object statusIcon,
      Object headerText) {
    this.variant = variant;
    this.root = root;
    this.singleImage = singleImage;
    this.mainLayout = mainLayout;
    this.shiftCountTv = shiftCountTv;
    this.divider = divider;
    this.milestoneList = milestoneList;
    this.singleText = singleText;
    this.milestoneContainer = milestoneContainer;
    this.titleTv = titleTv;
    this.audioPlayer = audioPlayer;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.arrowImage = arrowImage;
    this.footerText = footerText;
    this.backIv = backIv;
    this.transactionsRv = transactionsRv;
    this.progressLayout = progressLayout;
    this.swipeRefresh = swipeRefresh;
    this.header = header;
    this.filterChips = filterChips;
    this.nothingToShowTv = nothingToShowTv;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.guideline = guideline;
    this.otpInput = otpInput;
    this.resendButton = resendButton;
    this.button = resendButton;
    this.closeButton = closeButton;
    this.crossButton = crossButton;
    this.messageText = messageText;
    this.statusIcon = statusIcon;
    this.headerText = headerText;
  }

  /** Milestone row of the tier list: the container doubles as root and main layout. */
  public MilestoneListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView singleImage,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView shiftCountTv, @NonNull View divider,
      @NonNull RecyclerView milestoneList, @NonNull TextView singleText,
      @NonNull View milestoneContainer) {
    this(0, rootView, singleImage, mainLayout, shiftCountTv, divider, milestoneList, singleText,
        milestoneContainer, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null);
  }

  /** Milestone block of the audio detail screen. */
  public MilestoneListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleTv,
      @NonNull AudioPlayerView audioPlayer, @NonNull TextView subtitleText,
      @NonNull ImageView iconImage, @NonNull ImageView badgeImage, @NonNull ImageView arrowImage,
      @NonNull TextView footerText) {
    this(1, rootView, null, null, null, null, null, null, null, titleTv, audioPlayer,
        subtitleText, iconImage, badgeImage, arrowImage, footerText, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null);
  }

  /** Referral transaction list screen; the text view shows "nothing to show" when it is empty. */
  public MilestoneListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView nothingToShowTv, @NonNull RecyclerView transactionsRv,
      @NonNull SlotCardBinding progressLayout, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull AudioPlayerRowBinding header, @NonNull ChipGroup filterChips) {
    this(2, rootView, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, backIv, transactionsRv, progressLayout, swipeRefresh, header, filterChips,
        nothingToShowTv, null, null, null, null, null, null, null, null, null, null);
  }

  /** Withdrawal OTP content: cancel, confirm and resend buttons, the OTP field and the title. */
  public MilestoneListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatButton confirmButton,
      @NonNull Guideline guideline, @NonNull OtpEditText otpInput,
      @NonNull SlotCardBinding progressLayout, @NonNull AppCompatButton resendButton,
      @NonNull TextView titleTv) {
    this(3, rootView, null, null, null, null, null, null, null, titleTv, null, null, null, null,
        null, null, null, null, progressLayout, null, null, null, null, cancelButton, confirmButton,
        guideline, otpInput, resendButton, null, null, null, null, null);
  }

  /** Withdrawal status screen (a scroll view root). */
  public MilestoneListBinding(@NonNull ScrollView rootView, @NonNull TextView closeButton,
      @NonNull ImageButton crossButton, @NonNull View divider, @NonNull TextView messageText,
      @NonNull SlotCardBinding progressLayout, @NonNull ImageView statusIcon,
      @NonNull TextView headerText) {
    this(4, rootView, null, null, null, divider, null, null, null, null, null, null, null, null,
        null, null, null, null, progressLayout, null, null, null, null, null, null, null, null,
        null, closeButton, crossButton, messageText, statusIcon, headerText);
  }

  @NonNull
  public View getRoot() {
    return root;
  }
}
