/*
 * Pairs a root view group with two generic slots, whose contents depend on how the object was
 * built, and a variant code. The general constructor takes any code, bind produces code 8 from a
 * LinearLayout root, and the CardView constructor fixes code 4. asCardView picks rootView or
 * firstObject by code, while asConstraintLayout casts rootView in every case.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.LayoutBinding;
import app.shared.ViewUtils;
import com.welrotix.saathi.R;

public class SlotCardBinding implements LayoutBinding
{
    public final int variant;

    @NonNull
    public final Object firstObject;

    @NonNull
    public final Object secondObject;

    @NonNull
    public final ViewGroup rootView;

    /** The root under the name the shared toolbar reads for its notification bell (code 6). */
    @NonNull
    public final ViewGroup rootObject;

    /** The root view of the bound layout. */
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    public SlotCardBinding(
            @NonNull ViewGroup rootView,
            @NonNull Object firstObject,
            @NonNull Object secondObject,
            int variantCode
    ) {
        variant = variantCode;
        this.rootView = rootView;
        // rootObject is the same object as rootView in every constructor.
        this.rootObject = rootView;
        this.firstObject = firstObject;
        this.secondObject = secondObject;
    }

    @NonNull
    public ConstraintLayout asConstraintLayout() {
        // Each case returns rootView cast to ConstraintLayout, so a bind result, whose root is a
        // LinearLayout, throws ClassCastException here.
        switch (variant){
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (ConstraintLayout) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            case 3:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    @NonNull
    public CardView asCardView() {
        // Code 3 casts the root, and every other code casts firstObject. The CardView constructor
        // (code 4) fills firstObject with a card; in a bind result (code 8) it is the LinearLayout
        // root, so this throws.
        switch (variant){
            case 3: return (CardView) rootView;
            default: return (CardView) firstObject;
        }

    }

    @NonNull
    public static SlotCardBinding bind(@NonNull View rootView){
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException rather than the missing-view error.
            final LinearLayout secondObject = (LinearLayout) rootView;
            id = R.id.tv_toolbar_title;
            final TextView firstObject = ViewUtils.findChildViewById(rootView, id);
            if(firstObject == null)
                break missingId;
            // The local names are swapped relative to the fields: the root fills both rootView and
            // firstObject, and the title text goes to secondObject.
            return  new SlotCardBinding(secondObject, secondObject, firstObject, 8);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Variant layouts bindings as CardView
    public SlotCardBinding(
            @NonNull CardView firstObject,
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView secondObject
    ) {
        // With the code fixed at 4, asCardView returns firstObject, the card, while rootView is
        // the inner ConstraintLayout.
        variant = 4;

        this.firstObject = firstObject;
        this.rootView = rootView;
        this.rootObject = rootView;
        this.secondObject = secondObject;
    }

    /**
     * The same views bound again, for the bindings that stand for this one under other names
     * (databinding.ProgressLayoutBinding).
     */
    protected SlotCardBinding(@NonNull SlotCardBinding other) {
        // References are copied along with the variant, so asCardView and asConstraintLayout
        // behave as they do on the source object.
        this.variant = other.variant;
        this.firstObject = other.firstObject;
        this.secondObject = other.secondObject;
        this.rootView = other.rootView;
        this.rootObject = other.rootObject;
    }
}
