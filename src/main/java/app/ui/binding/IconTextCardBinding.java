/*
 * Holds a card's icon view and two text views in final fields for callers to set directly.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import n1.a_2;

public final class IconTextCardBinding implements a_2 {

  @NonNull public final TextView txtTextIconButton;

  @NonNull public final ImageView imgIcon;

  @NonNull public final TextView txtTitle;

  // The root card is not kept.
  public IconTextCardBinding(@NonNull ImageView imgIcon, @NonNull TextView txtTextIconButton,
      @NonNull TextView txtTitle, @NonNull CardView rootView) {
    // Parameters arrive icon first and root card last, unlike the field order, so match them by
    // name.
    this.txtTextIconButton = txtTextIconButton;
    this.imgIcon = imgIcon;
    this.txtTitle = txtTitle;
  }
}
