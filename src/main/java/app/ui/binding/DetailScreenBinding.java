/*
 * Holds one of several screen layouts under a fixed set of ten field names. Each of the six
 * constructors takes a different mix of widgets or nested bindings and stores them under those
 * names, so a field's runtime type depends on which constructor built the object. The fields are
 * declared View or Object to allow this, and readers cast them. There are no lookup factories
 * here: callers pass in views they have already found. The typed getters cast to the types the
 * Guideline constructor stores and throw ClassCastException on objects whose constructor put
 * something else there.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.welrotix.saathi.presentation.views.GraphicOverlay;

import app.binding.LayoutBinding;

public final class DetailScreenBinding implements LayoutBinding {
    @NonNull
    public final ImageView coverImage;

    /**
     * Declared View because constructors fill it with an AppCompatButton, a TextView or an
     * ImageView.
     */
    @NonNull
    public final View actionButton;

    @NonNull
    public final View separator;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Declared Object because one constructor stores a SlotCardBinding here rather than a view.
     */
    @NonNull
    public final Object titleText;

    @NonNull
    public final View subtitleText;

    @NonNull
    public final Object secondaryButton;

    @NonNull
    public final Object footerText;

    @NonNull
    public final View contentLayout;

    @NonNull
    public final View webContent;

    /*
     * The referral nudge screen's names (the Guideline constructor): thirdView the create-profile
     * button (actionButton), fifthView the maybe-later button (secondaryButton), ninthView the
     * progress/error layout's SlotCardBinding (footerText).
     */
    public Object thirdView;

    public Object fifthView;

    public Object ninthView;

    /**
     * Stores buttons in actionButton and secondaryButton, a TextView in webContent and a
     * ConstraintLayout in contentLayout. thirdView, fifthView and ninthView stay null.
     */
    public DetailScreenBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView coverImage,
            @NonNull AppCompatButton actionButton, @NonNull View separator, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull AppCompatButton secondaryButton,
            @NonNull TextView footerText, @NonNull ConstraintLayout contentLayout,
            @NonNull TextView webContent) {
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.actionButton = actionButton;
        this.separator = separator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.secondaryButton = secondaryButton;
        this.footerText = footerText;
        this.contentLayout = contentLayout;
        this.webContent = webContent;
    }

    /**
     * Here contentLayout holds a CardView, actionButton a TextView and secondaryButton any View,
     * so getReferBtn and getGoBackBtn only succeed if those objects happen to be buttons.
     */
    public DetailScreenBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView footerText,
            @NonNull ImageView coverImage,
            @NonNull TextView webContent,
            @NonNull CardView contentLayout,
            @NonNull TextView actionButton,
            @NonNull View separator,
            @NonNull View secondaryButton
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.coverImage = coverImage;
        this.webContent = webContent;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.separator = separator;
        this.secondaryButton = secondaryButton;
    }

    /**
     * contentLayout holds a PreviewView and separator a GraphicOverlay, and both button fields get
     * ImageViews, so getGoBackBtn and getReferBtn throw on objects built here.
     */
    public DetailScreenBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView coverImage,
            @NonNull PreviewView contentLayout,
            @NonNull ImageView actionButton,
            @NonNull ImageView secondaryButton,
            @NonNull GraphicOverlay separator,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView footerText,
            @NonNull ImageView webContent
    ) {
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
        this.separator = separator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.webContent = webContent;
    }

    /**
     * contentLayout holds a LottieAnimationView, and footerText, webContent and secondaryButton
     * are ImageViews; getGoBackBtn's cast fails for this constructor.
     */
    public DetailScreenBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull LottieAnimationView contentLayout,
            @NonNull ImageView coverImage,
            @NonNull ImageView secondaryButton,
            @NonNull AppCompatButton actionButton,
            @NonNull View separator,
            @NonNull TextView titleText,
            @NonNull ImageView footerText,
            @NonNull ImageView webContent,
            @NonNull TextView subtitleText
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.secondaryButton = secondaryButton;
        this.actionButton = actionButton;
        this.separator = separator;
        this.titleText = titleText;
        this.footerText = footerText;
        this.webContent = webContent;
        this.subtitleText = subtitleText;
    }

    /**
     * separator holds a Guideline, and footerText holds a nested SlotCardBinding instead of a
     * view; this is the one constructor for which every typed getter succeeds.
     */
    public DetailScreenBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull AppCompatButton actionButton,
            @NonNull Guideline separator,
            @NonNull ImageView coverImage,
            @NonNull SlotCardBinding footerText,
            @NonNull AppCompatButton secondaryButton,
            @NonNull ImageView webContent,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.separator = separator;
        this.coverImage = coverImage;
        this.footerText = footerText;
        this.secondaryButton = secondaryButton;
        this.webContent = webContent;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // Only this constructor assigns the three extra names, and it assigns them the same
        // objects as their counterparts, so both names reach one view.
        this.thirdView = actionButton;
        this.fifthView = secondaryButton;
        this.ninthView = footerText;
    }

    /**
     * titleText holds a SlotCardBinding, secondaryButton an AudioDetailBinding and webContent a
     * WebView, so getTitleTv, getGoBackBtn and getTagStarIv throw on objects built here.
     */
    public DetailScreenBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView coverImage,
            @NonNull AudioDetailBinding secondaryButton,
            @NonNull SlotCardBinding titleText,
            @NonNull ConstraintLayout contentLayout,
            @NonNull AppCompatButton actionButton,
            @NonNull View separator,
            @NonNull View subtitleText,
            @NonNull ConstraintLayout footerText,
            @NonNull WebView webContent
    ) {
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.separator = separator;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.webContent = webContent;
    }

    @NonNull
    public ConstraintLayout getRoot() {
            // rootLayout is a ConstraintLayout in every constructor, so this needs no cast.
            return rootLayout;
    }


    /*
     * The referral nudge (the Guideline constructor) under the names its response handler reads:
     * the cover image, the title and tag texts, the star shown with a tag (webContent), the
     * go-back button (secondaryButton) and the refer button (actionButton).
     */
    public ImageView getImageIv() {
        // No cast is needed: every constructor fills coverImage with an ImageView.
        return coverImage;
    }

    public TextView getTitleTv() {
        // Fails with ClassCastException for objects from the constructor that puts a
        // SlotCardBinding in titleText.
        return (TextView) titleText;
    }

    public TextView getTagTv() {
        // subtitleText is declared a TextView by every constructor except the WebView one, which
        // accepts any View.
        return (TextView) subtitleText;
    }

    public ImageView getTagStarIv() {
        // webContent is an ImageView only in the PreviewView, Lottie and Guideline constructors;
        // for the others this cast throws.
        return (ImageView) webContent;
    }

    public AppCompatButton getGoBackBtn() {
        // Only the first constructor and the Guideline constructor declare secondaryButton as an
        // AppCompatButton.
        return (AppCompatButton) secondaryButton;
    }

    public AppCompatButton getReferBtn() {
        // actionButton is declared an AppCompatButton by four of the six constructors; the
        // TextView and ImageView ones may fail here.
        return (AppCompatButton) actionButton;
    }
}
