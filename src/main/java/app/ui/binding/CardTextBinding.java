/*
 * Binds a card that holds a title and a subtitle. inflate builds it from a fixed layout id and
 * requires an inner ConstraintLayout and two TextViews. The card is stored twice, as rootView and
 * as root, and the two getters hand out the texts under the home dialog's names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import n1.a_2;

public final class CardTextBinding implements a_2 {

    public final CardView rootView;
    /** The root card under the name the KYC and home dialogs read. */
    public final CardView root;
    public final TextView titleView;
    public final TextView subtitleView;

    public CardTextBinding(@NonNull CardView cardView, @NonNull TextView titleTextView, @NonNull TextView subtitleTextView) {
    this.rootView = cardView;
    this.root = cardView;
    this.titleView = titleTextView;
    this.subtitleView = subtitleTextView;
}

    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(2131558441, null, false);
    // The root is cast before any lookup, so a layout whose root is not a CardView fails with
    // ClassCastException rather than with the missing-view message.
    CardView cardView = (CardView) rootView;

    // i follows the lookup in progress, and lookups run in order; if the ConstraintLayout and the
    // title are both absent, the message names 2131362644's resource name.
    int i = 2131362644;
    ConstraintLayout constraintLayout = (ConstraintLayout) B1.f_2.d0(rootView, 2131362644);
    if (constraintLayout != null) {
        i = 2131363443;
        TextView titleTextView = (TextView) B1.f_2.d0(rootView, 2131363443);
        if (titleTextView != null) {
            i = 2131363445;
            TextView subtitleTextView = (TextView) B1.f_2.d0(rootView, 2131363445);
            if (subtitleTextView != null) {
                return new CardTextBinding(cardView, titleTextView, subtitleTextView);
            }
        }
    }

    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}


    /** The image-source dialog of the home screen: "take picture" is the title, "upload from gallery" the subtitle. */
    public TextView getTakePictureTv() {
        return titleView;
    }

    public TextView getUploadFromGalleryTv() {
        return subtitleView;
    }
}
