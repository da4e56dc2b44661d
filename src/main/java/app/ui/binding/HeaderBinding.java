package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import n1.a_2;

/**
 * Holds a root layout and one text view, both set once at construction.
 */
public final class HeaderBinding implements a_2 {
  public final ConstraintLayout root;

  public final TextView textView;

  public HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView, int variant) {
    this.root = rootView;
    this.textView = textView;
  }


}
