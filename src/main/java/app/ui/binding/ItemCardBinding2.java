package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.welrotix.saathi.presentation.views.AudioPlayerView;

/**
 * Four constructors, variants 0 to 3, each bind a different layout. variant tells which one built
 * this instance, and so the real type of each View and Object field.
 */
public final class ItemCardBinding2 implements n1.a_2 {
  // Tells which of the layouts bound by the constructors this instance holds.
  public final int variant;

  public final ViewGroup rootView;

  public final View topView;

  public final View middleView;

  public final View contentView;

  public final Object extraItem;

  public final TextView titleText;

  public final TextView subtitleText;

  public final View detailView;

  public final View actionView;

  /*
   * The names the screens read. Variant 1 (the referral rate card row) sets amountTv/titleTv (the
   * milestone's amount and title), dashLineBottom/dashLineTop (the connector lines below and above)
   * and addIv (the plus sign to the next row). Variant 0 (the PAN check screen) sets container (the
   * root), binder (the progress layout's SlotCardBinding), iconView/dateText (title and subtitle),
   * rowView (the PAN list) and contentFrame (the withdraw button).
   */
  public TextView titleTv;
  public TextView amountTv;
  public View dashLineTop;
  public View dashLineBottom;
  public View addIv;
  public View container;
  public Object binder;
  public View iconView;
  public TextView dateText;
  public View rowView;
  public View contentFrame;

  public ItemCardBinding2(ConstraintLayout rootView, ImageView actionView, TextView titleText,
      ConstraintLayout topView, View middleView, View detailView, TextView subtitleText,
      ImageView contentView, View extraItem) {
    variant = 1;
    this.rootView = rootView;
    this.actionView = actionView;
    this.titleText = titleText;
    this.topView = topView;
    this.middleView = middleView;
    this.detailView = detailView;
    this.subtitleText = subtitleText;
    this.contentView = contentView;
    this.extraItem = extraItem;
    // The rate card row's names for the same views.
    this.amountTv = titleText;
    this.titleTv = subtitleText;
    this.dashLineBottom = middleView;
    this.dashLineTop = detailView;
    this.addIv = actionView;
  }

  /**
   * Looks up eight required children in order, updating id before each one so the exception names
   * the first one absent. On success the result is variant 3. view must be a CardView, and that
   * cast happens only after all lookups succeed.
   */
  public static ItemCardBinding2 bindCard(View view) {
    int id = 2131361955;
    AudioPlayerView audioPlayer = (AudioPlayerView) B1.f_2.d0(view, 2131361955);
    if (audioPlayer != null) {
      id = 2131362639;
      ConstraintLayout contentLayout = (ConstraintLayout) B1.f_2.d0(view, 2131362639);
      if (contentLayout != null) {
        id = 2131362782;
        RecyclerView itemList = (RecyclerView) B1.f_2.d0(view, 2131362782);
        if (itemList != null) {
          id = 2131362884;
          ImageView iconImage = (ImageView) B1.f_2.d0(view, 2131362884);
          if (iconImage != null) {
            id = 2131362885;
            TextView headingText = (TextView) B1.f_2.d0(view, 2131362885);
            if (headingText != null) {
              id = 2131363206;
              TextView firstText = (TextView) B1.f_2.d0(view, 2131363206);
              if (firstText != null) {
                id = 2131363207;
                TextView secondText = (TextView) B1.f_2.d0(view, 2131363207);
                if (secondText != null) {
                  id = 2131363522;
                  AppCompatButton button = (AppCompatButton) B1.f_2.d0(view, 2131363522);
                  if (button != null) {
                    return new ItemCardBinding2((CardView) view, audioPlayer, contentLayout,
                        itemList, iconImage, headingText, firstText, secondText, button);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a null lookup. id then holds the failed one, for example 2131363522 when
    // only the button is absent.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * The root of the bound layout: a ConstraintLayout for variants 1 and 2, the NestedScrollView for
   * variant 0 and the CardView for variant 3.
   */
  public final ViewGroup getRootLayout() {
    int variant = this.variant;
    ViewGroup rootView = this.rootView;
    switch (variant) {
      case 1:
        return rootView;
      default:
        return rootView;
    }
  }

  public ItemCardBinding2(ConstraintLayout rootView, AppCompatButton actionView,
      TextView titleText, TextView subtitleText, TextView detailView, ImageView topView,
      ConstraintLayout middleView, TextView contentView, TextView extraItem) {
    variant = 2;
    this.rootView = rootView;
    this.actionView = actionView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailView = detailView;
    this.topView = topView;
    this.middleView = middleView;
    this.contentView = contentView;
    this.extraItem = extraItem;
  }

  /**
   * Variant 0: the root is a NestedScrollView, middleView is a Guideline and extraItem holds a
   * SlotCardBinding.
   */
  public ItemCardBinding2(NestedScrollView rootView, AppCompatButton actionView,
      Guideline middleView, TextView titleText, RecyclerView contentView,
      SlotCardBinding extraItem, TextView subtitleText, TextView detailView,
      AppCompatButton topView) {
    variant = 0;
    this.rootView = rootView;
    this.actionView = actionView;
    this.middleView = middleView;
    this.titleText = titleText;
    this.contentView = contentView;
    this.extraItem = extraItem;
    this.subtitleText = subtitleText;
    this.detailView = detailView;
    this.topView = topView;
    // The PAN check screen's names for the same views.
    this.container = rootView;
    this.binder = extraItem;
    this.iconView = detailView;
    this.dateText = subtitleText;
    this.rowView = contentView;
    this.contentFrame = topView;
  }

  /**
   * Variant 3, built by bindCard: topView is the AudioPlayerView and contentView the RecyclerView.
   */
  public ItemCardBinding2(CardView rootView, AudioPlayerView topView, ConstraintLayout middleView,
      RecyclerView contentView, ImageView extraItem, TextView titleText, TextView subtitleText,
      TextView detailView, AppCompatButton actionView) {
    variant = 3;
    this.rootView = rootView;
    this.topView = topView;
    this.middleView = middleView;
    this.contentView = contentView;
    this.extraItem = extraItem;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailView = detailView;
    this.actionView = actionView;
  }
}
