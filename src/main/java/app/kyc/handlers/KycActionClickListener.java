/*
 * Routes every click on the KYC screen to one of eleven branches, chosen by the actionId passed at
 * construction, and reads and writes state held on the KycFragment. The branches move between the
 * three steps, open an image-source dialog, and start PAN, Aadhaar, UPI and bank-account checks.
 * Most checks test the input against a fixed pattern or length, then record a saathi_kyc_save
 * event with four progress flags. They then build a task carrying the KycViewModel, the button to
 * update and the input, and pass it to F_2.a0 with the view model. Finally they swap the field's
 * controls for a spinning icon and a status label looked up in fragment.buttonLabels.
 */
package app.kyc.handlers;

import A.r_2;

import J8.I_2;

import Q3.F_2;

import app.kyc.requests.CheckPanTask;
import app.kyc.requests.CheckUpiTask;
import app.kyc.requests.SubmitAadharTask;
import app.kyc.requests.UploadPanImageTask;
import app.kyc.requests.VerifyIfscTask;
import app.kyc.requests.VerifyPanTask;

import app.ui.binding.BankDetailsBinding;
import app.ui.binding.CardTextBinding;
import app.ui.binding.KycSectionBinding;
import app.ui.binding.OtpFormBinding;
import app.ui.binding.ScreenBinding;

import app.util3.SharedUtils;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.t0_2;

import com.welrotix.saathi.data.models.others.DialogContainer;
import com.welrotix.saathi.data.models.requests.kyc.AadharRequest;
import com.welrotix.saathi.data.models.response.kyc.PanData;
import com.welrotix.saathi.data.models.response.kyc.SectionsData;
import com.welrotix.saathi.presentation.features.kyc.viewmodels.KycViewModel;
import com.welrotix.saathi.presentation.features.kyc.views.fragments.KycFragment;
import com.welrotix.smartstaffcommon.utils.OtpEditText;

import e6.O_2;

import j4.a_2;

import m8.g_2;

import n8.x_2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import x.d_2;

public final class KycActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 9 select the numbered cases below; any other value runs the bank-details check
     * in the default branch.
     */
    public final int actionId;
    /**
     * The fragment supplies every input getter, flag, label map, animation and binding used below.
     * Cases 4 to 7 write its currentStep, and the OTP paths replace its otpTimer.
     */
    public final KycFragment fragment;

    public KycActionClickListener(KycFragment kycFragment, int i) {
        this.actionId = i;
        this.fragment = kycFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.actionId;
        KycFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                int i = KycFragment.DEFAULT_INDEX;
                a_2.n(fragment, "this$0");
                r_2.h(fragment).r();
                return;
            }
            // Case 1 builds a photo-source dialog with no title bar (feature 1) that closes on
            // back or on an outside touch. Its window background is set to transparent only when a
            // window exists.
            case 1: {
                int i = KycFragment.DEFAULT_INDEX;
                a_2.n(fragment, "this$0");
                Activity activity = fragment.requireActivity();
                a_2.m(activity, "requireActivity(...)");
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(1);
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                dialog.setCanceledOnTouchOutside(true);
                CardTextBinding dialogPhotoSourceBinding = CardTextBinding.inflate(activity.getLayoutInflater());
                dialog.setContentView(dialogPhotoSourceBinding.root);
                DialogContainer dialogCtx = new DialogContainer(dialog, dialogPhotoSourceBinding);

                // Every binding read goes through the DialogContainer and is null-checked. If the
                // container gives no binding, labels and click listeners are simply left unset,
                // and the dialog is still shown.
                CardTextBinding titleBinding = (CardTextBinding) dialogCtx.getBinding();
                TextView textView = titleBinding != null ? titleBinding.titleView : null;
                if (textView != null) {
                    textView.setText((CharSequence) fragment.buttonLabels.get("take_a_picture"));
                }
                CardTextBinding titleClickBinding = (CardTextBinding) dialogCtx.getBinding();
                if (titleClickBinding != null) {
                    View titleView = titleClickBinding.titleView;
                    if (titleView != null) {
                        // The row labelled take_a_picture gets an ImageSourceClickListener with
                        // mode 0, and the row labelled upload_from_gallery gets mode 1. Both
                        // receive the same fragment and DialogContainer.
                        titleView.setOnClickListener(new ImageSourceClickListener(fragment, dialogCtx, 0));
                    }
                }
                CardTextBinding subtitleBinding = (CardTextBinding) dialogCtx.getBinding();
                TextView subtitleText = subtitleBinding != null ? subtitleBinding.subtitleView : null;
                if (subtitleText != null) {
                    subtitleText.setText((CharSequence) fragment.buttonLabels.get("upload_from_gallery"));
                }
                CardTextBinding subtitleClickBinding = (CardTextBinding) dialogCtx.getBinding();
                if (subtitleClickBinding != null) {
                    View subtitleView = subtitleClickBinding.subtitleView;
                    if (subtitleView != null) {
                        subtitleView.setOnClickListener(new ImageSourceClickListener(fragment, dialogCtx, 1));
                    }
                }
                // The dialog is read back from the container before show(); if the container
                // returns null, nothing is shown.
                dialog = dialogCtx.getDialog();
                if (dialog != null) {
                    dialog.show();
                }
                return;
            }
            case 2: {
                int i = KycFragment.DEFAULT_INDEX;
                a_2.n(fragment, "this$0");
                // Case 2 verifies the PAN with only a non-empty check. There is no pattern test
                // and no analytics event, unlike the Save path in case 3.
                if (fragment.getPanNumber().length() <= 0) return;
                KycViewModel kycViewModel = fragment.getKycViewModel();

                String pan = fragment.getPanNumber();
                ScreenBinding screenBinding = fragment.binding;
                // A null fragment binding calls a_2.a0 with the field name and then ends the click
                // with the NullPointerException from throw null. The same guard protects every
                // binding and rotation read below, so a torn-down view stops the click midway.
                if (screenBinding == null) {
                    a_2.a0("binding");
                    throw null;
                }

                // VerifyPanTask gets the verify button inside the section view. The PAN branches
                // of case 3 instead pass the save button held in the screen's second view.
                AppCompatButton button = ((KycSectionBinding) screenBinding.thirdView).verifyButton;
                kycViewModel.getClass();
                a_2.n(pan, "panNo");

                F_2.a0(
                        l0_2.f(kycViewModel),
                        F_2.i0(I_2.b, kycViewModel.callbacks),
                        0,
                        new VerifyPanTask(kycViewModel, button, pan, null),
                        2
                );
                return;
            }
            case 3: {
                int i = KycFragment.DEFAULT_INDEX;
                a_2.n(fragment, "this$0");
                // Case 3 is Save for the current step. Its type comes from sections at index
                // currentStep - 1 with no size check, so currentStep must lie between 1 and
                // sections.size() or get() throws. Only the types aadhar and pan do anything; any
                // other type returns without effect.
                String type = ((SectionsData) fragment.sections.get(fragment.currentStep - 1)).getType();
                String panType = "pan";
                String aadharType = "aadhar";
                HashMap map = fragment.buttonLabels;
                if (a_2.e(type, aadharType)) {
                    // While aadharEditing is set, the number and the stored aadharData are
                    // submitted together as an AadharRequest. Otherwise a non-empty number starts
                    // the OTP flow instead, and that path records no analytics event.
                    if (fragment.aadharEditing) {
                        AadharRequest request = new AadharRequest(fragment.getAadharNumber(), fragment.aadharData);
                        // The four flags are computed the same way in every event here. upi is
                        // upiEditing, or entered but not saved; aadhar is editing or verified; pan
                        // is editing or verified; bank is editing, or saved but not verified. For
                        // example, upiEntered true with upiSaved false gives true for the upi
                        // entry even when upiEditing is false.
                        Boolean skipped = Boolean.valueOf(fragment.upiEditing || (fragment.upiEntered && !fragment.upiSaved));
                        Boolean verified = Boolean.valueOf(fragment.aadharEditing || fragment.aadharVerified);
                        Boolean verified2 = Boolean.valueOf(fragment.panEditing || fragment.panVerified);
                        Boolean skipped2 = Boolean.valueOf(fragment.bankEditing || (fragment.bankSaved && !fragment.bankVerified));
                        g_2[] pairs = {
                                new g_2("screen_name", "kyc_page"),
                                new g_2("source_screen", fragment.getSourceScreen()),
                                new g_2("cta", "save"),
                                new g_2("page_sub_type", type),
                                new g_2("upi_verified", skipped),
                                new g_2("aadhar_verified", verified),
                                new g_2("pan_card_verified", verified2),
                                new g_2("bank_verified", skipped2)
                        };
                        // The eight pairs become a HashMap and then a JSONObject. The event is
                        // skipped when mixpanel.k() returns true. A NullPointerException while
                        // building or sending the event is caught and logged, so the submission
                        // below still runs.
                        HashMap props = x_2.x(pairs);
                        O_2 mixpanel = SharedUtils.getApplication().getMixpanel();
                        if (!mixpanel.k()) {
                            try {
                                mixpanel.o("saathi_kyc_save", new JSONObject(props));
                            } catch (NullPointerException e) {
                                d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                            }
                        }
                        KycViewModel kycViewModel = fragment.getKycViewModel();
                        ScreenBinding screenBinding = fragment.binding;
                        if (screenBinding == null) {
                            a_2.a0("binding");
                            throw null;
                        }
                        AppCompatButton button = (AppCompatButton) screenBinding.secondView;
                        kycViewModel.getClass();
                        F_2.a0(
                                l0_2.f(kycViewModel),
                                F_2.i0(I_2.b, kycViewModel.callbacks),
                                0,
                                new SubmitAadharTask(kycViewModel, button, request, null),
                                2
                        );
                    } else if (fragment.getAadharNumber().length() > 0) {
                        String aadhar = fragment.getAadharNumber();
                        // Only exactly 12 characters pass; an 11-character entry makes the click
                        // do nothing. No digit check is made at this point.
                        if (aadhar.length() != 0 && aadhar.length() == 12) {
                            KycViewModel kycViewModel = fragment.getKycViewModel();
                            String aadharNumber = fragment.getAadharNumber();
                            ScreenBinding screenBinding = fragment.binding;
                            if (screenBinding == null) {
                                a_2.a0("binding");
                                throw null;
                            }

                            AppCompatButton button = (AppCompatButton) screenBinding.secondView;
                            // The OTP request gets the screen's second-view button, the same one
                            // SubmitAadharTask receives above.
                            kycViewModel.sendAadhaarOtp(aadharNumber, button);
                            ScreenBinding otpScreenBinding = fragment.binding;
                            if (otpScreenBinding == null) {
                                a_2.a0("binding");
                                throw null;
                            }

                            OtpFormBinding otpFormBinding = (OtpFormBinding) otpScreenBinding.tenthView;
                            ((OtpEditText) otpFormBinding.contentView).setText(null);
                            CountDownTimer countDownTimer = fragment.otpTimer;
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            fragment.otpTimer = null;
                            ((ImageView) otpFormBinding.binder).setVisibility(8);
                            ImageView imageView = (ImageView) otpFormBinding.panel;
                            Animation animation = fragment.rotation;
                            if (animation == null) {
                                a_2.a0("rotation");
                                throw null;
                            }
                            // The binder image is hidden while the panel image spins with the
                            // fragment's shared rotation animation. A null rotation throws, just
                            // as a null binding does.
                            imageView.startAnimation(animation);
                            imageView.setVisibility(0);
                            TextView textView = otpFormBinding.detailText;
                            textView.setVisibility(0);
                            String sendingOtpText = (String) map.get("sending_otp");
                            textView.setText(sendingOtpText);
                            // The label is made visible first and then hidden again unless
                            // sending_otp maps to a non-empty string, so a missing key leaves it
                            // hidden.
                            textView.setVisibility(sendingOtpText != null && sendingOtpText.length() != 0 ? 0 : 8);
                        }
                    }
                } else if (a_2.e(type, panType)) {
                    if (fragment.panEditing) {
                        if (fragment.getPanNumber().length() > 0) {
                            String pan = fragment.getPanNumber();
                            // Saving an edited PAN needs three things: a value fitting five
                            // uppercase letters, four digits and one uppercase letter (for example
                            // ABCDE1234F), plus non-null panData and panImageFile. If any of these
                            // fails, the click does nothing and no event is logged.
                            if (pan.length() != 0 && t0_2.u("[A-Z]{5}[0-9]{4}[A-Z]", pan) && fragment.panData != null && fragment.panImageFile != null) {
                                Boolean upiVerified = Boolean.valueOf(fragment.upiEditing || (fragment.upiEntered && !fragment.upiSaved));
                                Boolean aadharVerified = Boolean.valueOf(fragment.aadharEditing || fragment.aadharVerified);
                                Boolean panVerified = Boolean.valueOf(fragment.panEditing || fragment.panVerified);
                                Boolean bankVerified = Boolean.valueOf(fragment.bankEditing || (fragment.bankSaved && !fragment.bankVerified));
                                g_2[] pairs2 = {
                                        new g_2("screen_name", "kyc_page"),
                                        new g_2("source_screen", fragment.getSourceScreen()),
                                        new g_2("cta", "save"),
                                        new g_2("page_sub_type", type),
                                        new g_2("upi_verified", upiVerified),
                                        new g_2("aadhar_verified", aadharVerified),
                                        new g_2("pan_card_verified", panVerified),
                                        new g_2("bank_verified", bankVerified)
                                };
                                HashMap props2 = x_2.x(pairs2);
                                O_2 mixpanel = SharedUtils.getApplication().getMixpanel();
                                if (!mixpanel.k()) {
                                    try {
                                        mixpanel.o("saathi_kyc_save", new JSONObject(props2));
                                    } catch (NullPointerException e) {
                                        d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                                    }
                                }
                                KycViewModel kycViewModel = fragment.getKycViewModel();

                                String panNumber = fragment.getPanNumber();
                                // photoPending, panData and the image file travel with the PAN
                                // into UploadPanImageTask. The two objects were checked as
                                // non-null above before a_2.k receives them.
                                boolean photoPending = fragment.photoPending;
                                PanData panData = fragment.panData;
                                a_2.k(panData);
                                File imageFile = fragment.panImageFile;
                                a_2.k(imageFile);
                                ScreenBinding screenBinding = fragment.binding;
                                if (screenBinding == null) {
                                    a_2.a0("binding");
                                    throw null;
                                }
                                AppCompatButton button = (AppCompatButton) screenBinding.secondView;
                                kycViewModel.getClass();
                                a_2.n(panNumber, "panNo");

                                F_2.a0(
                                        l0_2.f(kycViewModel),
                                        F_2.i0(I_2.b, kycViewModel.callbacks),
                                        0,
                                        new UploadPanImageTask(kycViewModel, button, panNumber, photoPending, panData, imageFile, null),
                                        2
                                );
                            }
                        }
                    } else if (fragment.getPanNumber().length() > 0) {
                        String pan = fragment.getPanNumber();
                        // When the PAN is not being edited, a value fitting the same pattern is
                        // only checked, with no analytics event. CheckPanTask is started, and the
                        // input layout and hint are then replaced by the loading icon and the
                        // verifying label.
                        if (pan.length() != 0 && t0_2.u("[A-Z]{5}[0-9]{4}[A-Z]", pan)) {
                            KycViewModel kycViewModel = fragment.getKycViewModel();

                            String panNumber = fragment.getPanNumber();
                            ScreenBinding screenBinding = fragment.binding;
                            if (screenBinding == null) {
                                a_2.a0("binding");
                                throw null;
                            }

                            AppCompatButton button = (AppCompatButton) screenBinding.secondView;
                            kycViewModel.getClass();
                            a_2.n(panNumber, "panNo");

                            F_2.a0(
                                    l0_2.f(kycViewModel),
                                    F_2.i0(I_2.b, kycViewModel.callbacks),
                                    0,
                                    new CheckPanTask(kycViewModel, button, panNumber, null),
                                    2
                            );
                            ScreenBinding sectionScreenBinding = fragment.binding;
                            if (sectionScreenBinding == null) {
                                a_2.a0("binding");
                                throw null;
                            }

                            KycSectionBinding kycSectionBinding = (KycSectionBinding) sectionScreenBinding.thirdView;
                            kycSectionBinding.inputLayout.setVisibility(8);
                            kycSectionBinding.hintView.setVisibility(8);
                            ImageView imageView = kycSectionBinding.loadingIcon;
                            Animation animation = fragment.rotation;
                            if (animation == null) {
                                a_2.a0("rotation");
                                throw null;
                            }
                            imageView.startAnimation(animation);
                            imageView.setVisibility(0);
                            // The verifying label is set straight from buttonLabels without an
                            // empty check, so a missing key shows an empty but visible label.
                            CharSequence verifyingText = (CharSequence) map.get("verifying");
                            TextView textView = kycSectionBinding.statusText;
                            textView.setText(verifyingText);
                            textView.setVisibility(0);
                        }
                    }
                }
                return;
            }
            case 4: {
                int i = KycFragment.DEFAULT_INDEX;
                a_2.n(fragment, "this$0");
                // Case 4 (skip and continue) acts only while currentStep is below 3. With steps
                // numbered 1 to 3, step 3 ignores the click, and steps 1 and 2 advance by one.
                if (fragment.currentStep < 3) {
                    ArrayList sections = fragment.sections;
                    // The step type is read only when sections holds index currentStep - 1;
                    // otherwise page_sub_type is given null instead of throwing as in case 3.
                    String type = sections.size() > fragment.currentStep - 1 ? ((SectionsData) sections.get(fragment.currentStep - 1)).getType() : null;
                    Boolean upiVerified = Boolean.valueOf(fragment.upiEditing || (fragment.upiEntered && !fragment.upiSaved));
                    Boolean aadharVerified = Boolean.valueOf(fragment.aadharEditing || fragment.aadharVerified);
                    Boolean panVerified = Boolean.valueOf(fragment.panEditing || fragment.panVerified);
                    Boolean bankVerified = Boolean.valueOf(fragment.bankEditing || (fragment.bankSaved && !fragment.bankVerified));
                    g_2[] pairs = {
                            new g_2("screen_name", "kyc_page"),
                            new g_2("source_screen", fragment.getSourceScreen()),
                            new g_2("cta", "skip_and_continue"),
                            new g_2("page_sub_type", type),
                            new g_2("upi_verified", upiVerified),
                            new g_2("aadhar_verified", aadharVerified),
                            new g_2("pan_card_verified", panVerified),
                            new g_2("bank_verified", bankVerified)
                    };
                    HashMap props = x_2.x(pairs);
                    O_2 mixpanel = SharedUtils.getApplication().getMixpanel();
                    if (!mixpanel.k()) {
                        try {
                            mixpanel.o("saathi_kyc_save", new JSONObject(props));
                        } catch (NullPointerException e) {
                            d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                        }
                    }
                    // currentStep is incremented only after the event is recorded, so the event
                    // reports the step being skipped. refreshStepUi then redraws for the new step.
                    fragment.currentStep++;
                    fragment.refreshStepUi();
                    return;
                }
                return;
            }
            case 5: {
                int i = KycFragment.DEFAULT_INDEX;
                a_2.n(fragment, "this$0");
                // Cases 5, 6 and 7 set currentStep directly to 1, 2 and 3. trackPageView runs
                // after the step is set and before refreshStepUi, and no bounds check is needed
                // since the values are fixed.
                fragment.currentStep = 1;
                fragment.trackPageView();
                fragment.refreshStepUi();
                return;
            }
            case 6: {
                int i = KycFragment.DEFAULT_INDEX;
                a_2.n(fragment, "this$0");
                fragment.currentStep = 2;
                fragment.trackPageView();
                fragment.refreshStepUi();
                return;
            }
            case 7: {
                int i = KycFragment.DEFAULT_INDEX;
                a_2.n(fragment, "this$0");
                fragment.currentStep = 3;
                fragment.trackPageView();
                fragment.refreshStepUi();
                return;
            }
            case 8: {
                int i = KycFragment.DEFAULT_INDEX;
                a_2.n(fragment, "this$0");
                // Case 8 resends the Aadhaar OTP under the same 12-character rule as case 3. It
                // also calls startOtpCountdown after cancelling and clearing the old timer, so at
                // most the new countdown is referenced by otpTimer when it starts.
                if (fragment.getAadharNumber().length() > 0) {
                    String aadhar = fragment.getAadharNumber();
                    if (aadhar.length() != 0 && aadhar.length() == 12) {
                        KycViewModel kycViewModel = fragment.getKycViewModel();
                        String aadharNumber = fragment.getAadharNumber();
                        ScreenBinding screenBinding = fragment.binding;
                        if (screenBinding == null) {
                            a_2.a0("binding");
                            throw null;
                        }
                        AppCompatButton button = (AppCompatButton) screenBinding.secondView;
                        kycViewModel.sendAadhaarOtp(aadharNumber, button);
                        ScreenBinding otpScreenBinding = fragment.binding;
                        if (otpScreenBinding == null) {
                            a_2.a0("binding");
                            throw null;
                        }
                        OtpFormBinding otpFormBinding = (OtpFormBinding) otpScreenBinding.tenthView;
                        ((OtpEditText) otpFormBinding.contentView).setText(null);
                        CountDownTimer countDownTimer = fragment.otpTimer;
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        fragment.otpTimer = null;
                        fragment.startOtpCountdown();
                        ((ImageView) otpFormBinding.binder).setVisibility(8);
                        ImageView imageView = (ImageView) otpFormBinding.panel;
                        Animation animation = fragment.rotation;
                        if (animation == null) {
                            a_2.a0("rotation");
                            throw null;
                        }
                        imageView.startAnimation(animation);
                        imageView.setVisibility(0);
                        TextView textView = otpFormBinding.detailText;
                        textView.setVisibility(0);
                        String sendingOtpText = (String) fragment.buttonLabels.get("sending_otp");
                        textView.setText(sendingOtpText);
                        textView.setVisibility(sendingOtpText != null && sendingOtpText.length() != 0 ? 0 : 8);
                    }
                }
                return;
            }
            case 9: {
                int i = KycFragment.DEFAULT_INDEX;
                a_2.n(fragment, "this$0");
                // Case 9 saves the UPI id. An empty id or one that does not fit the pattern ends
                // the click before any event or request.
                if (fragment.getUpiId().length() <= 0) return;
                String upi = fragment.getUpiId();
                // The pattern is 2 to 256 letters, digits, dots, hyphens or underscores, then @,
                // then 2 to 64 letters. For example, name.1@bank fits it.
                if (upi.length() == 0 || !t0_2.u("[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}", upi)) return;

                g_2[] pairs = new g_2[]{
                        new g_2("screen_name", "kyc_page"),
                        new g_2("source_screen", fragment.getSourceScreen()),
                        new g_2("cta", "save"),
                        new g_2("page_sub_type", "upi"),
                        new g_2("upi_verified", Boolean.valueOf(fragment.upiEditing || (fragment.upiEntered && !fragment.upiSaved))),
                        new g_2("aadhar_verified", Boolean.valueOf(fragment.aadharEditing || fragment.aadharVerified)),
                        new g_2("pan_card_verified", Boolean.valueOf(fragment.panEditing || fragment.panVerified)),
                        new g_2("bank_verified", Boolean.valueOf(fragment.bankEditing || (fragment.bankSaved && !fragment.bankVerified)))
                };
                HashMap props = x_2.x(pairs);

                O_2 mixpanel = SharedUtils.getApplication().getMixpanel();
                if (!mixpanel.k()) {
                    try {
                        mixpanel.o("saathi_kyc_save", new JSONObject(props));
                    } catch (NullPointerException e) {
                        d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                    }
                }
                KycViewModel kycViewModel = fragment.getKycViewModel();
                String upiId = fragment.getUpiId();
                ScreenBinding screenBinding = fragment.binding;
                if (screenBinding == null) {
                    a_2.a0("binding");
                    throw null;
                }

                // The UPI button comes from the first view, cast to BankDetailsBinding. It is not
                // the second-view save button used by the Aadhaar and PAN paths.
                AppCompatButton upiButton = (AppCompatButton) ((BankDetailsBinding) screenBinding.firstView).upiButton;
                kycViewModel.getClass();
                a_2.n(upiId, "upiId");

                F_2.a0(
                        l0_2.f(kycViewModel),
                        F_2.i0(I_2.b, kycViewModel.callbacks),
                        0,
                        new CheckUpiTask(kycViewModel, upiButton, upiId, null),
                        2
                );

                ScreenBinding bankScreenBinding = fragment.binding;
                if (bankScreenBinding == null) {
                    a_2.a0("binding");
                    throw null;
                }

                BankDetailsBinding bankDetailsBinding = (BankDetailsBinding) bankScreenBinding.firstView;
                ((ImageView) bankDetailsBinding.upiEditIcon).setVisibility(8);
                ImageView spinner = (ImageView) bankDetailsBinding.upiSpinner;
                Animation animation = fragment.rotation;
                if (animation == null) {
                    a_2.a0("rotation");
                    throw null;
                }
                spinner.startAnimation(animation);
                spinner.setVisibility(0);
                CharSequence validatingText = (CharSequence) fragment.buttonLabels.get("validating_upi");
                TextView statusText = bankDetailsBinding.upiStatusText;
                statusText.setText(validatingText);
                statusText.setVisibility(0);
                return;
            }
            default: {
                int i = KycFragment.DEFAULT_INDEX;
                a_2.n(fragment, "this$0");
                // The default branch saves bank details. The account number and the IFSC code must
                // both be non-empty before either is tested; otherwise nothing happens.
                if (fragment.getBankAccountNumber().length() <= 0 || fragment.getIfscCode().length() <= 0)
                    return;
                String value = fragment.getBankAccountNumber();
                // The account pattern is anchored and takes 9 to 18 digits, so 123456789 fits and
                // 12345678 does not. The IFSC pattern takes four letters, a literal 0, then six
                // letters or digits, as in ABCD0XY1234.
                if (value.length() != 0 && t0_2.u("^\\d{9,18}$", value)) {
                    value = fragment.getIfscCode();
                    if (value.length() != 0 && t0_2.u("^[A-Za-z]{4}0[A-Za-z0-9]{6}$", value)) {
                        g_2[] pairs = new g_2[]{
                                new g_2("screen_name", "kyc_page"),
                                new g_2("source_screen", fragment.getSourceScreen()),
                                new g_2("cta", "save"),
                                new g_2("page_sub_type", "bank"),
                                new g_2("upi_verified", Boolean.valueOf(fragment.upiEditing || (fragment.upiEntered && !fragment.upiSaved))),
                                new g_2("aadhar_verified", Boolean.valueOf(fragment.aadharEditing || fragment.aadharVerified)),
                                new g_2("pan_card_verified", Boolean.valueOf(fragment.panEditing || fragment.panVerified)),
                                new g_2("bank_verified", Boolean.valueOf(fragment.bankEditing || (fragment.bankSaved && !fragment.bankVerified)))
                        };
                        HashMap props = x_2.x(pairs);
                        O_2 mixpanel = SharedUtils.getApplication().getMixpanel();
                        if (!mixpanel.k()) {
                            try {
                                mixpanel.o("saathi_kyc_save", new JSONObject(props));
                            } catch (NullPointerException e) {
                                d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                            }
                        }
                        KycViewModel kycViewModel = fragment.getKycViewModel();

                        String bankNum = fragment.getBankAccountNumber();
                        String ifsc = fragment.getIfscCode();
                        ScreenBinding screenBinding = fragment.binding;
                        if (screenBinding == null) {
                            a_2.a0("binding");
                            throw null;
                        }

                        // VerifyIfscTask receives both the account number and the IFSC code, along
                        // with the bank button from the first view.
                        AppCompatButton bankButton = ((BankDetailsBinding) screenBinding.firstView).bankButton;
                        kycViewModel.getClass();
                        a_2.n(bankNum, "bankNumber");
                        a_2.n(ifsc, "ifscCode");

                        F_2.a0(
                                l0_2.f(kycViewModel),
                                F_2.i0(I_2.b, kycViewModel.callbacks),
                                0,
                                new VerifyIfscTask(kycViewModel, bankButton, bankNum, ifsc, null),
                                2
                        );
                        ScreenBinding bankScreenBinding = fragment.binding;
                        if (bankScreenBinding == null) {
                            a_2.a0("binding");
                            throw null;
                        }

                        BankDetailsBinding bankDetailsBinding = (BankDetailsBinding) bankScreenBinding.firstView;
                        ((ImageView) bankDetailsBinding.accountEditIcon).setVisibility(8);
                        ((ImageView) bankDetailsBinding.ifscEditIcon).setVisibility(8);
                        ImageView spinner = (ImageView) bankDetailsBinding.bankSpinner;
                        Animation animation = fragment.rotation;
                        if (animation == null) {
                            a_2.a0("rotation");
                            throw null;
                        }
                        spinner.startAnimation(animation);
                        spinner.setVisibility(0);
                        CharSequence validatingText = (CharSequence) fragment.buttonLabels.get("validating_bank_details");
                        TextView statusText = bankDetailsBinding.bankStatusText;
                        statusText.setText(validatingText);
                        statusText.setVisibility(0);
                        return;
                    }
                }
                return;
            }
        }
    }
}
