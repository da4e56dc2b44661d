package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import n1.a_2;

/**
 * Chip action row included in the scratch-card item.
 * Binding of an included layout: only its root is looked up, so it binds any view.
 */
public final class IncludeChipActionsBinding implements a_2 {
  @NonNull public final View rootView;

  private IncludeChipActionsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChipActionsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeChipActionsBinding(rootView);
  }
}
