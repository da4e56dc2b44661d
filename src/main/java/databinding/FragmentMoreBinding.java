package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import n1.a_2;

/**
 * The More screen (res/layout/fragment_more.xml): the profile header (picture with its change
 * button, verification badge, name, phone), the call-back row, the menu list, the app version,
 * the chat-support card and the loading panel.
 */
public final class FragmentMoreBinding implements a_2 {
  @NonNull private final ConstraintLayout rootView;

  /** The screen's root (the header's context). */
  @NonNull public final ConstraintLayout rootViewContainer;

  /** The app version line. */
  @NonNull public final TextView titleFragmentMore;

  @NonNull public final LayoutChatSupportBinding chatSupportLayout;

  @NonNull public final View divider;

  /** The worker's profile picture. */
  @NonNull public final ImageView badge;

  /** The menu items from the settings. */
  @NonNull public final RecyclerView popup;

  /** The worker's name. */
  @NonNull public final TextView labelOne;

  /** The worker's phone number. */
  @NonNull public final TextView labelTwo;

  /** The call-back row: tapping it asks whether to request a call back. */
  @NonNull public final ConstraintLayout featuresCard;

  /** The verification badge. */
  @NonNull public final ImageView cardBinder;

  @NonNull public final LayoutProgressBinding progressLayout;

  @NonNull public final NestedScrollView scrollView;

  /** The change-picture button on the profile picture. */
  @NonNull public final ImageView mapped;

  /** The call-back row's text. */
  @NonNull public final TextView callBackText;

  @NonNull public final ImageView callBackArrow;

  public FragmentMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleFragmentMore,
      @NonNull LayoutChatSupportBinding chatSupportLayout, @NonNull View divider,
      @NonNull ImageView badge, @NonNull RecyclerView popup, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull ConstraintLayout featuresCard,
      @NonNull ImageView cardBinder, @NonNull LayoutProgressBinding progressLayout,
      @NonNull NestedScrollView scrollView, @NonNull ImageView mapped,
      @NonNull TextView callBackText, @NonNull ImageView callBackArrow) {
    this.rootView = rootView;
    this.rootViewContainer = rootView;
    this.titleFragmentMore = titleFragmentMore;
    this.chatSupportLayout = chatSupportLayout;
    this.divider = divider;
    this.badge = badge;
    this.popup = popup;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.featuresCard = featuresCard;
    this.cardBinder = cardBinder;
    this.progressLayout = progressLayout;
    this.scrollView = scrollView;
    this.mapped = mapped;
    this.callBackText = callBackText;
    this.callBackArrow = callBackArrow;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
