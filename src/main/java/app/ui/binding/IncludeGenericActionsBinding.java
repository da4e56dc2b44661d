package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import n1.a_2;

/**
 * Generic action row included in the scratch-card item.
 * Binding of an included layout: only its root is looked up, so it binds any view.
 */
public final class IncludeGenericActionsBinding implements a_2 {
  @NonNull public final View rootView;

  private IncludeGenericActionsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGenericActionsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeGenericActionsBinding(rootView);
  }
}
