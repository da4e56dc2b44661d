package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import n1.a_2;

/**
 * Binding of one language card on the onboarding step: a card whose layout holds the language's
 * header (in its own script) and its display name. The card and the texts are typed loosely;
 * the adapter casts them.
 */
public final class LanguageCardBinding implements a_2 {
  @NonNull private final CardView rootView;

  @NonNull public final Object cardView;

  @NonNull public final View contentLayout;

  @NonNull public final Object headerText;

  @NonNull public final Object nameText;

  public LanguageCardBinding(@NonNull CardView rootView, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView headerText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.cardView = rootView;
    this.contentLayout = contentLayout;
    this.headerText = headerText;
    this.nameText = nameText;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
