package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import n1.a_2;

/**
 * One label/value row; the player card includes three of them.
 * Binding of an included layout: only its root is looked up, so it binds any view.
 */
public final class InfoRowBinding implements a_2 {
  @NonNull public final View rootView;

  private InfoRowBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new InfoRowBinding(rootView);
  }
}
