/*
 * Binds list-row layouts of several shapes to one set of generic fields (textA, topView,
 * middleObject, nestedObject), plus alias fields that other code reads. bind and bindNested look
 * views up under the root in a fixed order and throw a NullPointerException naming the first id
 * they do not find; bindNested also wraps an included header in a StatusBinding. Each constructor
 * stores a different mix of types, and only some of them fill the aliases, which otherwise stay
 * null. The protected copy constructor carries every field across so that a subclass shares the
 * same views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LayoutBinding;
import app.shared.ViewUtils;
import com.welrotix.saathi.R;

public class ListItemBinding implements LayoutBinding
{
    @NonNull
    public final ConstraintLayout rootView;

    /** The root again, under the name the adapters read. */
    public final ConstraintLayout rootLayout;

    /*
     * Set by the general (variant) constructor only: the included progress layout (bottomView,
     * also in topView) and the title (textA), under the names the screens read.
     */
    public Object progressLayout;

    public TextView titleTv;

    /*
     * Set by the CardView constructor only (the home job list's "view all" card): its title and
     * subtitle, under the names the job adapter reads.
     */
    public TextView viewAllTv;

    public TextView clickTv;

    /** The root view of the bound layout. */
    @NonNull
    public ConstraintLayout getRoot() {
        // rootView and rootLayout are the same object in every constructor, including the copy
        // constructor.
        return rootView;
    }

    /**
     * Declared Object because it holds a TextView, a plain View or a SlotCardBinding depending on
     * the constructor.
     */
    @NonNull
    public final Object nestedObject;

    /**
     * Always some View: the counter label from bind, top_view from bindNested, the card, or a
     * RecyclerView.
     */
    @NonNull
    public final View middleObject;

    /**
     * Always a TextView: bind fills it from btn_action and bindNested from content_text.
     */
    @NonNull
    public final TextView textA;

    /**
     * Holds a StatusBinding from bindNested, the counter container from bind, the card from the
     * CardView constructor, and either middleView or bottomView from the general constructor.
     */
    @NonNull
    public final Object topView;

    /**
     * The argument named topView goes to the nestedObject field, not to the topView field, whose
     * content depends on variant.
     */
    public ListItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View topView,
            @NonNull View middleView,
            @NonNull Object bottomView,
            @NonNull TextView textA,
            int variant
    ) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.nestedObject = topView;
        this.middleObject = middleView;
        this.textA = textA;
        // The details screen (variant 2) reads its list as topView; its loading panel is progressLayout.
        this.topView = variant == 2 ? middleView : bottomView;
        // progressLayout receives bottomView for every variant, so with variant 2 bottomView is
        // reachable only through this field.
        this.progressLayout = bottomView;
        this.titleTv = textA;
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View rootView){
        int id;
        missingId: {
            id = R.id.btn_action;
            // As in each factory here, id is set before every lookup, so after a break it names
            // the view that was missing.
            final TextView textA = ViewUtils.findChildViewById(rootView, id);
            if(textA == null)
                break missingId;

            id = R.id.counter_container;
            LinearLayout middleObject  = ViewUtils.findChildViewById(rootView, id);
            if( middleObject == null)
                break missingId;

            id = R.id.counter_value;
            final TextView nestedObject  = ViewUtils.findChildViewById(rootView, id);
            if( nestedObject == null)
                break missingId;

            id = R.id.counter_label;
            final TextView topView = ViewUtils.findChildViewById(rootView, id);
            if( topView == null)
                break missingId;
            // This resolves to the LinearLayout constructor, which renames the views: the counter
            // container becomes the topView field, the counter label becomes middleObject and the
            // counter value stays nestedObject.
            return new ListItemBinding((ConstraintLayout) rootView, textA, middleObject, nestedObject, topView);

        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ListItemBinding bindNested(@NonNull final View rootView){
        int id;
        missingId:{
            id = R.id.top_view;
            final View topView = ViewUtils.findChildViewById(rootView, id);
            if (topView == null)
                break missingId;

            id = R.id.content_text;
            final TextView textA = ViewUtils.findChildViewById(rootView, id);
            if (textA == null)
                break missingId;

            id = R.id.second_text;
            final TextView nestedObject = ViewUtils.findChildViewById(rootView, id);
            if (nestedObject == null)
                break missingId;

            id = R.id.header_layout;
            final View middleContainer = ViewUtils.findChildViewById(rootView, id);
            if (middleContainer == null)
                break missingId;
            // The cast requires the included header to be a ConstraintLayout; any other type
            // throws ClassCastException before the nested lookups run.
            final ConstraintLayout layout = (ConstraintLayout) middleContainer;

            // Views inside the included header are looked up and reported against the header itself
            int nestedId = R.id.status_label;
            final TextView firstView = ViewUtils.findChildViewById(middleContainer, nestedId);
            // These failures throw on the spot instead of breaking out, because after a break the
            // outer id would name the header rather than the nested view.
            if (firstView == null) {
                String missingNestedId = middleContainer.getResources().getResourceName(nestedId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingNestedId));
            }

            nestedId = R.id.status_value;
            final TextView secondView = ViewUtils.findChildViewById(middleContainer, nestedId);
            if (secondView == null) {
                String missingNestedId = middleContainer.getResources().getResourceName(nestedId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingNestedId));
            }

            // The header layout is passed as both of the first two arguments.
            final StatusBinding statusBinding = new StatusBinding(layout, layout, firstView, secondView, 0);
            // This resolves to the StatusBinding constructor, so top_view becomes the middleObject
            // field and the status binding becomes topView.
            return new ListItemBinding((ConstraintLayout)rootView, topView, textA, nestedObject, statusBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ListItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View middleObject,
            @NonNull TextView textA,
            @NonNull TextView nestedObject,
            @NonNull StatusBinding topView
    ) {
        // This constructor, the LinearLayout one and the SlotCardBinding one leave progressLayout,
        // titleTv, viewAllTv and clickTv null.
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.middleObject = middleObject;
        this.textA = textA;
        this.nestedObject = nestedObject;
        this.topView = topView;
    }

    public ListItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView textA,
            @NonNull LinearLayout topView,
            @NonNull TextView nestedObject,
            @NonNull TextView middleObject
    ) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.textA = textA;
        this.topView = topView;
        this.nestedObject = nestedObject;
        this.middleObject = middleObject;
    }

    /**
     * The parameter order differs from the other constructors: the card comes first and the root
     * fourth.
     */
    public ListItemBinding(
            @NonNull CardView middleObject,
            @NonNull ImageView topView,
            @NonNull TextView textA,
            @NonNull ConstraintLayout rootView,
            @NonNull TextView nestedObject
    ) {
        this.middleObject = middleObject;
        // The home job list's "view all" card: its readers cast topView to the card they click.
        this.topView = middleObject;
        this.textA = textA;
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.nestedObject = nestedObject;
        // viewAllTv is the same text view as nestedObject, and clickTv is the same as textA.
        this.viewAllTv = nestedObject;
        this.clickTv = textA;
    }

    /**
     * Here nestedObject is a SlotCardBinding rather than a view, and middleObject is a
     * RecyclerView.
     */
    public ListItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull SlotCardBinding nestedObject,
            @NonNull RecyclerView middleObject,
            @NonNull TextView textA,
            @NonNull View topView
    ) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.nestedObject = nestedObject;
        this.middleObject = middleObject;
        this.textA = textA;
        this.topView = topView;
    }

    /**
     * The same views bound again, for the bindings that stand for this one under other names
     * (bindings.ListItemBinding, databinding.ListItemBinding).
     */
    protected ListItemBinding(@NonNull ListItemBinding other) {
        // Copies references only, so both bindings point at the same views. A later assignment to
        // a non-final alias on one of them does not reach the other.
        this.rootView = other.rootView;
        this.rootLayout = other.rootLayout;
        this.nestedObject = other.nestedObject;
        this.middleObject = other.middleObject;
        this.textA = other.textA;
        this.topView = other.topView;
        this.progressLayout = other.progressLayout;
        this.titleTv = other.titleTv;
        this.viewAllTv = other.viewAllTv;
        this.clickTv = other.clickTv;
    }
}
