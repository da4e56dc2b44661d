package app.signin.accountdetails

import com.welrotix.saathi.presentation.features.sign_in.views.fragments.SignInFragment

/**
 * The sign-in screen's observer of the send-OTP results, under the name the screen uses: kind 0
 * takes the sent OTP, any other kind the errors. The work is SendOtpHandler's.
 */
class SignInResultHandler(fragment: SignInFragment, kind: Int) : (Any?) -> Unit {
    private val handler = SendOtpHandler(fragment, kind)

    override fun invoke(result: Any?) {
        handler.invoke(result)
    }
}
