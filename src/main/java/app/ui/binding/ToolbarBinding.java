package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import n1.a_2;

/**
 * Toolbar included at the top of several screens (card list, chart, feed, OTP form, player card).
 * Binding of an included layout: only its root is looked up, so it binds any view.
 */
public final class ToolbarBinding implements a_2 {
  @NonNull public final View rootView;

  private ToolbarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ToolbarBinding(rootView);
  }
}
