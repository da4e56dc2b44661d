/*
 * Inflates card_three_text without a parent and binds the root card and its three text views. Two
 * container ids are checked first, then the three texts, and the first one not found aborts with a
 * NullPointerException carrying that id's resource name. The containers are required but not
 * stored. The non-final cardRoot starts out as the same card as rootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import app.binding.LayoutBinding;
import app.shared.ViewUtils;
import com.welrotix.saathi.R;

public final class CardThreeTextBinding implements LayoutBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /** The root card under the name the location dialog reads. */
    public CardView cardRoot;

    public CardThreeTextBinding(@NonNull CardView rootView, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        // cardRoot is not final, unlike the other fields, so callers can later point it at another
        // card while rootView keeps the inflated one.
        this.cardRoot = rootView;
    }

    @NonNull
    public static CardThreeTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned view is the layout's root and is
        // left unattached.
        View view = inflater.inflate(R.layout.card_three_text, null, false);
        int id;
        // Each check throws at once instead of breaking out of a labelled block, so the message
        // always names the id that was just tested.
        id = R.id.first_container;
        if (ViewUtils.findChildViewById(view, id) == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.second_container;
        if (ViewUtils.findChildViewById(view, id) == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.first_text;
        TextView firstText = ViewUtils.findChildViewById(view, id);
        if (firstText == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.second_text;
        TextView secondText = ViewUtils.findChildViewById(view, id);
        if (secondText == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.third_text;
        TextView thirdText = ViewUtils.findChildViewById(view, id);
        if (thirdText == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout root to be a CardView; otherwise ClassCastException is
        // thrown after all five checks have passed.
        return new CardThreeTextBinding((CardView) view, firstText, secondText, thirdText);
    }

}
