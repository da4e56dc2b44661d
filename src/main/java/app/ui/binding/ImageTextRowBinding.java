package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import n1.a_2;

public final class ImageTextRowBinding implements a_2 {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView image;

  @NonNull public final TextView text;

  @NonNull public final TextView label;

  // The int only tells this constructor apart from the other one; its value is not used.
  public ImageTextRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text,
      @NonNull ImageView image, @NonNull TextView label, int variant) {
    this.rootView = rootView;
    this.text = text;
    this.image = image;
    this.label = label;
  }

  /**
   * text and label are both TextView, so swapping them in either constructor compiles and swaps
   * the fields. Only image's distinct type keeps it from moving.
   */
  public ImageTextRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView text, @NonNull TextView label) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
    this.label = label;
  }
}
