package app.ui.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import n1.a_2;

/**
 * Does no lookup of its own; the constructor stores whatever root and image it is given,
 * unchecked.
 */
public final class ImageRowBinding implements a_2 {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView image;

  /** The root under the name the adapters read. */
  @NonNull public final ConstraintLayout container;

  // The int only distinguishes this constructor's signature; its value is not used.
  public ImageRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      int variant) {
    this.rootView = rootView;
    this.container = rootView;
    this.image = image;
  }
}
