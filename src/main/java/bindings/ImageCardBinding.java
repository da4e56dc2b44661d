package bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import n1.a_2;

/**
 * Binding of one job image card: a card holding a layout with one image. imageView is typed
 * loosely; the adapter casts it to ImageView.
 */
public final class ImageCardBinding implements a_2 {
  @NonNull private final CardView rootView;

  @NonNull public final ConstraintLayout layout;

  @NonNull public final Object imageView;

  public ImageCardBinding(@NonNull CardView rootView, @NonNull ConstraintLayout layout,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.layout = layout;
    this.imageView = imageView;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
