/*
 * Holds a card's two TextViews, txtProviderLabel and txtProviderName, in final fields for callers
 * to set directly; the CardView root is taken only as a constructor argument.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import n1.a_2;

public final class TwoTextCardBinding implements a_2 {

  @NonNull public final TextView txtProviderLabel;

  @NonNull public final TextView txtProviderName;

  // The root card is not kept.
  public TwoTextCardBinding(@NonNull CardView rootView, @NonNull TextView txtProviderLabel,
      @NonNull TextView txtProviderName) {
    this.txtProviderLabel = txtProviderLabel;
    this.txtProviderName = txtProviderName;
  }
}
