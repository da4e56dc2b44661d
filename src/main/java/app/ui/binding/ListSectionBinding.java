package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import n1.a_2;

/**
 * List section included in the card-list and chart screens.
 * Binding of an included layout: only its root is looked up, so it binds any view.
 */
public final class ListSectionBinding implements a_2 {
  @NonNull public final View rootView;

  private ListSectionBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ListSectionBinding(rootView);
  }
}
