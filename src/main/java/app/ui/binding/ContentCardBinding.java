/*
 * Holds a card's root and four child views, with each child also reachable under a second name and
 * the root under container. bind looks up the four ids under the given root and throws
 * NullPointerException with the resource name of the first one missing. Three constructors differ
 * only in parameter order, and each sets all nine fields the same way.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import n1.a_2;

public final class ContentCardBinding implements a_2 {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView arrow;

  @NonNull public final TextView title;

  @NonNull public final ConstraintLayout group;

  @NonNull public final TextView value;

  // The same views under the names the adapters read: image is arrow, content is group and
  // subtitle is value.
  @NonNull public final ImageView image;

  @NonNull public final ConstraintLayout content;

  @NonNull public final TextView subtitle;

  /** The root under the name the holders read. */
  @NonNull public final ConstraintLayout container;

  /**
   * Takes arrow, title, group, value in that order. bind does not reach this overload, because its
   * argument types do not match this parameter order.
   */
  public ContentCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView title, @NonNull ConstraintLayout group, @NonNull TextView value) {
    this.rootView = rootView;
    this.container = rootView;
    this.arrow = arrow;
    this.title = title;
    this.group = group;
    this.value = value;
    this.image = arrow;
    this.content = group;
    this.subtitle = value;
  }

  @NonNull
  public static ContentCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131363028;
      ImageView arrow = (ImageView) B1.f_2.d0(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = 2131363029;
      ConstraintLayout group = (ConstraintLayout) B1.f_2.d0(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = 2131363032;
      TextView title = (TextView) B1.f_2.d0(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363065;
      TextView value = (TextView) B1.f_2.d0(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The argument types (ImageView, ConstraintLayout, TextView, TextView after the root) match
      // only the constructor that takes arrow, group, title, value. The root must be a
      // ConstraintLayout for the cast.
      return new ContentCardBinding((ConstraintLayout) rootView, arrow, group, title, value);
    }
    // id still holds the value set just before the lookup that returned null, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ContentCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ConstraintLayout group, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.container = rootView;
    this.arrow = arrow;
    this.group = group;
    this.title = title;
    this.value = value;
    this.image = arrow;
    this.content = group;
    this.subtitle = value;
  }

  /**
   * Third ordering, with title first and arrow third; it produces the same fields as the other
   * two.
   */
  public ContentCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull ConstraintLayout group, @NonNull ImageView arrow, @NonNull TextView value) {
    this.rootView = rootView;
    this.container = rootView;
    this.title = title;
    this.group = group;
    this.arrow = arrow;
    this.value = value;
    this.image = arrow;
    this.content = group;
    this.subtitle = value;
  }

}
