/*
 * Wraps one of several screen layouts in a fixed set of generic view fields, plus a variant code
 * that records which constructor built the object. Each typed constructor delegates to the general
 * one, which also fills the alias fields that screens read, choosing bottomNav and progressLayout
 * by testing footerObject's runtime type. inflate builds the home layout (code 0) and bind the
 * store-option layout (code 8). Both look views up in a fixed order and throw a
 * NullPointerException naming the first id they do not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calbedex.android_sdk.ui.view.StoriesView;

import app.binding.LayoutBinding;
import app.shared.ViewUtils;
import com.welrotix.saathi.R;

public final class MainLayoutBinding implements LayoutBinding
{
    /**
     * The typed constructors use codes 0, 3, 4, 5, 8 and 10; the general constructor accepts any
     * int.
     */
    public final int variant;

    @NonNull
    public final View headerView;

    /**
     * Declared Object because it may hold a nested binding such as a SlotCardBinding, not only a
     * view.
     */
    @NonNull
    public final Object footerObject;

    @NonNull
    public final View actionView;

    @NonNull
    public final View contentView;

    @NonNull
    public final View bodyView;

    @NonNull
    public final ViewGroup rootView;

    /*
     * The names the home screen and the shared toolbar read: the bottom bar (footerObject of the
     * home layout, null in the other layouts), the story widget of the home layout (contentView)
     * and the reward text of the toolbar's referral card (headerView, code 9).
     */
    public final BottomNavigationView bottomNav;

    public final Object bottomNavigation;

    public final Object storiesView;

    public final Object textObject;

    /*
     * The prize details screen's names (the general constructor, code 2): its subtitle
     * (actionView) and its loading panel (footerObject), null when footerObject holds no panel.
     */
    public final View secondaryView;

    public final SlotCardBinding progressLayout;

    public MainLayoutBinding(
            @NonNull ViewGroup rootView,
            @NonNull View headerView,
            @NonNull View bodyView,
            @NonNull Object footerObject,
            @NonNull View actionView,
            @NonNull View contentView,
            int variantCode
    ) {
        variant = variantCode;
        this.rootView = rootView;
        this.bodyView = bodyView;
        this.headerView = headerView;
        this.footerObject = footerObject;
        this.actionView = actionView;
        this.contentView = contentView;
        // instanceof is false for null, so a null footerObject leaves bottomNav and progressLayout
        // null rather than throwing.
        this.bottomNav = footerObject instanceof BottomNavigationView ? (BottomNavigationView) footerObject : null;
        // bottomNavigation, storiesView, textObject and secondaryView are plain copies of
        // footerObject, contentView, headerView and actionView, and are set for every code.
        this.bottomNavigation = footerObject;
        this.storiesView = contentView;
        this.textObject = headerView;
        this.secondaryView = actionView;
        this.progressLayout = footerObject instanceof SlotCardBinding ? (SlotCardBinding) footerObject : null;
    }

    /**
     * The tier-change sheet's plain layout (code 10): its continue button (headerView), subtitle
     * (bodyView), picture (footerObject), caption (actionView) and title (contentView).
     */
    public MainLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton headerView,
            @NonNull TextView bodyView,
            @NonNull ImageView footerObject,
            @NonNull TextView actionView,
            @NonNull TextView contentView
    ) {
        this(rootView, headerView, bodyView, footerObject, actionView, contentView, 10);
    }

    /** The root view of the bound layout. */
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    /**
     * The home screen's layout (code 0): the header (the shared toolbar slot, bodyView, and the
     * story widget), the nav host and the bottom bar.
     */
    @NonNull
    public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the root is returned unattached.
        View root = inflater.inflate(R.layout.activity_home, null, false);
        int id;
        missingId: {
            // Lookups run header, bottom nav, nav host, stories, toolbar. For example, if only the
            // stories view is missing, id is R.id.home_stories when the break happens and the
            // message names it.
            id = R.id.home_header;
            ConstraintLayout header = ViewUtils.findChildViewById(root, id);
            if (header == null)
                break missingId;
            id = R.id.home_bottom_nav;
            BottomNavigationView bottomNav = ViewUtils.findChildViewById(root, id);
            if (bottomNav == null)
                break missingId;
            id = R.id.nav_host;
            FragmentContainerView navHost = ViewUtils.findChildViewById(root, id);
            if (navHost == null)
                break missingId;
            id = R.id.home_stories;
            StoriesView stories = ViewUtils.findChildViewById(root, id);
            if (stories == null)
                break missingId;
            id = R.id.home_toolbar;
            ConstraintLayout toolbar = ViewUtils.findChildViewById(root, id);
            if (toolbar == null)
                break missingId;
            // This resolves to the code 0 constructor: the header becomes headerView, the toolbar
            // bodyView, the nav host actionView, the stories contentView and the bottom bar
            // footerObject.
            return new MainLayoutBinding((ConstraintLayout) root, header, bottomNav, navHost, stories, toolbar);
        }
        String missingName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    // Variant layouts bindings as ConstraintLayout
    public MainLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout headerView,
            @NonNull BottomNavigationView footerObject,
            @NonNull FragmentContainerView actionView,
            @NonNull StoriesView contentView,
            @NonNull ConstraintLayout bodyView
    ) {
        // Reorders the arguments for the general constructor: bodyView is the last parameter here
        // but the third there.
        this(rootView, headerView, bodyView, footerObject, actionView, contentView, 0);
    }

    public MainLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView bodyView,
            @NonNull TextView footerObject,
            @NonNull ConstraintLayout headerView,
            @NonNull ImageView actionView,
            @NonNull TextView contentView
    ) {
        // footerObject is a TextView for code 5, so bottomNav and progressLayout both end up null.
        this(rootView, headerView, bodyView, footerObject, actionView, contentView, 5);
    }

    public MainLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView bodyView,
            @NonNull ConstraintLayout headerView,
            @NonNull TextView footerObject,
            @NonNull TextView actionView,
            @NonNull TextView contentView
    ) {
        // bind builds objects through this constructor.
        this(rootView, headerView, bodyView, footerObject, actionView, contentView, 8);
    }

    @NonNull
    public ConstraintLayout asConstraintLayout() {
        // Throws ClassCastException only when the general constructor was given a root that is not
        // a ConstraintLayout; every typed constructor passes one.
        return (ConstraintLayout) rootView;
    }

    // Variant layouts bindings as CardView
    public MainLayoutBinding(
            @NonNull CardView headerView,
            @NonNull AppCompatCheckBox bodyView,
            @NonNull CardView footerObject,
            @NonNull ImageView actionView,
            @NonNull ConstraintLayout rootView,
            @NonNull TextView contentView
    ) {
        // Code 4: headerView and footerObject are both cards, and rootView is the fifth argument
        // here.
        this(rootView, headerView, bodyView, footerObject, actionView, contentView, 4);
    }

    public MainLayoutBinding(
            @NonNull CardView headerView,
            @NonNull AppCompatCheckBox bodyView,
            @NonNull Guideline footerObject,
            @NonNull ConstraintLayout rootView,
            @NonNull TextView actionView,
            @NonNull TextView contentView
    ) {
        // Code 3: footerObject holds a Guideline, so neither alias derived from it is set.
        this(rootView, headerView, bodyView, footerObject, actionView, contentView, 3);
    }

    @NonNull
    public CardView asCardView() {
        // Every code casts headerView, which holds a CardView only for codes 3 and 4; objects from
        // other constructors throw ClassCastException.
        switch (variant){
            case 3: return (CardView) headerView;
            default: return (CardView) headerView;
        }

    }

    @NonNull
    public static MainLayoutBinding bind(@NonNull View rootView){
        int id;
        missingId: {
            id = R.id.store_options;
            // Lookups start with store_options; the root itself serves as headerView, so
            // headerView and rootView end up as one object.
            final TextView bodyView = ViewUtils.findChildViewById(rootView, id);
            if(bodyView == null)
                break missingId;

            // The cast runs between lookups, so a root that is not a ConstraintLayout throws
            // ClassCastException only after store_options has been found.
            final ConstraintLayout headerView = (ConstraintLayout) rootView;
            id = R.id.store_status;
            final TextView footerObject = ViewUtils.findChildViewById(rootView, id);
            if(footerObject == null)
                break missingId;

            id = R.id.store_subtitle;
            final TextView actionView = ViewUtils.findChildViewById(rootView, id);
            if(actionView == null)
                break missingId;

            id = R.id.store_title;
            final TextView contentView = ViewUtils.findChildViewById(rootView, id);
            if(contentView == null)
                break missingId;

            // Matches the code 8 constructor by argument types, with the root passed twice, as
            // rootView and headerView.
            return new MainLayoutBinding(headerView, bodyView, headerView, footerObject, actionView, contentView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
