/*
 * Reacts to the OTP verification result on SignInOtpFragment. Both paths first clear the
 * fragment's resendEnabled flag. The success path (type_id 0) then reads the SignInResponse auth
 * status and navigates to one of two destinations, and any other tag stops after clearing the
 * flag. invoke wraps handleResult so the object can serve as a Kotlin one-argument callback
 * returning Unit.
 */
package app.signin.accountdetails;

import android.os.Bundle;

import app.auth.AuthStatusType;
import app.result.ResultWrapper;
import app.navigation.NavController;
import app.navigation.NavigationHelper;

import com.welrotix.saathi.data.models.response.signIn.SignInResponse;
import com.welrotix.saathi.presentation.features.sign_in.views.fragments.SignInOtpFragment;
import com.welrotix.smartstaffcommon.enums.AuthStatus$Companion;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SignInOtpResultHandler extends Lambda implements Function1 {
    public final int type_id;
    public final SignInOtpFragment delegate;

    public SignInOtpResultHandler(SignInOtpFragment signinotpfragment, int i) {
        super(1);
        this.type_id = i;
        this.delegate = signinotpfragment;
    }

    public final void handleResult(ResultWrapper result) {
        int id = this.type_id;
        SignInOtpFragment fragment = this.delegate;
        switch (id) {
            case 0: {
                // Cleared before the payload is checked, so the flag is false even when the data
                // is null.
                fragment.resendEnabled = false;
                SignInResponse data2 = (SignInResponse) result.getData();
                if (data2 != null) {
                    AuthStatus$Companion aCompanion = AuthStatusType.Companion;
                    String authStatus = data2.getAuthStatus();
                    // areEqual is null-safe, so a null status matches none of the strings and
                    // causes no navigation.
                    if (Intrinsics.areEqual(authStatus, "NEW_USER")) {
                        NavController c = NavigationHelper.findNavController(fragment);
                        Bundle arg = new Bundle();
                        // NEW_USER and REGISTERED_USER each go to their own destination with an
                        // empty argument bundle.
                        c.navigate(2131361894, (Bundle) arg, null);
                    } else {
                        if (Intrinsics.areEqual(authStatus, "REGISTERED_USER")) {
                            NavController c2 = NavigationHelper.findNavController(fragment);
                            Bundle arg2 = new Bundle();
                            c2.navigate(2131361895, (Bundle) arg2, null);
                        } else if (!Intrinsics.areEqual(authStatus, "UNAUTHENTICATED_USER")) {
                            Intrinsics.areEqual(authStatus, "DEACTIVATED_USER");
                        }
                    }
                }
                return;
            }
            default: {
                // On this path the only visible effect is the cleared flag.
                fragment.resendEnabled = false;
                List list = (List) result.getData();
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException here if the argument is not a ResultWrapper.
        ResultWrapper result = (ResultWrapper) obj;
        Unit unit = Unit.INSTANCE;
        switch (this.type_id) {
            case 0: {
                handleResult(result);
                return unit;
            }
            default: {
                handleResult(result);
                return unit;
            }
        }
    }
}
