/*
 * Wraps the widgets of several unrelated layouts in one class: four public constructors and a
 * private one fill the same thirteen final fields with different types, so primaryItem, for
 * instance, is a TextView, an ImageView, an InfoRowBinding or a plain View depending on which
 * constructor ran. bindInfo and bindCard look each child up by id, stopping at the first missing
 * one with a NullPointerException naming it, then pick the matching constructor; bindExpanded
 * leaves lookup to TopPrizesBinding; bind keeps only a root card. Some constructors also copy
 * references into mutable alias fields, and the getters cast fields to the types one constructor
 * stores.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.welrotix.saathi.presentation.views.AudioPlayerView;

public final class PlayerCardBinding implements n1.a_2 {
  /**
   * A CardView for instances from the CardView constructor, bindCard, bindExpanded and bind; a
   * ConstraintLayout child for the other three constructors, which keep the root in mainLayout
   * instead.
   */
  public final ViewGroup container;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView descriptionText;

  public final TextView detailText;

  public final View leadingView;

  public final View trailingView;

  /**
   * Declared Object because it holds a widget in three constructors and an InfoRowBinding in the
   * Guideline one.
   */
  public final Object primaryItem;

  public final View iconView;

  public final Object secondaryItem;

  /**
   * Holds a CardView, a TextView, an InfoRowBinding or a SlotCardBinding depending on the
   * constructor, so a cast must match the constructor that built the instance.
   */
  public final Object tertiaryItem;

  /**
   * The root for the ConstraintLayout-rooted constructors, but an inner content layout for the
   * CardView constructor, and null for instances made by bind, so getMainLayout and getRoot return
   * null there.
   */
  public final ConstraintLayout mainLayout;

  public final View bottomView;

  /*
   * The names the screens read, set by their constructors only. The share screen (the constructor
   * with a ProgressBar): startGuide the spinner, thirdBinding the title, timeText the subtitle,
   * dateText the generic share button, playerView the WhatsApp icon, secondBinding the banner,
   * firstBinding/endGuide the Instagram icon. The notification detail (the constructor with an
   * ImageButton): backButton, moreButton (the OK button), progressLayout (the loading panel).
   */
  public Object startGuide;
  public Object thirdBinding;
  public TextView timeText;
  public TextView dateText;
  public Object playerView;
  public Object secondBinding;
  public Object firstBinding;
  public Object endGuide;
  /**
   * Alias fields are ordinary copies of references: they stay null unless the constructor that
   * sets them ran, and reassigning one leaves the final field it came from unchanged.
   */
  public Object backButton;
  public Object moreButton;
  public Object progressLayout;

  /**
   * Used by bindCard and bindExpanded; it fills only the thirteen final fields, so every alias
   * field stays null, and getVoiceOver and getImageView throw ClassCastException on such an
   * instance because bottomView and iconView are TextViews here.
   */
  public PlayerCardBinding(CardView container, TextView titleText, TextView subtitleText,
      TextView descriptionText, TextView detailText, CardView leadingView, TextView trailingView,
      TextView primaryItem, TextView iconView, TextView secondaryItem, CardView tertiaryItem,
      ConstraintLayout mainLayout, TextView bottomView) {
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.detailText = detailText;
    this.leadingView = leadingView;
    this.trailingView = trailingView;
    this.primaryItem = primaryItem;
    this.iconView = iconView;
    this.secondaryItem = secondaryItem;
    this.tertiaryItem = tertiaryItem;
    this.mainLayout = mainLayout;
    this.bottomView = bottomView;
  }

  public static PlayerCardBinding bindInfo(View view) {
    // id is set before each lookup, so when one returns null the nest unwinds with id still
    // holding that view's id; for example, if the fifth lookup fails, the message names that fifth
    // id and no later lookup runs.
    int id = 2131362596;
    Guideline startGuide = (Guideline) B1.f_2.d0(view, 2131362596);
    if (startGuide != null) {
      id = 2131362597;
      Guideline endGuide = (Guideline) B1.f_2.d0(view, 2131362597);
      if (endGuide != null) {
        id = 2131362602;
        ImageView iconImage = (ImageView) B1.f_2.d0(view, 2131362602);
        if (iconImage != null) {
          id = 2131363014;
          TextView headingText = (TextView) B1.f_2.d0(view, 2131363014);
          if (headingText != null) {
            id = 2131363027;
            View firstRowView = B1.f_2.d0(view, 2131363027);
            if (firstRowView != null) {
              // The row is bound only after its root view was found, so a missing row root reaches
              // the shared throw below rather than InfoRowBinding.bind.
              InfoRowBinding firstRow = InfoRowBinding.bind(firstRowView);
              id = 2131363031;
              ConstraintLayout rowsLayout = (ConstraintLayout) B1.f_2.d0(view, 2131363031);
              if (rowsLayout != null) {
                id = 2131363033;
                View secondRowView = B1.f_2.d0(view, 2131363033);
                if (secondRowView != null) {
                  InfoRowBinding secondRow = InfoRowBinding.bind(secondRowView);
                  id = 2131363034;
                  View thirdRowView = B1.f_2.d0(view, 2131363034);
                  if (thirdRowView != null) {
                    InfoRowBinding thirdRow = InfoRowBinding.bind(thirdRowView);
                    id = 2131363119;
                    TextView labelText = (TextView) B1.f_2.d0(view, 2131363119);
                    if (labelText != null) {
                      id = 2131363120;
                      TextView valueText = (TextView) B1.f_2.d0(view, 2131363120);
                      if (valueText != null) {
                        id = 2131363121;
                        TextView noteText = (TextView) B1.f_2.d0(view, 2131363121);
                        if (noteText != null) {
                          id = 2131363122;
                          TextView dateText = (TextView) B1.f_2.d0(view, 2131363122);
                          if (dateText != null) {
                            // Argument order maps the found views onto the Guideline constructor:
                            // the guides become leadingView and trailingView, the three rows
                            // primaryItem, secondaryItem and tertiaryItem, rowsLayout becomes
                            // container, and the root cast to ConstraintLayout becomes mainLayout.
                            return new PlayerCardBinding((ConstraintLayout) view, startGuide,
                                endGuide, iconImage, headingText, firstRow, rowsLayout, secondRow,
                                thirdRow, labelText, valueText, noteText, dateText);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null; the message uses the resource's full name
    // rather than the raw number.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static PlayerCardBinding bindCard(View view) {
    int id = 2131362073;
    TextView headerText = (TextView) B1.f_2.d0(view, 2131362073);
    if (headerText != null) {
      id = 2131362144;
      TextView firstText = (TextView) B1.f_2.d0(view, 2131362144);
      if (firstText != null) {
        id = 2131362145;
        TextView secondText = (TextView) B1.f_2.d0(view, 2131362145);
        if (secondText != null) {
          id = 2131362146;
          TextView thirdText = (TextView) B1.f_2.d0(view, 2131362146);
          if (thirdText != null) {
            id = 2131362310;
            CardView statusCard = (CardView) B1.f_2.d0(view, 2131362310);
            if (statusCard != null) {
              id = 2131362311;
              TextView statusText = (TextView) B1.f_2.d0(view, 2131362311);
              if (statusText != null) {
                id = 2131362612;
                TextView leftText = (TextView) B1.f_2.d0(view, 2131362612);
                if (leftText != null) {
                  id = 2131362613;
                  TextView centerText = (TextView) B1.f_2.d0(view, 2131362613);
                  if (centerText != null) {
                    id = 2131362614;
                    TextView rightText = (TextView) B1.f_2.d0(view, 2131362614);
                    if (rightText != null) {
                      // The root is cast to CardView only after the first nine lookups succeed, so
                      // a root of another type throws ClassCastException here instead of a
                      // missing-view error, and only when those children exist.
                      CardView card = (CardView) view;
                      id = 2131363359;
                      ConstraintLayout contentLayout =
                          (ConstraintLayout) B1.f_2.d0(view, 2131363359);
                      if (contentLayout != null) {
                        id = 2131363401;
                        TextView footerText = (TextView) B1.f_2.d0(view, 2131363401);
                        if (footerText != null) {
                          // card is passed twice, so container and tertiaryItem are the same
                          // CardView in instances from bindCard.
                          return new PlayerCardBinding(card, headerText, firstText, secondText,
                              thirdText, statusCard, statusText, leftText, centerText, rightText,
                              card, contentLayout, footerText);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * The leaderboard's top-prizes card (res/layout/leaderboard_top_prizes.xml, read in full by
   * app.leaderboard.ui.TopPrizesBinding): the card (container), its four heading copies (title,
   * subtitle, description, detail), the first prize's card, name and place text (leadingView,
   * trailingView, primaryItem), the second prize's name and place text (iconView, secondaryItem),
   * the third prize's card (tertiaryItem), the content layout and the position text (bottomView).
   */
  public static PlayerCardBinding bindExpanded(View view) {
    // Every lookup and its failure handling happen inside TopPrizesBinding.bind; this method only
    // reorders its fields into the CardView constructor.
    app.leaderboard.ui.TopPrizesBinding card = app.leaderboard.ui.TopPrizesBinding.bind(view);
    return new PlayerCardBinding(card.rootCard, card.statusText, card.subtitleText, card.timeText,
        card.dateText, card.first.container, card.first.prizeNameTv, card.first.rankTv,
        card.second.prizeNameTv, card.second.rankTv, card.third.container, card.contentLayout,
        card.titleText);
  }

  /**
   * Returns null for an instance made by bind, whose constructor sets mainLayout to null.
   */
  public final ConstraintLayout getMainLayout() {
    return mainLayout;
  }

  public PlayerCardBinding(ConstraintLayout mainLayout, TextView titleText,
      ProgressBar leadingView, ImageView iconView, ConstraintLayout container,
      ImageView primaryItem, TextView subtitleText, ImageView secondaryItem,
      TextView descriptionText, View trailingView, TextView detailText, TextView tertiaryItem,
      ImageView bottomView) {
    this.mainLayout = mainLayout;
    this.titleText = titleText;
    this.leadingView = leadingView;
    this.iconView = iconView;
    this.container = container;
    this.primaryItem = primaryItem;
    this.subtitleText = subtitleText;
    this.secondaryItem = secondaryItem;
    this.descriptionText = descriptionText;
    this.trailingView = trailingView;
    this.detailText = detailText;
    this.tertiaryItem = tertiaryItem;
    this.bottomView = bottomView;
    // The share screen's names for the same views.
    this.startGuide = leadingView;
    this.thirdBinding = descriptionText;
    this.timeText = detailText;
    this.dateText = tertiaryItem;
    this.playerView = primaryItem;
    this.secondBinding = secondaryItem;
    this.firstBinding = bottomView;
    this.endGuide = bottomView;
  }

  /**
   * Target of bindInfo; it sets no alias fields, and getVoiceOver on such an instance throws
   * ClassCastException because bottomView is a TextView.
   */
  public PlayerCardBinding(ConstraintLayout mainLayout, Guideline leadingView,
      Guideline trailingView, ImageView iconView, TextView titleText, InfoRowBinding primaryItem,
      ConstraintLayout container, InfoRowBinding secondaryItem, InfoRowBinding tertiaryItem,
      TextView subtitleText, TextView descriptionText, TextView detailText, TextView bottomView) {
    this.mainLayout = mainLayout;
    this.leadingView = leadingView;
    this.trailingView = trailingView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.primaryItem = primaryItem;
    this.container = container;
    this.secondaryItem = secondaryItem;
    this.tertiaryItem = tertiaryItem;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.detailText = detailText;
    this.bottomView = bottomView;
  }

  /**
   * Here tertiaryItem holds a SlotCardBinding, secondaryItem a Button and bottomView an
   * AudioPlayerView.
   */
  public PlayerCardBinding(ConstraintLayout mainLayout, ImageButton leadingView,
      TextView titleText, ConstraintLayout container, View trailingView, ImageView iconView,
      TextView subtitleText, Button secondaryItem, SlotCardBinding tertiaryItem, View primaryItem,
      TextView descriptionText, TextView detailText, AudioPlayerView bottomView) {
    this.mainLayout = mainLayout;
    this.leadingView = leadingView;
    this.titleText = titleText;
    this.container = container;
    this.trailingView = trailingView;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
    this.secondaryItem = secondaryItem;
    this.tertiaryItem = tertiaryItem;
    this.primaryItem = primaryItem;
    this.descriptionText = descriptionText;
    this.detailText = detailText;
    this.bottomView = bottomView;
    // The notification detail screen's names for the same views.
    this.backButton = leadingView;
    this.moreButton = secondaryItem;
    this.progressLayout = tertiaryItem;
  }

  /*
   * The notification detail screen (the third constructor) under the names its response handler
   * reads: the root, the voice-over player (bottomView), the notification image (iconView), the
   * title (descriptionText), the time (detailText) and the message (subtitleText).
   */
  public ConstraintLayout getRoot() {
    return mainLayout;
  }

  public AudioPlayerView getVoiceOver() {
    // The cast succeeds only for instances from the ImageButton constructor; for an instance from
    // bind, bottomView is null and null is returned, and for the others it throws
    // ClassCastException.
    return (AudioPlayerView) bottomView;
  }

  public ImageView getImageView() {
    // iconView is an ImageView for the ProgressBar, Guideline and ImageButton constructors, null
    // from bind, and a TextView from the CardView constructor, where this cast throws.
    return (ImageView) iconView;
  }

  public TextView getTitle() {
    // The notification layout keeps its title in descriptionText; titleText holds a different text
    // view.
    return descriptionText;
  }

  public TextView getTime() {
    return detailText;
  }

  public TextView getDescription() {
    return subtitleText;
  }

  /** A card with only its root bound (the referral landing's banner); the other fields are null. */
  private PlayerCardBinding(CardView card) {
    // Every field except container is null, so every getter except getCard returns null on such an
    // instance.
    this.container = card;
    this.titleText = null;
    this.subtitleText = null;
    this.descriptionText = null;
    this.detailText = null;
    this.leadingView = null;
    this.trailingView = null;
    this.primaryItem = null;
    this.iconView = null;
    this.secondaryItem = null;
    this.tertiaryItem = null;
    this.mainLayout = null;
    this.bottomView = null;
  }

  /** Binds an included banner card: its root must be a CardView. */
  public static PlayerCardBinding bind(View rootView) {
    // An explicit null check gives a NullPointerException naming rootView; a non-null root that is
    // not a CardView fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new PlayerCardBinding((CardView) rootView);
  }

  /** The card (container), under the name the referral landing reads. */
  public ViewGroup getCard() {
    // For bindCard, bindExpanded and bind instances this is the card root; for the
    // ConstraintLayout-rooted constructors it is an inner layout, not the root.
    return container;
  }
}
