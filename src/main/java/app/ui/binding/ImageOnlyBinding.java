/*
 * Wraps the single ImageView of a ConstraintLayout-rooted layout so callers reach it as image.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import n1.a_2;

public final class ImageOnlyBinding implements a_2 {

  @NonNull public final ImageView image;

  // The root layout is not kept.
  public ImageOnlyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image) {
    this.image = image;
  }
}
