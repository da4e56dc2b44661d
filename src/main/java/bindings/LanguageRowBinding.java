package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import n1.a_2;

/**
 * Binding of one language row in the language sheet: the row layout (also the root), the check
 * icon and the language name.
 */
public final class LanguageRowBinding implements a_2 {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final View rootLayout;

  @NonNull public final ImageView checkIcon;

  @NonNull public final TextView nameText;

  public LanguageRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView checkIcon,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.checkIcon = checkIcon;
    this.nameText = nameText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
