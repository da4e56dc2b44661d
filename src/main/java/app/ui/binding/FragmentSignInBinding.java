package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrotix.saathi.R;

/**
 * View binding of fragment_sign_in: the phone number form (fixed +91 prefix, the number, the terms
 * box and the continue button), its two images and the loading panel.
 */
public final class FragmentSignInBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbTermsPrivacy;

    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final EditText etCountryCode;

    @NonNull
    public final EditText etPhoneNumber;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final SlotCardBinding progressLayout;

    @NonNull
    public final ImageView ivIllustration;

    public FragmentSignInBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbTermsPrivacy,
            @NonNull AppCompatButton btnContinue, @NonNull EditText etCountryCode,
            @NonNull EditText etPhoneNumber, @NonNull ImageView ivLogo,
            @NonNull SlotCardBinding progressLayout, @NonNull ImageView ivIllustration) {
        this.rootView = rootView;
        this.cbTermsPrivacy = cbTermsPrivacy;
        this.btnContinue = btnContinue;
        this.etCountryCode = etCountryCode;
        this.etPhoneNumber = etPhoneNumber;
        this.ivLogo = ivLogo;
        this.progressLayout = progressLayout;
        this.ivIllustration = ivIllustration;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignInBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.id_00f7;
            CheckBox cbTermsPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (cbTermsPrivacy == null) {
                break missingId;
            }
            id = R.id.id_0141;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }
            id = R.id.id_01a0;
            EditText etCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (etCountryCode == null) {
                break missingId;
            }
            id = R.id.id_01a1;
            EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNumber == null) {
                break missingId;
            }
            id = R.id.id_03ae;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.id.id_04ed;
            View progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }
            SlotCardBinding binding_progressLayout = SlotCardBinding.bind(progressLayout);
            id = R.id.id_0546;
            ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
            if (ivIllustration == null) {
                break missingId;
            }
            return new FragmentSignInBinding((ConstraintLayout) rootView, cbTermsPrivacy, btnContinue,
                    etCountryCode, etPhoneNumber, ivLogo, binding_progressLayout, ivIllustration);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
