/*
 * Reacts to edits in the KYC screen's inputs, with the mode choosing the field: 0 is the field
 * tied to the OTP form and the aadharEditing flag, 1 the UPI ID, 2 the bank account number, 3 the
 * IFSC, and 4 or any other value the PAN. All work happens in afterTextChanged. Each branch hides
 * that field's earlier status and error views, resets the fragment's editing flags, then calls
 * fragment.updateButtonState with whether the current text passes the field's checks. The two bank
 * branches read the other bank field back from the fragment, so the bank save button needs both
 * fields valid whichever one changed.
 */
package app.kyc.handlers;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.t0_2;

import app.runtime.Intrinsics;
import app.ui.binding.BankDetailsBinding;
import app.ui.binding.KycSectionBinding;
import app.ui.binding.OtpFormBinding;
import app.ui.binding.ScreenBinding;

import com.welrotix.saathi.presentation.features.kyc.views.fragments.KycFragment;
import com.welrotix.smartstaffcommon.utils.OtpEditText;

public final class KycInputWatcher implements TextWatcher {
    /**
     * Selects the branch in afterTextChanged; values other than 0 to 3 run the PAN branch.
     */
    public final int mode;

    public final KycFragment fragment;
    public final ScreenBinding binding;

    public KycInputWatcher(ScreenBinding screenBinding, KycFragment kycFragment, int i) {
        this.mode = i;
        this.binding = screenBinding;
        this.fragment = kycFragment;
    }

    /**
     * Fixes mode 4, so a watcher built this way always handles the PAN field.
     */
    public KycInputWatcher(KycFragment kycFragment, ScreenBinding screenBinding) {
        this.mode = 4;
        this.fragment = kycFragment;
        this.binding = screenBinding;
    }

    /**
     * The before and during callbacks do nothing; every check runs once the edit is applied.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(final Editable editable) {
        switch (mode) {
            case 0:
                ScreenBinding screenBinding = binding;
                // Mode 0 works on the OTP form held in this watcher's own binding, while the
                // confirm button is read from the fragment's binding.
                OtpFormBinding otpFormBinding = (OtpFormBinding) screenBinding.tenthView;
                otpFormBinding.detailText.setVisibility(8);
                ((ImageView) otpFormBinding.binder).setVisibility(8);
                // Cancelling the running resend timer stops its onTick and onFinish updates to the
                // resend button. The timer is then dropped, and the OTP field is cleared.
                CountDownTimer countDownTimer = fragment.otpTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                fragment.otpTimer = null;
                ((OtpEditText) otpFormBinding.contentView).setText(null);
                ScreenBinding screenBinding2 = fragment.binding;
                // If the fragment's binding was never set, Intrinsics throws; the throw null after
                // it ends the branch so a null binding is never used.
                if (screenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatButton) screenBinding2.secondView).setText((CharSequence) fragment.buttonLabels.get("verify"));
                // Editing this field resets aadharEditing to false.
                fragment.aadharEditing = false;
                ScreenBinding screenBinding3 = fragment.binding;
                if (screenBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatButton appCompatButton = (AppCompatButton) screenBinding3.secondView;
                Intrinsics.checkNotNullExpressionValue(appCompatButton, "confirmBt");
                final KycFragment kycFragment = fragment;
                final String string = String.valueOf(editable);
                // The confirm button is enabled only for exactly 12 characters: empty text gives
                // false, and so do 11 or 13 characters.
                kycFragment.updateButtonState(
                        appCompatButton,
                        string.length() != 0 ? string.length() == 12 : false);
                return;
            case 1:
                ScreenBinding screenBinding4 = binding;
                BankDetailsBinding bankDetailsBinding = (BankDetailsBinding) screenBinding4.firstView;
                // Each edit hides the previous UPI result views and clears the status text, so
                // stale verification output disappears as soon as the ID changes.
                bankDetailsBinding.upiErrorView.setVisibility(8);
                ((ImageView) bankDetailsBinding.upiStatusIcon).setVisibility(8);
                TextView textView = bankDetailsBinding.upiStatusText;
                textView.setText("");
                bankDetailsBinding.upiHintView.setVisibility(8);
                bankDetailsBinding.upiSuccessView.setVisibility(8);
                textView.setVisibility(8);
                // Any UPI edit clears upiEditing; when upiEntered is already true, upiSaved is set
                // to true.
                fragment.upiEditing = false;
                if (fragment.upiEntered) {
                    fragment.upiSaved = true;
                }
                ScreenBinding screenBinding5 = fragment.binding;
                if (screenBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatButton verifyAndSaveUpiBtn = (AppCompatButton) ((BankDetailsBinding) screenBinding5.firstView).verifyAndSaveUpiBtn;
                Intrinsics.checkNotNullExpressionValue(verifyAndSaveUpiBtn, "verifyAndSaveUpiBtn");
                final KycFragment kycFragment2 = fragment;
                final String string2 = String.valueOf(editable);
                // The UPI button's state comes from t0_2.u with a pattern of 2 to 256 letters,
                // digits, dots, hyphens or underscores, then an @, then 2 to 64 letters. Empty
                // text skips the call and gives false.
                kycFragment2.updateButtonState(
                        verifyAndSaveUpiBtn,
                        string2.length() != 0 ? t0_2.u("[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}", string2) : false);
                return;
            case 2:
                ScreenBinding screenBinding6 = binding;
                BankDetailsBinding bankDetailsBinding2 = (BankDetailsBinding) screenBinding6.firstView;
                bankDetailsBinding2.bankErrorView.setVisibility(8);
                ((ImageView) bankDetailsBinding2.bankStatusIcon).setVisibility(8);
                ((ImageView) bankDetailsBinding2.bankStatusIconSecondary).setVisibility(8);
                // Bank edits clear bankEditing and, once bankSaved is true, also set bankVerified.
                fragment.bankEditing = false;
                if (fragment.bankSaved) {
                    fragment.bankVerified = true;
                }
                ScreenBinding screenBinding7 = fragment.binding;
                if (screenBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatButton verifyAndSaveBankBtn = ((BankDetailsBinding) screenBinding7.firstView).verifyAndSaveBankBtn;
                Intrinsics.checkNotNullExpressionValue(verifyAndSaveBankBtn, "verifyAndSaveBankBtn");
                KycFragment kycFragment3 = fragment;
                // The edited text is the account number; the IFSC comes from the fragment
                String string4 = String.valueOf(editable);
                String ifsc;
                // Short-circuit order: the edited account text must be non-empty and pass the
                // 9-to-18-digit pattern before the IFSC is fetched from the fragment. The IFSC
                // must then be non-null, non-empty and pass the pattern of four letters, a 0, and
                // six letters or digits. For example, 123456789 with ABCD0123456 fits both
                // patterns, while a null IFSC gives false.
                boolean z2 = string4.length() != 0 && t0_2.u("^\\d{9,18}$", string4)
                        && (ifsc = kycFragment3.getIfscCode()) != null && ifsc.length() != 0
                        && t0_2.u("^[A-Za-z]{4}0[A-Za-z0-9]{6}$", ifsc);
                kycFragment3.updateButtonState(verifyAndSaveBankBtn, z2);
                return;
            case 3:
                ScreenBinding screenBinding10 = binding;
                BankDetailsBinding bankDetailsBinding3 = (BankDetailsBinding) screenBinding10.firstView;
                bankDetailsBinding3.bankErrorView.setVisibility(8);
                ((ImageView) bankDetailsBinding3.bankStatusIcon).setVisibility(8);
                ((ImageView) bankDetailsBinding3.bankStatusIconSecondary).setVisibility(8);
                // Same flag reset as the account-number branch, since both fields feed the same
                // save button.
                fragment.bankEditing = false;
                if (fragment.bankSaved) {
                    fragment.bankVerified = true;
                }
                ScreenBinding screenBinding11 = fragment.binding;
                if (screenBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatButton verifyAndSaveBankBtn2 = ((BankDetailsBinding) screenBinding11.firstView).verifyAndSaveBankBtn;
                Intrinsics.checkNotNullExpressionValue(verifyAndSaveBankBtn2, "verifyAndSaveBankBtn");
                KycFragment kycFragment5 = fragment;
                // The edited text is the IFSC; the account number comes from the fragment
                boolean z = false;
                // Mirrors mode 2 with the roles swapped: the stored account number is checked
                // first, and the edited IFSC is checked only if that passes; otherwise z stays
                // false.
                String bankAccountNumber = kycFragment5.getBankAccountNumber();
                if (bankAccountNumber != null && bankAccountNumber.length() != 0 && t0_2.u("^\\d{9,18}$", bankAccountNumber)) {
                    String string3 = String.valueOf(editable);
                    if (string3.length() != 0 && t0_2.u("^[A-Za-z]{4}0[A-Za-z0-9]{6}$", string3)) {
                        z = true;
                    }
                }
                kycFragment5.updateButtonState(verifyAndSaveBankBtn2, z);
                return;
            default:
                // The PAN branch clears panEditing and hides every PAN status, hint and helper
                // view before re-evaluating the button.
                fragment.panEditing = false;
                KycSectionBinding kycSectionBinding = (KycSectionBinding) binding.thirdView;
                kycSectionBinding.panErrorView.setVisibility(8);
                kycSectionBinding.panStatusIcon.setVisibility(8);
                kycSectionBinding.panSuccessIcon.setVisibility(8);
                kycSectionBinding.panWarningIcon.setVisibility(8);
                TextView textView2 = kycSectionBinding.panStatusText;
                textView2.setText("");
                kycSectionBinding.panHintView.setVisibility(8);
                kycSectionBinding.panDetailView.setVisibility(8);
                textView2.setVisibility(8);
                kycSectionBinding.panFieldView.setVisibility(8);
                kycSectionBinding.panLabelView.setVisibility(8);
                kycSectionBinding.panInfoView.setVisibility(8);
                kycSectionBinding.panBadgeView.setVisibility(8);
                kycSectionBinding.panNoticeView.setVisibility(8);
                kycSectionBinding.panActionView.setVisibility(8);
                kycSectionBinding.panTipView.setVisibility(8);
                kycSectionBinding.panHelperView.setVisibility(8);
                kycSectionBinding.panExtraView.setVisibility(8);
                ScreenBinding screenBinding8 = fragment.binding;
                if (screenBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatButton) screenBinding8.secondView).setText((CharSequence) fragment.buttonLabels.get("verify"));
                ScreenBinding screenBinding9 = fragment.binding;
                if (screenBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatButton appCompatButton2 = (AppCompatButton) screenBinding9.secondView;
                Intrinsics.checkNotNullExpressionValue(appCompatButton2, "confirmBt");
                final KycFragment kycFragment4 = fragment;
                final String string5 = String.valueOf(editable);
                // The PAN text is checked against five upper-case letters, four digits and one
                // upper-case letter, for example ABCDE1234F. Empty text gives false without the
                // check.
                kycFragment4.updateButtonState(
                        appCompatButton2,
                        string5.length() != 0 ? t0_2.u("[A-Z]{5}[0-9]{4}[A-Z]", string5) : false);
                return;
        }
    }
}
