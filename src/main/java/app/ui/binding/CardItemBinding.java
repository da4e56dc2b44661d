/*
 * Inflates card_item with no parent and binds the root card and its label text. The bullet dot
 * must be present but is not kept. A missing view raises a NullPointerException that names its
 * resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import app.binding.LayoutBinding;
import app.shared.ViewUtils;
import com.welrotix.saathi.R;

public final class CardItemBinding implements LayoutBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView labelText;

    /** The card again, under the name the support screen's dialog reads. */
    public final CardView cardRoot;

    public CardItemBinding(@NonNull CardView rootView, @NonNull TextView labelText) {
        this.rootView = rootView;
        this.cardRoot = rootView;
        this.labelText = labelText;
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false returns the layout's own root, not
        // attached to any container.
        View view = inflater.inflate(R.layout.card_item, null, false);
        int id;
        id = R.id.bullet_dot;
        // The dot is looked up only so that its absence fails the inflate; the reference is then
        // dropped.
        ImageView bulletDot = ViewUtils.findChildViewById(view, id);
        if (bulletDot == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.label_text;
        TextView labelText = ViewUtils.findChildViewById(view, id);
        if (labelText == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires card_item's root to be a CardView, otherwise it throws
        // ClassCastException.
        return new CardItemBinding((CardView) view, labelText);
    }

}
