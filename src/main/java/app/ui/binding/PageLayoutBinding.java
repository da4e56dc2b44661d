/*
 * Holds the views of one of many screens or rows in six Object slots plus a ViewGroup root;
 * byteMap records which constructor built the instance, and so which view sits in each slot.
 * inflate and bind look up views by id in a fixed order and pass them to the byteMap 9 and byteMap
 * 0 constructors; the other constructors receive views that were already found. Extra named fields
 * repeat some slots for the screens that read them by name, and they stay null on instances from
 * other constructors. Callers cast a slot, or the root, to the type their byteMap puts there.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welrotix.saathi.presentation.views.AudioPlayerView;
import com.welrotix.saathi.presentation.views.CropImageView;
import com.welrotix.smartstaffcommon.utils.OtpEditText;

import n1.a_2;

public final class PageLayoutBinding implements a_2 {

    /**
     * Typed ViewGroup because constructors pass either a ConstraintLayout or a RelativeLayout;
     * getRoot, getConstraintRoot and getRelativeRoot recover the concrete type by casting.
     */
    public final ViewGroup rootView;
    /**
     * Typed Object because some constructors store nested bindings here, such as SlotCardBinding,
     * ChartBinding or PageLayoutBinding, so a reader must know the byteMap to cast a slot
     * correctly.
     */
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;
    public final Object fourthView;
    public final Object fifthView;
    public final Object sixthView;

    /*
     * Extra slots some screens read (set by the constructors named below, null otherwise):
     * byteMap 6 (referral list) and 7 (report issue) put the list and the input there.
     */
    public Object seventhView;
    /**
     * In both the byteMap 6 and the byteMap 7 case this is the constructor's firstView argument;
     * for byteMap 7 it is therefore the same EditText as firstView.
     */
    public Object eighthView;

    /*
     * The nudge (byteMap 5) under the names its screen reads: the loading panel, the action
     * button (also its text), the title, the subtitle and the Lottie header.
     */
    public SlotCardBinding progressLayout;
    /**
     * Set only by the byteMap 5 constructor, to the same button as continueText and fourthView; it
     * is null on every other instance.
     */
    public AppCompatButton actionButton;
    public TextView continueText;
    /**
     * Set only by the byteMap 5 constructor (from thirdView) and the byteMap 9 constructor (from
     * fourthView).
     */
    public TextView titleTv;
    public TextView subtitleTv;
    public ImageView headerIv;

    /*
     * The transaction row (byteMap 9, built by inflate) under the names its adapter reads: the
     * amount (secondView), the credit/debit icon (sixthView) and the show-more arrow (fifthView);
     * titleTv and subtitleTv are fourthView and thirdView there.
     */
    public TextView amountTv;
    /**
     * amountTv, creditDebitIv and showMoreIv are filled only by the byteMap 9 constructor, which
     * is the one inflate uses.
     */
    public ImageView creditDebitIv;
    public ImageView showMoreIv;

    /*
     * The payout screen's referral section (byteMap 16) under the names it reads: the history
     * row's binding (firstView), the list (fourthView), the chart's ChartBinding (fifthView) and
     * the footer text (secondView).
     */
    public Object historyLayout;
    /**
     * These four fields are filled only by the second byteMap 16 constructor; the first byteMap 16
     * constructor leaves them null.
     */
    public Object listLayout;
    public Object chartSection;
    public Object footerText;

    /**
     * The general constructor stores whatever int it is given, while every other constructor fixes
     * one value from 0 to 16, with 16 set by two of them; 6 and 12 can only arrive through the
     * general constructor.
     */
    public final int byteMap;

    public PageLayoutBinding(ViewGroup rootView, View firstView, Object secondView, Object thirdView,
                              Object fourthView, View fifthView, Object sixthView, int byteMap) {
        this.byteMap = byteMap;
        this.rootView = rootView;
        // byteMap 6 is the referral list (filter list, header, loading panel, refer-now button,
        // referral list, refresh layout), which its screen reads as: first the header, second the
        // list, third the refresh layout, sixth the loading panel, seventh the button, eighth the
        // filter list.
        boolean referralList = byteMap == 6;
        // Example for byteMap 6 with arguments A to F in order: firstView=B, secondView=E,
        // thirdView=F, fourthView=D, fifthView=E, sixthView=C, seventhView=D, eighthView=A. For
        // any other byteMap the six slots keep their arguments, and seventhView and eighthView
        // stay null.
        this.firstView = referralList ? secondView : firstView;
        this.secondView = referralList ? fifthView : secondView;
        this.thirdView = referralList ? sixthView : thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = referralList ? thirdView : sixthView;
        if (referralList) {
            this.seventhView = fourthView;
            this.eighthView = firstView;
        }
    }

    public PageLayoutBinding(@NonNull ConstraintLayout layout,
                              @NonNull TextView secondView, @NonNull CardView fifthView, @NonNull ConstraintLayout firstView,
                              @NonNull TextView thirdView, @NonNull TextView fourthView, @NonNull ImageView sixthView) {
        // This is the byteMap 0 form that bind produces; its parameter names match the slots they
        // fill, and rootView is the first argument.
        this.byteMap = 0;
        this.rootView = layout;
        this.secondView = secondView;
        this.fifthView = fifthView;
        this.firstView = firstView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.sixthView = sixthView;
    }


    /**
     * The root as the caller's type: the OTP screen reads its ConstraintLayout root, other callers
     * only a View. The cast is unchecked, as in getConstraintRoot().
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public <T extends ViewGroup> T getRoot() {
        // Erasure leaves this cast unchecked inside the method, so a wrong T fails with
        // ClassCastException where the caller uses the result, not here.
        return (T) rootView;
    }

    /** Same as getConstraintRoot(), under the name the adapters call. */
    public ConstraintLayout asConstraintLayout() {
        return getConstraintRoot();
    }

    @NonNull
    public ConstraintLayout getConstraintRoot() {
        // Every branch, default included, does the same cast, so the result does not depend on
        // byteMap. The cast throws ClassCastException when the root is a RelativeLayout, as it is
        // for the byteMap 15 constructor.
        switch (this.byteMap) {
            case 0:
                return (ConstraintLayout) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            case 3:
                return (ConstraintLayout) rootView;
            case 4:
                return (ConstraintLayout) rootView;
            case 5:
                return (ConstraintLayout) rootView;
            case 7:
                return (ConstraintLayout) rootView;
            case 8:
                return (ConstraintLayout) rootView;
            case 9:
                return (ConstraintLayout) rootView;
            case 10:
                return (ConstraintLayout) rootView;
            case 11:
                return (ConstraintLayout) rootView;
            case 12:
                return (ConstraintLayout) rootView;
            case 13:
                return (ConstraintLayout) rootView;
            case 14:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    @NonNull
    public RelativeLayout getRelativeRoot() {
        // Both branches cast the same way. The call succeeds only when the root really is a
        // RelativeLayout, as with the byteMap 15 constructor, and throws ClassCastException for
        // ConstraintLayout roots.
        switch (this.byteMap) {
            case 6:
                return (RelativeLayout) rootView;
            default:
                return (RelativeLayout) rootView;
        }
    }

    @NonNull
    public static PageLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies layout parameters, but attachToRoot is false, so the row is returned
        // detached and the caller attaches it.
        View root = inflater.inflate(2131558642, parent, false);

        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id it just
        // tried, so the code after the block reports the first absent view in lookup order.
        missingId:
        {
            id = 2131361934;
            TextView secondView = (TextView) B1.f_2.d0(root, 2131361934);
            if (secondView == null) {
                break missingId;
            }

            id = 2131362123;
            ImageView sixthView = (ImageView) B1.f_2.d0(root, 2131362123);
            if (sixthView == null) {
                break missingId;
            }

            id = 2131362182;
            View firstView = B1.f_2.d0(root, 2131362182);
            if (firstView == null) {
                break missingId;
            }

            id = 2131363228;
            ImageView fifthView = (ImageView) B1.f_2.d0(root, 2131363228);
            if (fifthView == null) {
                break missingId;
            }

            id = 2131363322;
            TextView thirdView = (TextView) B1.f_2.d0(root, 2131363322);
            if (thirdView == null) {
                break missingId;
            }

            id = 2131363403;
            TextView fourthView = (TextView) B1.f_2.d0(root, 2131363403);
            if (fourthView == null) {
                break missingId;
            }

            // These argument types select the byteMap 9 constructor. Each local lands in the slot
            // of the same name, and that constructor also fills amountTv, creditDebitIv,
            // showMoreIv, titleTv and subtitleTv from these views.
            return new PageLayoutBinding((ConstraintLayout) root, secondView, sixthView, firstView, fifthView, thirdView, fourthView);
        }
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }


    @NonNull
    public static PageLayoutBinding bind(@NonNull View root) {
        // bind works on a view that is already inflated and checks its children with the same
        // missing-id pattern as inflate.
        int id;
        missingId:
        {
            id = 2131361913;
            TextView firstView = (TextView) B1.f_2.d0(root, 2131361913);
            if (firstView == null) {
                break missingId;
            }

            id = 2131361914;
            CardView secondView = (CardView) B1.f_2.d0(root, 2131361914);
            if (secondView == null) {
                break missingId;
            }

            id = 2131361915;
            ConstraintLayout layout = (ConstraintLayout) B1.f_2.d0(root, 2131361915);
            if (layout == null) {
                break missingId;
            }

            id = 2131361916;
            TextView thirdView = (TextView) B1.f_2.d0(root, 2131361916);
            if (thirdView == null) {
                break missingId;
            }

            id = 2131361917;
            TextView layout_1 = (TextView) B1.f_2.d0(root, 2131361917);
            if (layout_1 == null) {
                break missingId;
            }

            id = 2131361951;
            ImageView fourthView = (ImageView) B1.f_2.d0(root, 2131361951);
            if (fourthView == null) {
                break missingId;
            }

            // These types select the byteMap 0 constructor, whose parameter order differs from the
            // local names. Local firstView goes to secondView, the CardView secondView to
            // fifthView, layout to firstView, layout_1 to fourthView and the ImageView fourthView
            // to sixthView; thirdView stays thirdView.
            return new PageLayoutBinding((ConstraintLayout) root, firstView, secondView, layout, thirdView, layout_1, fourthView);
        }
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }


    /*
     * The home header of the shared toolbar (byteMap 15) under the names the toolbar reads: the
     * notification bell (secondView), the app logo that leads home (firstView) and the tier logo
     * (sixthView).
     */
    public Object getNotificationObject() {
        return secondView;
    }

    public Object getImageView() {
        return firstView;
    }

    public Object getTierIv() {
        return sixthView;
    }

    public PageLayoutBinding(RelativeLayout root, ImageView sixthView, ImageView firstView, SlotCardBinding secondView, MainLayoutBinding thirdView, RelativeLayout fourthView, ImageView fifthView) {
        // This is the only constructor with a RelativeLayout root; secondView and thirdView hold
        // nested bindings (a SlotCardBinding and a MainLayoutBinding), not views.
        this.byteMap = 15;
        this.rootView = root;
        this.sixthView = sixthView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
    }

    public PageLayoutBinding(ConstraintLayout layout, RelativeLayout firstView, TextView secondView, RelativeLayout fifthView, TextView thirdView, RelativeLayout sixthView, TextView fourthView) {
        // Three RelativeLayouts sit in firstView, fifthView and sixthView, and three TextViews sit
        // in secondView, thirdView and fourthView.
        this.byteMap = 10;
        this.rootView = layout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.fifthView = fifthView;
        this.thirdView = thirdView;
        this.sixthView = sixthView;
        this.fourthView = fourthView;
    }

    public PageLayoutBinding(ConstraintLayout layout, TextView secondView, ConstraintLayout firstView, ConstraintLayout fifthView, ImageView sixthView, TextView thirdView, TextView fourthView) {
        this.byteMap = 13;
        this.rootView = layout;
        this.secondView = secondView;
        this.firstView = firstView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    public PageLayoutBinding(ConstraintLayout layout, TextView secondView, ImageView sixthView, View firstView, ImageView fifthView, TextView thirdView, TextView fourthView) {
        this.byteMap = 9;
        this.rootView = layout;
        this.secondView = secondView;
        this.sixthView = sixthView;
        this.firstView = firstView;
        this.fifthView = fifthView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.amountTv = secondView;
        this.creditDebitIv = sixthView;
        this.showMoreIv = fifthView;
        this.titleTv = fourthView;
        this.subtitleTv = thirdView;
    }

    public PageLayoutBinding(CardView fifthView, ImageView sixthView, ConstraintLayout layout, TextView secondView, TextView thirdView, TextView fourthView, TextView firstView) {
        // Here the root is the third argument; the leading CardView goes to fifthView and the last
        // TextView goes to firstView.
        this.byteMap = 1;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.rootView = layout;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.firstView = firstView;
    }

    public PageLayoutBinding(ConstraintLayout root, ImageView sixthView, RecyclerView secondView, SlotCardBinding thirdView, AppCompatButton fourthView, View fifthView, ConstraintLayout firstView) {
        // getReferNowBtn and getImageRv cast fourthView and secondView, which this constructor
        // fills with the AppCompatButton and the RecyclerView; thirdView holds a nested
        // SlotCardBinding.
        this.byteMap = 4;
        this.rootView = root;
        this.sixthView = sixthView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.firstView = firstView;
    }

    public PageLayoutBinding(ConstraintLayout layout, ImageButton firstView, View fourthView, TextView secondView, SlotCardBinding fifthView, ImageView sixthView, TextView thirdView) {
        // fifthView holds a nested SlotCardBinding rather than a view, and firstView holds the
        // ImageButton.
        this.byteMap = 3;
        this.rootView = layout;
        this.firstView = firstView;
        this.fourthView = fourthView;
        this.secondView = secondView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.thirdView = thirdView;
    }

    public PageLayoutBinding(ConstraintLayout root, LottieAnimationView firstView, AppCompatButton fourthView, ImageView sixthView, SlotCardBinding fifthView, TextView secondView, TextView thirdView) {
        this.byteMap = 5;
        this.rootView = root;
        this.firstView = firstView;
        this.fourthView = fourthView;
        this.sixthView = sixthView;
        this.fifthView = fifthView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        // progressLayout is fifthView, while actionButton and continueText are both the button in
        // fourthView. titleTv is thirdView, subtitleTv is secondView, and headerIv is the
        // LottieAnimationView in firstView, which the assignment to an ImageView field accepts.
        this.progressLayout = fifthView;
        this.actionButton = fourthView;
        this.continueText = fourthView;
        this.titleTv = thirdView;
        this.subtitleTv = secondView;
        this.headerIv = firstView;
    }

    public PageLayoutBinding(ConstraintLayout layout, PageLayoutBinding firstView, AudioPlayerRowBinding thirdView, RecyclerView fourthView, ChartBinding fifthView, TextView secondView, ListItemBinding sixthView) {
        // The static types of thirdView and sixthView decide which byteMap 16 constructor runs;
        // this one leaves historyLayout, listLayout, chartSection and footerText null.
        this.byteMap = 16;
        this.rootView = layout;
        this.firstView = firstView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.secondView = secondView;
        this.sixthView = sixthView;
    }

    /**
     * byteMap 16 as the payout screen binds it: the history card is a HistoryCardBinding
     * (thirdView) and the loading panel a SlotCardBinding (sixthView).
     */
    public PageLayoutBinding(ConstraintLayout layout, PageLayoutBinding firstView, databinding.HistoryCardBinding thirdView, RecyclerView fourthView, ChartBinding fifthView, TextView secondView, SlotCardBinding sixthView) {
        this.byteMap = 16;
        this.rootView = layout;
        this.firstView = firstView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.secondView = secondView;
        this.sixthView = sixthView;
        this.historyLayout = firstView;
        this.listLayout = fourthView;
        this.chartSection = fifthView;
        this.footerText = secondView;
    }

    public PageLayoutBinding(ConstraintLayout layout, EditText firstView, TextView secondView, RecyclerView fourthView, SlotCardBinding fifthView, AppCompatButton sixthView, TextView thirdView) {
        this.byteMap = 7;
        this.rootView = layout;
        this.firstView = firstView;
        // The report-issue screen reads the loading panel from secondView, the issue list from
        // seventhView and the description input from eighthView.
        this.secondView = fifthView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.thirdView = thirdView;
        // secondView and fifthView point at the same SlotCardBinding, seventhView at the same
        // RecyclerView as fourthView, and eighthView at the same EditText as firstView.
        this.seventhView = fourthView;
        this.eighthView = firstView;
    }

    public PageLayoutBinding(ConstraintLayout root, ImageView sixthView, OtpEditText firstView, SlotCardBinding fourthView, AppCompatButton fifthView, TextView secondView, TextView thirdView) {
        // firstView holds the OtpEditText, and fourthView holds a nested SlotCardBinding.
        this.byteMap = 8;
        this.rootView = root;
        this.sixthView = sixthView;
        this.firstView = firstView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    public PageLayoutBinding(ConstraintLayout root, AppCompatButton firstView, AudioPlayerView thirdView, View fourthView, RecyclerView fifthView, SlotCardBinding sixthView, TextView secondView) {
        // thirdView holds the AudioPlayerView, fifthView the RecyclerView, and sixthView a nested
        // SlotCardBinding.
        this.byteMap = 2;
        this.rootView = root;
        this.firstView = firstView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.secondView = secondView;
    }

    public PageLayoutBinding(ConstraintLayout root, ImageView sixthView, ImageView firstView, CropImageView fourthView, TextView secondView, ImageView fifthView, TextView thirdView) {
        // fourthView holds the CropImageView, and three ImageViews sit in firstView, fifthView and
        // sixthView.
        this.byteMap = 11;
        this.rootView = root;
        this.sixthView = sixthView;
        this.firstView = firstView;
        this.fourthView = fourthView;
        this.secondView = secondView;
        this.fifthView = fifthView;
        this.thirdView = thirdView;
    }

    public PageLayoutBinding(ConstraintLayout layout, ImageView sixthView, ConstraintLayout firstView, TextView secondView, ImageView fifthView, TextView thirdView, TextView fourthView) {
        this.byteMap = 14;
        this.rootView = layout;
        this.sixthView = sixthView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.fifthView = fifthView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }


    /*
     * Names two response handlers read: the report-issue form (the EditText constructor) calls
     * its description field inputView and its submit button buttonView; the job images screen
     * (the RecyclerView / SlotCardBinding / AppCompatButton constructor) calls its apply button
     * referNowBtn and its image list imageRv.
     */
    public Object getInputView() {
        // For the report-issue form this is the EditText; on instances from other constructors the
        // slot holds other types, so callers cast it to what their byteMap stores there.
        return firstView;
    }

    public Object getButtonView() {
        // This returns thirdView, which the report-issue constructor fills with a TextView.
        return thirdView;
    }

    public AppCompatButton getReferNowBtn() {
        // The cast succeeds only when fourthView really is an AppCompatButton, as with the byteMap
        // 4 constructor; on instances whose fourthView holds another type it throws
        // ClassCastException.
        return (AppCompatButton) fourthView;
    }

    public RecyclerView getImageRv() {
        // secondView is the RecyclerView for byteMap 4; on instances from other constructors the
        // slot holds other types, and the cast then throws ClassCastException.
        return (RecyclerView) secondView;
    }
}
