package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import n1.a_2;

/**
 * Section block included twice in the feed screen and once in the card-list screen.
 * Binding of an included layout: only its root is looked up, so it binds any view.
 */
public final class SectionBinding implements a_2 {
  @NonNull public final View rootView;

  private SectionBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SectionBinding(rootView);
  }
}
