package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import n1.a_2;

/**
 * Both buttons are AppCompatButton, so swapping the negative and positive constructor arguments
 * compiles and silently swaps the fields.
 */
public final class DialogButtonsBinding implements a_2 {

  @NonNull public final TextView txtDialogTitle;

  @NonNull public final AppCompatButton btnNegative;

  @NonNull public final AppCompatButton btnPositive;

  // The root card is not kept.
  public DialogButtonsBinding(@NonNull CardView rootView, @NonNull TextView txtDialogTitle,
      @NonNull AppCompatButton btnNegative, @NonNull AppCompatButton btnPositive) {
    this.txtDialogTitle = txtDialogTitle;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
  }

  /** The negative button, under the name the logout confirmation passes on. */
  public AppCompatButton getNegativeButton() {
    return btnNegative;
  }
}
