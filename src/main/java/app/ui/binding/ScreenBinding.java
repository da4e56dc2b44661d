/*
 * Holds the views of a screen or card in thirteen slots plus a ConstraintLayout root; the slots
 * are typed Object or View, and each of the eight constructors fills them in a different order.
 * inflate builds one layout by looking up thirteen views by id in a fixed order and stops at the
 * first absent one with a NullPointerException naming it. Otherwise it passes the views to the
 * first constructor, which also copies them into the rate card's named fields. Those names stay
 * null on instances from the other constructors, except titleTv in the search-panel constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrotix.saathi.presentation.views.AudioPlayerView;
import com.welrotix.saathi.presentation.views.carouselview.ViewPagerCarouselView;

import n1.a_2;

public final class ScreenBinding implements a_2 {
    public final ConstraintLayout root;

    /**
     * Slots typed Object take nested bindings in some constructors, such as BankDetailsBinding or
     * StatusBinding, while slots typed View only ever receive views.
     */
    public final Object firstView;

    public final Object thirdView;

    public final View secondView;

    public final View sixthView;

    public final View fifthView;

    public final Object eighthView;

    public final Object ninthView;

    public final Object tenthView;

    public final View seventhView;

    public final View twelfthView;

    public final Object fourthView;

    public final Object thirteenthView;

    public final Object eleventhView;

    /*
     * The referral rate card (inflate) under the names its adapter reads: amount, display name,
     * state, subtitle, profile picture, title, call button, milestone list, expand arrow, report
     * text and the separator under the card.
     */
    public View amountTv;
    /**
     * These fields are typed View even where they hold TextViews, so reading text needs a cast.
     * Only the first constructor fills all of them, and the search-panel constructor sets titleTv
     * alone.
     */
    public View displayNameTv;
    public View stateTv;
    public View subtitleTv;
    public View profileIv;
    public View titleTv;
    public View ctaTv;
    public View shiftsTrackerRecycler;
    public View expandIv;
    public View reportTv;
    public View separatorView;

    public ScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView animal1,
            @NonNull TextView animal2, @NonNull TextView earningCard, @NonNull ImageView ivEarning,
            @NonNull ConstraintLayout main, @NonNull View shadow, @NonNull TextView tipOne,
            @NonNull TextView tipThree, @NonNull ImageView tipSix, @NonNull View tipFive,
            @NonNull TextView tipFour, @NonNull TextView earningLatestText,
            @NonNull RecyclerView latestTransactionRv) {
        this.root = rootView;
        // Slot numbers do not follow parameter order: animal2 goes to thirdView, earningCard to
        // secondView, tipSix to seventhView, tipFive to twelfthView, tipFour to fourthView,
        // earningLatestText to thirteenthView and latestTransactionRv to eleventhView.
        this.firstView = animal1;
        this.thirdView = animal2;
        this.secondView = earningCard;
        this.sixthView = ivEarning;
        this.fifthView = main;
        this.eighthView = shadow;
        this.ninthView = tipOne;
        this.tenthView = tipThree;
        this.seventhView = tipSix;
        this.twelfthView = tipFive;
        this.fourthView = tipFour;
        this.thirteenthView = earningLatestText;
        this.eleventhView = latestTransactionRv;
        // The rate card's names for the same views.
        this.amountTv = animal1;
        this.displayNameTv = earningCard;
        this.stateTv = tipThree;
        this.subtitleTv = earningLatestText;
        this.profileIv = tipSix;
        this.titleTv = tipOne;
        this.ctaTv = animal2;
        this.shiftsTrackerRecycler = latestTransactionRv;
        this.expandIv = ivEarning;
        this.reportTv = tipFour;
        // shadow is also eighthView. main and tipFive get no rate card name and can only be read
        // as fifthView and twelfthView.
        this.separatorView = shadow;
    }

    public @NonNull ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller attaches
        // the returned view.
        View rootView = inflater.inflate(2131558764, parent, false);

        int id;
        // Each failed check breaks out of the labeled block with id holding the id just tried, so
        // the earlier lookup wins; if 2131362099 and 2131363221 are both absent, the message names
        // 2131362099's resource name.
        missingId: {
            id = 2131361926;
            TextView animal1 = (TextView) B1.f_2.d0(rootView, id);
            if (animal1 == null) {
                break missingId;
            }

            id = 2131362022;
            TextView animal2 = (TextView) B1.f_2.d0(rootView, id);
            if (animal2 == null) {
                break missingId;
            }

            id = 2131362099;
            TextView earningCard = (TextView) B1.f_2.d0(rootView, id);
            if (earningCard == null) {
                break missingId;
            }

            id = 2131362198;
            ImageView ivEarning = (ImageView) B1.f_2.d0(rootView, id);
            if (ivEarning == null) {
                break missingId;
            }

            id = 2131362639;
            ConstraintLayout main = (ConstraintLayout) B1.f_2.d0(rootView, id);
            if (main == null) {
                break missingId;
            }

            id = 2131362717;
            View shadow = B1.f_2.d0(rootView, id);
            if (shadow == null) {
                break missingId;
            }

            id = 2131362840;
            TextView tipOne = (TextView) B1.f_2.d0(rootView, id);
            if (tipOne == null) {
                break missingId;
            }

            id = 2131363099;
            TextView tipThree = (TextView) B1.f_2.d0(rootView, id);
            if (tipThree == null) {
                break missingId;
            }

            id = 2131363100;
            ImageView tipSix = (ImageView) B1.f_2.d0(rootView, id);
            if (tipSix == null) {
                break missingId;
            }

            id = 2131363106;
            View tipFive = B1.f_2.d0(rootView, id);
            if (tipFive == null) {
                break missingId;
            }

            id = 2131363107;
            TextView tipFour = (TextView) B1.f_2.d0(rootView, id);
            if (tipFour == null) {
                break missingId;
            }

            id = 2131363217;
            TextView earningLatestText = (TextView) B1.f_2.d0(rootView, id);
            if (earningLatestText == null) {
                break missingId;
            }

            id = 2131363221;
            RecyclerView latestTransactionRv = (RecyclerView) B1.f_2.d0(rootView, id);
            if (latestTransactionRv == null) {
                break missingId;
            }

            // The root is cast only here, after all thirteen lookups have succeeded, so a root
            // that is not a ConstraintLayout shows up as ClassCastException, not as a missing-id
            // message.
            return new ScreenBinding((ConstraintLayout) rootView, animal1, animal2, earningCard,
                    ivEarning, main, shadow, tipOne, tipThree, tipSix, tipFive, tipFour,
                    earningLatestText, latestTransactionRv);
        }
        // The label and this local can share a name because Java keeps statement labels and
        // variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The root comes first; eleventhView holds an AudioPlayerView and secondView a LinearLayout.
     */
    public ScreenBinding(ConstraintLayout root, ImageView sixthView, LinearLayout secondView,
            ImageView seventhView, TextView firstView, ConstraintLayout fifthView,
            ImageView eighthView, ConstraintLayout ninthView, ImageView tenthView, TextView thirdView,
            AudioPlayerView eleventhView, TextView twelfthView, ImageView fourthView,
            TextView thirteenthView) {

        this.root = root;
        this.sixthView = sixthView;
        this.secondView = secondView;
        this.seventhView = seventhView;
        this.firstView = firstView;
        this.fifthView = fifthView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
        this.tenthView = tenthView;
        this.thirdView = thirdView;
        this.eleventhView = eleventhView;
        this.twelfthView = twelfthView;
        this.fourthView = fourthView;
        this.thirteenthView = thirteenthView;
    }

    /**
     * fourthView holds a nested SlotCardBinding, and every other slot holds a view.
     */
    public ScreenBinding(ConstraintLayout root, TextView firstView, AppCompatButton secondView,
            ImageButton fifthView, AppCompatButton sixthView, View seventhView, TextView thirdView,
            TextView eighthView, TextView ninthView, SlotCardBinding fourthView, TextView tenthView,
            TextView eleventhView, TextView twelfthView, TextView thirteenthView) {

        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.thirdView = thirdView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
        this.fourthView = fourthView;
        this.tenthView = tenthView;
        this.eleventhView = eleventhView;
        this.twelfthView = twelfthView;
        this.thirteenthView = thirteenthView;
    }

    /**
     * eighthView holds a Guideline and fourthView a plain View; secondView, fifthView, tenthView
     * and eleventhView are ConstraintLayouts.
     */
    public ScreenBinding(ConstraintLayout root, ConstraintLayout fifthView, TextView firstView,
            TextView thirdView, CardView seventhView, ConstraintLayout secondView, Guideline eighthView,
            TextView ninthView, ImageView sixthView, ConstraintLayout tenthView,
            ConstraintLayout eleventhView, TextView twelfthView, View fourthView,
            TextView thirteenthView) {

        this.root = root;
        this.fifthView = fifthView;
        this.firstView = firstView;
        this.thirdView = thirdView;
        this.seventhView = seventhView;
        this.secondView = secondView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
        this.sixthView = sixthView;
        this.tenthView = tenthView;
        this.eleventhView = eleventhView;
        this.twelfthView = twelfthView;
        this.fourthView = fourthView;
        this.thirteenthView = thirteenthView;
    }

    /**
     * The root is the third argument; the first argument is a NestedScrollView stored in
     * seventhView. firstView, thirdView, fourthView, ninthView, tenthView and eleventhView hold
     * nested bindings rather than views.
     */
    public ScreenBinding(
            NestedScrollView seventhView,
            ImageView sixthView,
            ConstraintLayout root,
            ViewPagerCarouselView eighthView,
            ListItemBinding ninthView,
            AppCompatButton secondView,
            ConstraintLayout fifthView,
            OtpFormBinding tenthView,
            BankDetailsBinding firstView,
            KycSectionBinding thirdView,
            PageLayoutBinding eleventhView,
            SlotCardBinding fourthView,
            View twelfthView,
            AppCompatButton thirteenthView) {

        this.seventhView = seventhView;
        this.sixthView = sixthView;
        this.root = root;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
        this.secondView = secondView;
        this.fifthView = fifthView;
        this.tenthView = tenthView;
        this.firstView = firstView;
        this.thirdView = thirdView;
        this.eleventhView = eleventhView;
        this.fourthView = fourthView;
        this.twelfthView = twelfthView;
        this.thirteenthView = thirteenthView;
    }

    /**
     * This constructor differs from the next one only in the type of its thirteenth parameter,
     * StatusBinding versus SearchItemsBinding, so the static type of that argument picks the
     * overload.
     */
    public ScreenBinding(ConstraintLayout root, ImageView sixthView, ImageView seventhView,
            AppCompatButton secondView, AudioPlayerRowBinding eighthView, TextView firstView,
            RecyclerView eleventhView, AudioPlayerRowBinding ninthView, EditText twelfthView,
            AudioPlayerRowBinding tenthView, SlotCardBinding fourthView,
            ConstraintLayout fifthView, StatusBinding thirteenthView, TextView thirdView) {

        // Three AudioPlayerRowBindings go to eighthView, ninthView and tenthView; fourthView takes
        // a SlotCardBinding and thirteenthView a StatusBinding.
        this.root = root;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.secondView = secondView;
        this.eighthView = eighthView;
        this.firstView = firstView;
        this.eleventhView = eleventhView;
        this.ninthView = ninthView;
        this.twelfthView = twelfthView;
        this.tenthView = tenthView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.thirteenthView = thirteenthView;
        this.thirdView = thirdView;
    }

    /**
     * Account details step one with its executive search panel as the SearchItemsBinding the
     * step-one screen builds (thirteenthView); the other slots as in the constructor above, the
     * title (thirdView) also under its name titleTv.
     */
    public ScreenBinding(ConstraintLayout root, ImageView sixthView, ImageView seventhView,
            AppCompatButton secondView, AudioPlayerRowBinding eighthView, TextView firstView,
            RecyclerView eleventhView, AudioPlayerRowBinding ninthView, EditText twelfthView,
            AudioPlayerRowBinding tenthView, SlotCardBinding fourthView,
            ConstraintLayout fifthView, databinding.SearchItemsBinding thirteenthView, TextView thirdView) {

        // titleTv is the only named field this constructor sets, as an alias of thirdView; the
        // other rate card names stay null.
        this.titleTv = thirdView;
        this.root = root;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.secondView = secondView;
        this.eighthView = eighthView;
        this.firstView = firstView;
        this.eleventhView = eleventhView;
        this.ninthView = ninthView;
        this.twelfthView = twelfthView;
        this.tenthView = tenthView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.thirteenthView = thirteenthView;
        this.thirdView = thirdView;
    }

    /**
     * The root comes first; eighthView, ninthView and fourthView take nested bindings
     * (ChartBinding, AudioDetailBinding and SlotCardBinding), thirdView takes a SwipeRefreshLayout
     * and thirteenthView a WebView.
     */
    public ScreenBinding(ConstraintLayout root, ImageView sixthView, ViewPagerCarouselView seventhView,
            ChartBinding eighthView, AudioDetailBinding ninthView, SlotCardBinding fourthView,
            ConstraintLayout fifthView, AppCompatButton secondView, AppCompatButton tenthView,
            View firstView, SwipeRefreshLayout thirdView, View eleventhView, ConstraintLayout twelfthView,
            WebView thirteenthView) {

        this.root = root;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.secondView = secondView;
        this.tenthView = tenthView;
        this.firstView = firstView;
        this.thirdView = thirdView;
        this.eleventhView = eleventhView;
        this.twelfthView = twelfthView;
        this.thirteenthView = thirteenthView;
    }

}
