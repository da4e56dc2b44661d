/*
 * Binds a rating layout. bind checks that each of 24 ids is present under the root, in ascending
 * id order, and keeps three text views and nine star images; the other twelve ids are only
 * null-checked. The first id whose lookup is null is named in a NullPointerException, so a layout
 * lacking any of them yields no binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import n1.a_2;

public final class RatingBinding implements a_2 {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView sub1;

  @NonNull
  public final TextView sub2;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final ImageView star6;

  @NonNull
  public final ImageView star7;

  @NonNull
  public final ImageView star8;

  @NonNull
  public final ImageView star9;

  /**
   * Stores exactly what it is given, with star1 to star9 being the nine ImageViews in argument
   * order; it performs no lookups or checks.
   */
  public RatingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull TextView sub1, @NonNull TextView sub2, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull ImageView star5, @NonNull ImageView star6, @NonNull ImageView star7,
      @NonNull ImageView star8, @NonNull ImageView star9) {
    this.rootView = rootView;
    this.desc = desc;
    this.sub1 = sub1;
    this.sub2 = sub2;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.star6 = star6;
    this.star7 = star7;
    this.star8 = star8;
    this.star9 = star9;
  }

  /**
   * rootView must be a ConstraintLayout for the final cast. A view found with a class other than
   * its cast expects throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static RatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131361928;
      TextView desc = (TextView) B1.f_2.d0(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = 2131361930;
      TextView sub1 = (TextView) B1.f_2.d0(rootView, id);
      if (sub1 == null) {
        break missingId;
      }

      id = 2131361933;
      TextView sub2 = (TextView) B1.f_2.d0(rootView, id);
      if (sub2 == null) {
        break missingId;
      }

      // This and the next five ImageView ids are only checked for presence, and none of them is
      // stored.
      id = 2131363005;
      if ((ImageView) B1.f_2.d0(rootView, id) == null) {
        break missingId;
      }

      id = 2131363006;
      if ((ImageView) B1.f_2.d0(rootView, id) == null) {
        break missingId;
      }

      id = 2131363007;
      if ((ImageView) B1.f_2.d0(rootView, id) == null) {
        break missingId;
      }

      id = 2131363008;
      if ((ImageView) B1.f_2.d0(rootView, id) == null) {
        break missingId;
      }

      id = 2131363009;
      if ((ImageView) B1.f_2.d0(rootView, id) == null) {
        break missingId;
      }

      id = 2131363010;
      if ((ImageView) B1.f_2.d0(rootView, id) == null) {
        break missingId;
      }

      // star1 is the seventh ImageView looked up, not the first, because the star names count only
      // stored images.
      id = 2131363013;
      ImageView star1 = (ImageView) B1.f_2.d0(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = 2131363015;
      ImageView star2 = (ImageView) B1.f_2.d0(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = 2131363017;
      ImageView star3 = (ImageView) B1.f_2.d0(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = 2131363038;
      ImageView star4 = (ImageView) B1.f_2.d0(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = 2131363044;
      ImageView star5 = (ImageView) B1.f_2.d0(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = 2131363045;
      ImageView star6 = (ImageView) B1.f_2.d0(rootView, id);
      if (star6 == null) {
        break missingId;
      }

      // Presence-only check placed between star6 and star7.
      id = 2131363059;
      if ((ConstraintLayout) B1.f_2.d0(rootView, id) == null) {
        break missingId;
      }

      id = 2131363061;
      ImageView star7 = (ImageView) B1.f_2.d0(rootView, id);
      if (star7 == null) {
        break missingId;
      }

      // Two more presence-only ConstraintLayouts come before star8.
      id = 2131363062;
      if ((ConstraintLayout) B1.f_2.d0(rootView, id) == null) {
        break missingId;
      }

      id = 2131363063;
      if ((ConstraintLayout) B1.f_2.d0(rootView, id) == null) {
        break missingId;
      }

      id = 2131363064;
      ImageView star8 = (ImageView) B1.f_2.d0(rootView, id);
      if (star8 == null) {
        break missingId;
      }

      id = 2131363066;
      ImageView star9 = (ImageView) B1.f_2.d0(rootView, id);
      if (star9 == null) {
        break missingId;
      }

      // The last three ids are checked without a cast, so a view of any class passes.
      id = 2131363197;
      if (B1.f_2.d0(rootView, id) == null) {
        break missingId;
      }

      id = 2131363198;
      if (B1.f_2.d0(rootView, id) == null) {
        break missingId;
      }

      id = 2131363199;
      if (B1.f_2.d0(rootView, id) == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null views.
      return new RatingBinding((ConstraintLayout) rootView, desc, sub1, sub2, star1, star2,
          star3, star4, star5, star6, star7, star8, star9);
    }
    // id still holds the value set before the lookup that gave null. For example, if star7 is
    // absent, id is star7's id and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
