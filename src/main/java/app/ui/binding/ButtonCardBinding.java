/*
 * Builds a dialog card. inflate creates the card view from a fixed layout id and looks up five
 * child views by id, then passes the card, the title and the two buttons to the constructor, which
 * only stores them. The first child that cannot be found ends inflation with a
 * NullPointerException naming its id, so a binding that comes from inflate has all four fields
 * set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import n1.a_2;

public final class ButtonCardBinding implements a_2 {

    public final CardView rootView;

    public final TextView titleView;

    public final AppCompatButton positiveButton;

    public final AppCompatButton negativeButton;

    public ButtonCardBinding(@NonNull CardView cardView,
                              @NonNull TextView titleTextView,
                              @NonNull AppCompatButton positiveBtn,
                              @NonNull AppCompatButton negativeBtn) {
        this.rootView = cardView;
        this.titleView = titleTextView;
        this.positiveButton = positiveBtn;
        this.negativeButton = negativeBtn;
    }

    /** The card the dialog shows. */
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed and attachToRoot is false, so the card comes back detached and the
        // caller has to add it to a dialog or window.
        View view  = inflater.inflate(2131558445, null, false);

        // i is set to each id just before its lookup, so after a failed check it still holds the
        // id that was tried; if only the last lookup, 2131363539, comes back null, the message
        // ends with that id's resource name.
        int i = 2131361950;
        TextView titleTextView = (TextView) B1.f_2.d0(view, 2131361950);
        if (titleTextView != null) {

            i = 2131362184;
            View titleWthBnkView = B1.f_2.d0(view, 2131362184);
            if (titleWthBnkView != null) {

                i = 2131362187;
                View titleWthStgView = B1.f_2.d0(view, 2131362187);
                if (titleWthStgView != null) {

                    i = 2131362881;
                    AppCompatButton posBtn = (AppCompatButton) B1.f_2.d0(view, 2131362881);
                    if (posBtn != null) {

                        i = 2131363539;
                        AppCompatButton negBtn = (AppCompatButton) B1.f_2.d0(view, 2131363539);
                        if (negBtn != null) {

                            return new ButtonCardBinding((CardView) view, titleTextView, posBtn, negBtn);
                        }
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
