package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import n1.a_2;

public final class ImageTextRowBinding implements a_2 {

  @NonNull public final ConstraintLayout rootView;

  /** The root under the name the holders read. */
  @NonNull public final ConstraintLayout root;

  @NonNull public final ConstraintLayout container;

  @NonNull public final ImageView image;

  @NonNull public final TextView text;

  @NonNull public final TextView label;

  // The same text views under the names the adapters read: title is text, description is label.
  @NonNull public final TextView title;

  @NonNull public final TextView description;

  // The int only tells this constructor apart from the other one; its value is not used.
  public ImageTextRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text,
      @NonNull ImageView image, @NonNull TextView label, int variant) {
    this.rootView = rootView;
    this.root = rootView;
    this.container = rootView;
    this.text = text;
    this.image = image;
    this.label = label;
    this.title = text;
    this.description = label;
  }

  /**
   * text and label are both TextView, so swapping them in either constructor compiles and swaps
   * the fields. Only image's distinct type keeps it from moving.
   */
  public ImageTextRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView text, @NonNull TextView label) {
    this.rootView = rootView;
    this.root = rootView;
    this.container = rootView;
    this.image = image;
    this.text = text;
    this.label = label;
    this.title = text;
    this.description = label;
  }
}
