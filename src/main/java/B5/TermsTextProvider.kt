package B5

import android.text.Html
import android.text.Spanned

/** The sign-in screen's terms box text: the terms of service and privacy policy as links. */
object TermsTextProvider {
    private const val TERMS_HTML = "I agree to Brightcrew" +
        " <a href='https://brightcrew.example/terms'>Terms of Service</a>" +
        " and <a href='https://brightcrew.example/privacy'>Privacy Policy</a>"

    @JvmStatic
    fun termsAndPrivacyText(): Spanned = Html.fromHtml(TERMS_HTML, Html.FROM_HTML_MODE_LEGACY)
}
