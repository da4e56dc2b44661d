/*
 * Holds a header made of a root ConstraintLayout, an image, a text and a second ConstraintLayout.
 * The two constructors take the same four views in different orders and record in variant which
 * one ran, 0 or 1; the getters return the image, the text and secondaryRoot.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import n1.a_2;

public final class ContainerBinding implements a_2 {
  public final ConstraintLayout root;

  public final ImageView imageView;

  public final TextView textView;

  public final ConstraintLayout secondaryRoot;

  public final int variant;

  public ContainerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView earningCard,
      @NonNull TextView tvTagline, @NonNull ConstraintLayout subHeadContainer) {
    // The argument order alone picks the constructor: (root, image, text, layout) sets variant 0,
    // while (root, layout, image, text) sets variant 1.
    this.variant = 0;
    this.root = rootView;
    this.imageView = earningCard;
    this.textView = tvTagline;
    this.secondaryRoot = subHeadContainer;
  }

  public ContainerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout subHeadContainer,
      @NonNull ImageView earningCard, @NonNull TextView tvTagline) {
    this.variant = 1;
    this.root = rootView;
    this.secondaryRoot = subHeadContainer;
    this.imageView = earningCard;
    this.textView = tvTagline;
  }

  /*
   * The back header of the shared toolbar (code 0) under the names the toolbar reads: the back
   * arrow, the title and the header layout itself.
   */
  public ImageView getBackView() {
    return imageView;
  }

  public TextView getTitleView() {
    return textView;
  }

  /**
   * This returns secondaryRoot, not root; callers that want the outer layout read the root field.
   */
  public ConstraintLayout getRootView() {
    return secondaryRoot;
  }
}
