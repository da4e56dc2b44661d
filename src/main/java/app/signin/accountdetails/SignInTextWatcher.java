/*
 * Watches the phone number field of SignInFragment, with the tag chosen at construction deciding
 * the job. Tag 0 mirrors the text into the fragment's phoneNumber and refreshes the continue
 * button. Any other tag reads the field through the fragment binding and sends an analytics event
 * when the field holds exactly ten digits. Only afterTextChanged does any work.
 */
package app.signin.accountdetails;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.analytics.MixpanelClient;
import app.logging.Logger2;
import app.ui.binding.FragmentSignInBinding;
import app.util.RegexUtils;

import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.presentation.features.sign_in.views.fragments.SignInFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.json.JSONObject;

import app.util3.SharedUtils;

public final class SignInTextWatcher implements TextWatcher {
    public final int type_id;
    public final SignInFragment fragment;

    public SignInTextWatcher(SignInFragment signinfragment, int i) {
        this.type_id = i;
        this.fragment = signinfragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        int id = this.type_id;
        SignInFragment fragment = this.fragment;
        switch (id) {
            case 0: {
                // A null Editable stores null, so updateContinueButton has to handle a missing
                // number.
                fragment.phoneNumber = s != null ? s.toString() : null;
                fragment.updateContinueButton();
                break;
            }
            default: {
                FragmentSignInBinding binding = fragment.binding;
                // binding must be initialised before text changes arrive; otherwise
                // UninitializedPropertyAccessException is thrown.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String value = ((EditText) binding.etPhoneNumber).getText().toString();
                // Track only once a full 10-digit phone number has been entered
                if (value != null && value.length() != 0 && RegexUtils.matches("^[0-9]{10}$", value)
                        && value.length() == 10) {
                    // trackMap belongs to the fragment and is shared, so these puts overwrite keys
                    // left by earlier events.
                    Map properties = fragment.trackMap;
                    properties.put("screen_name", "login-page");
                    FragmentSignInBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The number is read again from the field rather than reused from value;
                    // within this call both come from the same text.
                    properties.put("phone_number", ((EditText) binding2.etPhoneNumber).getText().toString());
                    WelrotixSaathiApplication WelrotixSaathiApplication2 = WelrotixSaathiApplication.instance;
                    MixpanelClient mixpanel = SharedUtils.getApplication().getMixpanel();
                    // The event fires on every change that leaves exactly ten digits. For example,
                    // replacing one digit of 0123456789 sends it again, while 01234 sends nothing.
                    if (!mixpanel.hasOptedOut()) {
                        try {
                            mixpanel.track("saathi_phone_num_fill", new JSONObject(properties));
                        } catch (NullPointerException e) {
                            Logger2.log("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
