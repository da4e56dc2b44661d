package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrotix.saathi.R;

import n1.a_2;

/**
 * Holds a root layout and one text view, both set once at construction.
 */
public final class HeaderBinding implements a_2 {
  public final ConstraintLayout root;

  /** The root again, under the name the adapters read. */
  public final ConstraintLayout rootView;

  public final TextView textView;

  public HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView, int variant) {
    this.root = rootView;
    this.rootView = rootView;
    this.textView = textView;
  }



  /**
   * Binds an included section header (the referral landing's header): a ConstraintLayout whose
   * title is @id/referral_section_title.
   */
  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    TextView title = B1.f_2.d0(rootView, R.id.referral_section_title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.referral_section_title)));
    }
    return new HeaderBinding((ConstraintLayout) rootView, title, 1);
  }
}
