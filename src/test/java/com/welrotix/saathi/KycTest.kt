package com.welrotix.saathi

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.tls.PrefsHolder
import app.ui.binding.PageLayoutBinding
import backend.Store
import com.freshchat.consumer.sdk.Freshchat
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.welrotix.saathi.presentation.activities.SplashActivity
import com.welrotix.saathi.presentation.features.home.views.fragments.HomeFragment
import com.welrotix.saathi.presentation.features.image_upload.views.activities.ImageUploadActivity
import com.welrotix.saathi.presentation.features.kyc.views.fragments.KycFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.concurrent.atomic.AtomicInteger

/** KYC from the home screen's PAN deadline card: Aadhaar with its OTP, PAN with a photo, UPI, bank account. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KycTest {
    private val backend = TestBackend.backend
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var user: Store.User
    private lateinit var home: HomeActivity
    /** The stand-in prints each Aadhaar OTP it sends, as the SMS gateway would: the test reads them here. */
    private val sms = ByteArrayOutputStream()

    companion object {
        private val workers = AtomicInteger()
    }

    @Before
    fun signIn() {
        val out = System.out
        System.setOut(PrintStream(object : java.io.OutputStream() {
            override fun write(b: Int) { out.write(b); sms.write(b) }
        }, true))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_MEDIA_IMAGES)
        user = backend.store().user("92000000%02d".format(workers.incrementAndGet()))
        storeSession(user)
    }

    @After
    fun resetChatUser() = Freshchat.resetUser(app)

    /** The app from its launcher to home, then the PAN deadline card's tap: the KYC screen with its steps loaded. */
    private fun openKyc(): KycFragment {
        home = launchHome()
        runUntil { homeCard()?.visibility == View.VISIBLE }
        homeCard()!!.performClick()
        runUntil { (screen() as? KycFragment)?.sections?.isNotEmpty() == true }
        return screen() as KycFragment
    }

    /** The home screen's PAN deadline card, once home has its view. */
    private fun homeCard(): View? = runCatching { (screen() as? HomeFragment)?.binding?.tdsCard?.rootCard }.getOrNull()

    private fun screen() = home.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment

    private fun KycFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
    private fun KycFragment.shown(id: Int) = requireView().findViewById<View>(id).visibility == View.VISIBLE
    private fun KycFragment.type(id: Int, text: String) = requireView().findViewById<TextView>(id).setText(text)
    private fun KycFragment.tap(id: Int) = requireView().findViewById<View>(id).performClick()

    private fun lastOtp(): String = Regex("KYC Aadhaar OTP for worker ${user.id} .*: (\\d{6})").findAll(sms.toString()).last().groupValues[1]

    /** Step 1: the Aadhaar number, Send OTP; the OTP form is then shown. */
    private fun KycFragment.sendAadhaarOtp() {
        tap(R.id.kyc_step_1)
        type(R.id.kyc_aadhar_input, "234567890124")
        runUntil { requireView().findViewById<View>(R.id.kyc_confirm).isEnabled }
        tap(R.id.kyc_confirm)
        runUntil { shown(R.id.kyc_otp_form) }
    }

    @Test
    fun theKycScreenShowsItsStepsAndSkipMovesToTheNext() {
        val kyc = openKyc()
        // the card opens the PAN step
        assertEquals(listOf("Aadhaar", "PAN", "Bank"), listOf(R.id.kyc_step_1, R.id.kyc_step_2, R.id.kyc_step_3).map { kyc.text(it) })
        assertEquals("Add your PAN card", kyc.text(R.id.kyc_section_title))
        assertTrue(kyc.shown(R.id.kyc_pan_input))
        kyc.tap(R.id.kyc_step_1)
        assertEquals("Verify your Aadhaar", kyc.text(R.id.kyc_section_title))
        // the step's help video plays in the page
        kyc.tap(R.id.kyc_video_thumbnail)
        val player = kyc.requireView().findViewById<android.webkit.WebView>(R.id.kyc_video_player)
        assertEquals(View.VISIBLE, player.visibility)
        assertTrue(shadowOf(player).lastLoadData.data.contains("kyc_aadhaar_howto"))
        assertEquals("Skip and continue", kyc.text(R.id.kyc_skip))
        kyc.tap(R.id.kyc_skip)
        assertEquals("Add your PAN card", kyc.text(R.id.kyc_section_title))
    }

    @Test
    fun aadhaarIsVerifiedWithItsOtpAndSaved() {
        val kyc = openKyc()
        kyc.sendAadhaarOtp()
        assertEquals("OTP sent to the mobile number linked with Aadhaar XXXX XXXX 0124", kyc.text(R.id.kyc_otp_detail))
        // resend waits out its countdown
        assertTrue(Regex("\\d+ seconds to resend OTP").matches(kyc.text(R.id.kyc_otp_resend)))
        assertFalse(kyc.requireView().findViewById<View>(R.id.kyc_otp_resend).isEnabled)
        // the six digits verify by themselves; the Aadhaar data shows and the button saves it
        kyc.type(R.id.kyc_otp_input, lastOtp())
        runUntil { kyc.text(R.id.kyc_confirm) == "Save" }
        assertEquals("Ramesh Kumar · 1994-06-12", kyc.text(R.id.kyc_status_text))
        kyc.tap(R.id.kyc_confirm)
        runUntil { user.state["aadhar_number"] != null }
        assertEquals("234567890124", user.state["aadhar_number"])
        // the screen reloads its status and moves on to the PAN; the Aadhaar step shows done
        runUntil { kyc.text(R.id.kyc_section_title) == "Add your PAN card" }
        kyc.tap(R.id.kyc_step_1)
        runUntil { kyc.text(R.id.kyc_status_text) == "Verified: Ramesh Kumar" }
        assertEquals("Verified", kyc.text(R.id.kyc_confirm))
        assertFalse(kyc.requireView().findViewById<View>(R.id.kyc_confirm).isEnabled)
    }

    @Test
    fun aWrongOtpAndAMalformedPanAreRefused() {
        val kyc = openKyc()
        kyc.sendAadhaarOtp()
        ShadowToast.reset()
        kyc.type(R.id.kyc_otp_input, if (lastOtp() == "000000") "111111" else "000000")
        runUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Error: Wrong OTP, 2 tries left", ShadowToast.getTextOfLatestToast())
        assertTrue(kyc.shown(R.id.kyc_otp_form))
        assertNull(user.state["aadhar_number"])

        kyc.tap(R.id.kyc_step_2)
        kyc.type(R.id.kyc_pan_input, "ABCDE12345")
        // the bottom button stays off for a malformed PAN; the section's verify asks the server, which refuses it
        assertFalse(kyc.requireView().findViewById<View>(R.id.kyc_confirm).isEnabled)
        kyc.tap(R.id.kyc_verify_button)
        runUntil { kyc.shown(R.id.kyc_pan_error) }
        assertEquals("A PAN has 5 letters, 4 digits and a letter, for example ABCDE1234F", kyc.text(R.id.kyc_pan_error))
        assertNull(user.state["pan_number"])
    }

    @Test
    fun aPanIsCheckedAndSavedWithAPhotoFromTheGallery() {
        val kyc = openKyc()
        kyc.type(R.id.kyc_pan_input, "ABCPK1234K")
        kyc.tap(R.id.kyc_confirm)
        runUntil { kyc.shown(R.id.kyc_pan_photo) }
        assertEquals("RAMESH KUMAR", kyc.text(R.id.kyc_pan_detail))
        // Save waits for the photo
        assertEquals("Save", kyc.text(R.id.kyc_confirm))
        assertFalse(kyc.requireView().findViewById<View>(R.id.kyc_confirm).isEnabled)

        // the photo: upload, "Upload from gallery", the picked image through the image upload screen
        kyc.tap(R.id.kyc_pan_photo_upload)
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Upload from gallery")
        val chooser = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(galleryImage()))
        val crop = shadowOf(home).nextStartedActivityForResult
        assertEquals(ImageUploadActivity::class.java.name, crop.intent.component!!.className)
        assertEquals("pan_image", crop.intent.getStringExtra("image_type"))
        val upload = Robolectric.buildActivity(ImageUploadActivity::class.java, crop.intent).setup().get()
        val gallery = upload.binding.secondObject as PageLayoutBinding
        runUntil { (gallery.thirdView as TextView).text.toString() == "Save" }
        (gallery.thirdView as View).performClick()
        shadowOf(home).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(upload).resultIntent)
        runUntil { kyc.text(R.id.kyc_pan_photo_status) == "Photo added" }

        kyc.tap(R.id.kyc_confirm)
        runUntil { user.state["pan_number"] != null }
        @Suppress("UNCHECKED_CAST")
        val pan = user.state["pan"] as Map<String, Any?>
        assertEquals("ABCPK1234K", pan["number"])
        assertTrue((pan["image_bytes"] as Int) > 0)
        // the screen reloads its status and moves on to the bank; the PAN step shows done with the registered name
        runUntil { kyc.text(R.id.kyc_section_title) == "Where should we send your money?" }
        kyc.tap(R.id.kyc_step_2)
        runUntil { kyc.text(R.id.kyc_status_text) == "RAMESH KUMAR" }
        assertEquals("Verified", kyc.text(R.id.kyc_confirm))
    }

    @Test
    fun aUpiIdIsVerifiedAndSaved() {
        val kyc = openKyc()
        kyc.tap(R.id.kyc_step_3)
        kyc.type(R.id.kyc_upi_input, "ramesh.k@oksbi")
        kyc.tap(R.id.kyc_upi_button)
        runUntil { kyc.shown(R.id.kyc_upi_success) }
        assertEquals("UPI ID saved", kyc.text(R.id.kyc_upi_success))
        @Suppress("UNCHECKED_CAST")
        assertEquals("State Bank of India", (user.state["upi"] as Map<String, Any?>)["bank_name"])
        // opened again, the bank step shows the saved id and its bank
        val again = reopen()
        assertEquals("ramesh.k@oksbi", again.text(R.id.kyc_upi_input))
        assertEquals("State Bank of India", again.text(R.id.kyc_upi_status_text))
    }

    @Test
    fun aBankAccountIsVerifiedByItsIfscAndSaved() {
        val kyc = openKyc()
        kyc.tap(R.id.kyc_step_3)
        kyc.type(R.id.kyc_account_input, "123456789012")
        kyc.type(R.id.kyc_ifsc_input, "sbin0001234")
        kyc.tap(R.id.kyc_bank_button)
        runUntil { kyc.text(R.id.kyc_bank_status_text).endsWith("Bank account saved: State Bank of India") }
        @Suppress("UNCHECKED_CAST")
        val account = user.state["bank_account"] as Map<String, Any?>
        assertEquals("SBIN0001234", account["ifsc_code"])
        assertEquals("success", account["penny_testing_status"])
        val again = reopen()
        assertEquals("123456789012", again.text(R.id.kyc_account_input))
        assertEquals("State Bank of India: verified by a test deposit", again.text(R.id.kyc_bank_status_text))
    }

    /** Back to home, and the card again: a new KYC screen with the status the server now has. */
    private fun reopen(): KycFragment {
        (screen() as KycFragment).tap(R.id.kyc_back)
        runUntil { homeCard()?.visibility == View.VISIBLE }
        homeCard()!!.performClick()
        runUntil { (screen() as? KycFragment)?.sections?.isNotEmpty() == true }
        return screen() as KycFragment
    }

    /** A picture in the worker's gallery, under a content URI as the picker gives it. */
    private fun galleryImage(): Uri {
        val bitmap = Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.BLACK)
        val paint = Paint().apply { color = Color.WHITE }
        for (x in 0 until 1200 step 40) for (y in 0 until 800 step 40) {
            if ((x + y) / 40 % 2 == 0) canvas.drawRect(x.toFloat(), y.toFloat(), x + 40f, y + 40f, paint)
        }
        val bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray()
        val uri = Uri.parse("content://gallery.test/images/pan")
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { bytes.inputStream() }
        return uri
    }

    private fun click(v: View, text: String): Boolean = when {
        v is TextView && v.text.toString() == text -> v.performClick().let { true }
        v is ViewGroup -> (0 until v.childCount).any { click(v.getChildAt(it), text) }
        else -> false
    }
}
