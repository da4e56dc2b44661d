package databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import n1.a_2;

/**
 * The logout confirmation (res/layout/dialog_logout.xml): the question and the "no" and "yes"
 * buttons.
 */
public final class DialogLogoutBinding implements a_2 {
  @NonNull public final CardView root;

  @NonNull public final TextView messageText;

  @NonNull public final AppCompatButton noButton;

  @NonNull public final AppCompatButton yesButton;

  public DialogLogoutBinding(@NonNull CardView root, @NonNull TextView messageText,
      @NonNull AppCompatButton noButton, @NonNull AppCompatButton yesButton) {
    this.root = root;
    this.messageText = messageText;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  @NonNull
  public CardView getRoot() {
    return root;
  }
}
