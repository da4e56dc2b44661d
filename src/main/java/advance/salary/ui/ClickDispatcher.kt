/*
 * Routes clicks from many screens through one View.OnClickListener: the integer type picks a
 * branch, and the two untyped slots hold the objects that branch casts and works on. Most branches
 * do one of a few things: pass an item to a callback lambda, navigate or follow a redirect, send a
 * Mixpanel event and then act, launch a coroutine in a view model's scope, or dismiss a dialog and
 * open this app's system settings page. The object that builds a dispatcher must pair each type
 * with objects of the expected classes in the expected slot order, because every branch casts
 * first and second to fixed types and a mismatch throws ClassCastException only when the view is
 * clicked. No state is kept beyond the three constructor values.
 */
package advance.salary.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.t0_2
import androidx.lifecycle.viewModelScope

import app.home.BaseReferralFragment
import app.more.coroutines.LogoutCoroutine
import app.referrals.ReportReferralIssue
import app.shared.ViewBindings
import app.signin.account.SavePreferenceCoroutine
import app.ui.binding.AccountStepOneBinding
import app.ui.binding.AccountStepThreeBinding
import app.ui.binding.DetailScreenBinding
import app.ui.binding.DialogButtonsBinding
import databinding.DialogLogoutBinding
import app.ui.binding.OtpLayoutBinding
import app.ui.binding.PageLayoutBinding
import app.ui.binding.ScratchCardBinding
import app.util3.SharedUtils

import com.bumptech.glide.d_2
import com.welrotix.saathi.R
import com.welrotix.saathi.data.models.others.AlertInfo
import com.welrotix.saathi.data.models.others.DialogContainer
import com.welrotix.saathi.data.models.others.NavMenuItem
import com.welrotix.saathi.data.models.others.SpinnerItem
import com.welrotix.saathi.data.models.others.StoryInfo
import com.welrotix.saathi.data.models.requests.referrals.ReportIssueRequest
import com.welrotix.saathi.data.models.response.home.SaathiProgram
import com.welrotix.saathi.data.models.response.home.StatsInfo
import com.welrotix.saathi.data.models.response.languages.LanguageSupported
import com.welrotix.saathi.data.models.response.leaderboard.CampaignsData
import com.welrotix.saathi.data.models.response.leaderboard.ExplanationItem
import com.welrotix.saathi.data.models.response.profile.SaathiSettings
import com.welrotix.saathi.data.models.response.referral.CarouselData
import com.welrotix.saathi.data.models.response.referral.ContactInfo
import com.welrotix.saathi.data.models.response.referral.FilterData
import com.welrotix.saathi.data.models.response.scratch_cards.ScratchCardInfo
import com.welrotix.saathi.data.models.response.scratch_cards.UnScratchCardInfo
import com.welrotix.saathi.data.models.response.signIn.OptionInfo
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.welrotix.saathi.presentation.features.advance_salary.views.fragments.RequestAdvanceFragment
import com.welrotix.saathi.presentation.features.home.views.fragments.HomeFragment
import com.welrotix.saathi.presentation.features.image_upload.views.activities.ImageUploadActivity
import com.welrotix.saathi.presentation.features.more.views.fragments.MoreFragment
import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReportIssueFragment
import com.welrotix.saathi.presentation.features.scratch_cards.views.fragments.TelvoRioFragment
import com.welrotix.saathi.presentation.features.sign_in.viewmodels.AccountDetailsViewModel
import com.welrotix.saathi.presentation.features.sign_in.views.fragments.AccountDetailsStepOneFragment
import com.welrotix.saathi.presentation.features.sign_in.views.fragments.AccountDetailsStepThreeFragment
import com.welrotix.saathi.presentation.features.splash.views.fragments.SplashFragment
import com.welrotix.saathi.presentation.features.withdrawal.views.fragments.WithdrawalOtpFragment
import com.welrotix.saathi.presentation.views.CropImageView
import com.welrotix.smartstaffcommon.utils.OtpEditText

import coroutines.CoroutineUtils
import dispatchers.CoroutineDispatchers
import languages.LanguageRowHolder
import navigation.NavigationHelper
import reporting.CrashReporter
import util.Logger2

import org.json.JSONObject

/**
 * Shared click listener; [type] selects which screen's handler runs,
 * [first] and [second] carry the objects that handler works on.
 */
class ClickDispatcher(
    val type: Int,
    val first: Any?,
    val second: Any?
) : View.OnClickListener {

    /**
     * Builds a type 22 dispatcher with the container in first and the fragment in second, the
     * order that branch 22 casts them in, so callers cannot swap the slots by mistake.
     */
    constructor(fragment: TelvoRioFragment, container: DialogContainer<*>) : this(22, container, fragment)

    /**
     * The function-type casts are unchecked because their parameter types are erased, so a cast
     * only checks that the object is a function; a wrong argument type would show up only when the
     * function is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        // Declared once and assigned only inside the dialog branches (0, 22, 27 and else), which
        // all read the dialog from a DialogContainer.
        val dialogContainer: DialogContainer<*>
        val alertInfo: AlertInfo
        when (this.type) {
            // Dismisses the dialog, then opens the system details page for this app's own package,
            // so the user can change its settings from there.
            0 -> {
                dialogContainer = this.first as DialogContainer<*>
                val requestAdvanceFragment = this.second as RequestAdvanceFragment
                val dialog = dialogContainer.dialog
                // Dismiss only runs while the dialog is showing, so a second click after it has
                // closed does not call dismiss on a closed dialog.
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data =
                    Uri.fromParts("package", requestAdvanceFragment.requireActivity().packageName, null)
                requestAdvanceFragment.requireActivity().startActivity(intent)
            }

            // Forwards the stats item unchanged to the lambda in first; what happens next is up to
            // the screen that supplied the lambda.
            1 -> {
                val function1 = this.first as (StatsInfo) -> Unit
                val statsInfo = this.second as StatsInfo
                function1.invoke(statsInfo)
            }

            // A banner either opens a story or follows a redirect. A null or empty story group id
            // selects the redirect path; any other value opens the story.
            2 -> {
                val carouselData = this.first as CarouselData
                val homeFragment = this.second as HomeFragment
                val str = carouselData.storyGroupId
                if (str == null || str.length == 0) {
                    // With no story and no redirect data the click does nothing.
                    if (carouselData.redirectData != null) {
                        val L = homeFragment.requireActivity()
                        ViewBindings.openRedirect(L, carouselData.redirectData)
                    }
                } else {
                    val storyInfo =
                        StoryInfo("single_banner_story", "home", null, carouselData.storyGroupId)
                    // The cast assumes the fragment is hosted by HomeActivity; in any other
                    // activity it throws ClassCastException.
                    val L2 = homeFragment.requireActivity()
                    (L2 as HomeActivity).openStory(storyInfo)
                }
            }

            // Sends a banner-click event with the onboarding progress, then opens the referral
            // screen with the source set to the program banner.
            3 -> {
                val saathiProgram = this.first as SaathiProgram
                val homeFragment = this.second as HomeFragment
                val mutableMapOf4: MutableMap<String?, out Any?> =
                    hashMapOf(
                        Pair("screen_name", "home_page"),
                        Pair("category", "saathi_program"),
                        Pair(
                            "lower_limit",
                            saathiProgram.currentOnboardingData?.progress
                        ),
                        Pair(
                            "upper_limit",
                            saathiProgram.currentOnboardingData?.progress
                        )
                    )
                val value =
                    SharedUtils.getApplication().getMixpanel()
                // Tracking is skipped when the user has opted out of Mixpanel; navigation below
                // still runs either way.
                if (!value.isOptedOut()) {
                    try {
                        value.track("saathi_banner_click", JSONObject(mutableMapOf4))
                    } catch (e: NullPointerException) {
                        Logger2.logWarning(
                            "MixpanelAPI.API",
                            "Can't have null keys in the properties of trackMap!"
                        )
                    }
                }
                NavigationHelper.getNavController(homeFragment)
                    .navigate(R.id.referralFragment, d_2.o(Pair("source_screen", "saathi_program")), null)
            }

            // Sends a pending-alert click event, then picks where to go from the alert's type.
            4 -> {
                alertInfo = this.first as AlertInfo
                val homeFragment = this.second as HomeFragment
                val mutableMapOf5 =
                    hashMapOf(
                        Pair("screen_name", "home_page"),
                        Pair("category", "pending_alert"),
                        Pair("sub_category", alertInfo.type)
                    )
                val value2 =
                    SharedUtils.getApplication().getMixpanel()
                if (!value2.isOptedOut()) {
                    try {
                        value2.track("saathi_banner_click", JSONObject(mutableMapOf5))
                    } catch (e2: NullPointerException) {
                        Logger2.logWarning(
                            "MixpanelAPI.API",
                            "Can't have null keys in the properties of trackMap!"
                        )
                    }
                }
                val str2 = alertInfo.type
                // A null type, or a type not in the three cases below, only sends the event and
                // goes nowhere.
                if (str2 != null) {
                    when (str2) {
                        "aadhaar_number" -> {
                            // An aadhaar_number alert opens account details at step 1, while
                            // upi_bank opens the same screen at step 2; both mark the home page as
                            // the source.
                            NavigationHelper.getNavController(homeFragment)
                                .navigate(
                                    R.id.accountDetailsFragment,
                                    d_2.o(
                                        Pair("step", 1),
                                        Pair("source_screen", "home_page")
                                    ),
                                    null
                                )
                        }

                        "profile_picture" -> {
                            homeFragment.openProfilePictureUpload()
                        }

                        "upi_bank" -> {
                            NavigationHelper.getNavController(homeFragment)
                                .navigate(
                                    R.id.accountDetailsFragment,
                                    d_2.o(
                                        Pair("step", 2),
                                        Pair("source_screen", "home_page")
                                    ),
                                    null
                                )
                        }
                    }
                }
            }

            // Retake: restarts the camera, deletes the previous capture and crop files, and
            // switches the layout back to the live preview.
            5 -> {
                val imageUploadActivity = this.first as ImageUploadActivity
                val detailScreenBinding = this.second as DetailScreenBinding
                imageUploadActivity.setupCamera()
                val imageFile = imageUploadActivity.imageFile
                // Each file is deleted only if it exists. A failed delete is reported to
                // CrashReporter and not rethrown, so the rest of the reset still runs.
                if (imageFile != null && imageFile.exists()) {
                    try {
                        imageFile.delete()
                    } catch (e: Exception) {
                        CrashReporter.getInstance().recordException(e)
                    }
                }
                val croppedFile = imageUploadActivity.croppedFile
                if (croppedFile != null && croppedFile.exists()) {
                    try {
                        croppedFile.delete()
                    } catch (e2: Exception) {
                        CrashReporter.getInstance().recordException(e2)
                    }
                }
                (detailScreenBinding.actionButton as ImageView).visibility = 0
                (detailScreenBinding.footerText as TextView).visibility = 8
                (detailScreenBinding.subtitleText as TextView).visibility = 8
                (detailScreenBinding.secondaryButton as ImageView).visibility = 8
                (detailScreenBinding.contentLayout as PreviewView).visibility = 0
                val mutableMapOf6 =
                    hashMapOf(
                        Pair("screen_name", "camera_gallery_page"),
                        Pair(
                            "image_type",
                            imageUploadActivity.intent.getStringExtra("image_type")
                        )
                    )
                val value3 = SharedUtils.getApplication()
                    .getMixpanel()
                if (!value3.isOptedOut()) {
                    try {
                        value3.track("retake_image", JSONObject(mutableMapOf6))
                    } catch (e3: NullPointerException) {
                        Logger2.logWarning(
                            "MixpanelAPI.API",
                            "Can't have null keys in the properties of trackMap!"
                        )
                    }
                }
            }

            // Confirm: picks the final bitmap, scales it, saves it, returns the saved file path to
            // the calling screen under a key that depends on image_type, and finishes.
            6 -> {
                val pageLayoutBinding = this.first as PageLayoutBinding
                val imageUploadActivity2 = this.second as ImageUploadActivity
                val cropImageView = pageLayoutBinding.fourthView as CropImageView
                val bitmap =
                    if (cropImageView.visibility == TextView.VISIBLE) {
                        cropImageView.getCroppedImage()
                    } else if (Build.VERSION.SDK_INT < 28) {
                        MediaStore.Images.Media.getBitmap(
                            imageUploadActivity2.getContentResolver(),
                            Uri.parse(imageUploadActivity2.intent.getStringExtra("image_uri"))
                        )
                    } else {
                        ImageDecoder.decodeBitmap(
                            ImageDecoder.createSource(
                                imageUploadActivity2.getContentResolver(),
                                Uri.parse(imageUploadActivity2.intent.getStringExtra("image_uri"))
                            )
                        )
                    }
                var bitmap2: Bitmap? = null
                // If no bitmap was produced, bitmap2 stays null and that null is what is passed to
                // saveBitmap.
                if (bitmap != null) {
                    // Scale so the longer side is 900 px, keeping the aspect ratio
                    val width = bitmap.width.toFloat() / bitmap.height
                    val coerceAtMost: Int
                    var coerceAtMost2 = 900
                    // Landscape 1800x1200 gives a ratio of 1.5, so the result is 900 wide and 600
                    // tall (900 / 1.5). Portrait 1200x1600 gives 0.75, so the result is 675 wide
                    // (900 * 0.75) and 900 tall. A square image has a ratio of exactly 1.0, takes
                    // the else path and ends up 900x900.
                    if (width > 1.0f) {
                        coerceAtMost2 = 900
                        coerceAtMost = (900 / width).toInt()
                    } else {
                        coerceAtMost = 900
                        coerceAtMost2 = (900 * width).toInt()
                    }
                    // The last argument turns on bilinear filtering, which smooths the image as it
                    // is resized.
                    bitmap2 = Bitmap.createScaledBitmap(bitmap, coerceAtMost2, coerceAtMost, true)
                }
                // If saveBitmap returns null, the extra below is put with a null path.
                val saveBitmap = Logger2.saveBitmap(bitmap2, imageUploadActivity2)
                // Each known image type returns its path under its own extra key. An unknown or
                // missing type sets no result, but the activity still finishes below.
                when (imageUploadActivity2.intent.getStringExtra("image_type")) {
                    "aadhar_front_image" -> {
                        val intent2 = Intent()
                        intent2.putExtra("aadhar_front_data", saveBitmap?.absolutePath)
                        imageUploadActivity2.setResult(-1, intent2)
                    }
                    "aadhar_back_image" -> {
                        val intent3 = Intent()
                        intent3.putExtra("aadhar_back_data", saveBitmap?.absolutePath)
                        imageUploadActivity2.setResult(-1, intent3)
                    }
                    "pan_image" -> {
                        val intent4 = Intent()
                        intent4.putExtra("pan_image_data", saveBitmap?.absolutePath)
                        imageUploadActivity2.setResult(-1, intent4)
                    }
                    "profile_picture_image" -> {
                        val intent5 = Intent()
                        intent5.putExtra("profile_picture_data", saveBitmap?.absolutePath)
                        imageUploadActivity2.setResult(-1, intent5)
                    }
                }
                // Runs after every path, so the upload screen always closes on confirm, with or
                // without a result.
                imageUploadActivity2.finish()
            }

            // Branches 7 through 12 only forward a value to the lambda in first. Some forward the
            // whole item; others forward one field of it (a language key, link data or campaign
            // id).
            7 -> {
                val function11 = this.first as (String?) -> Unit
                val text = this.second as String?
                function11.invoke(text)
            }

            8 -> {
                val function12 = this.first as (String?) -> Unit
                val languageSupported = this.second as LanguageSupported
                function12.invoke(languageSupported.key)
            }

            // Here the callback comes from the row holder's own clickListener instead of from
            // first.
            9 -> {
                val languageRowHolder = this.first as LanguageRowHolder
                val languageSupported2 = this.second as LanguageSupported
                languageRowHolder.clickListener.invoke(languageSupported2)
            }

            10 -> {
                val function13 = this.first as (Any?) -> Unit
                val explanationItem = this.second as ExplanationItem
                function13.invoke(explanationItem.buttonLinkData)
            }

            11 -> {
                val function14 = this.first as (Any?) -> Unit
                val campaignsData = this.second as CampaignsData
                function14.invoke(campaignsData.id)
            }

            12 -> {
                val function15 = this.first as (NavMenuItem) -> Unit
                val navMenuItem = this.second as NavMenuItem
                function15.invoke(navMenuItem)
            }
            // Logout confirmation: starts the logout coroutine in the more screen's view model
            // scope on the IO dispatcher, passing the yes button so the coroutine can use it.
            13 -> {
                val navController2 = this.first as MoreFragment
                val positiveButton = this.second as DialogLogoutBinding
                val viewModel = navController2.moreViewModel
                val M = viewModel.viewModelScope
                val coroutineDispatcher = CoroutineDispatchers.io
                // The 0 and 2 arguments are passed through to CoroutineUtils.launch unchanged, as
                // in every other launch in this dispatcher.
                CoroutineUtils.launch(
                    M,
                    CoroutineUtils.withDispatcher(coroutineDispatcher, viewModel.callbacks),
                    0,
                    LogoutCoroutine(
                        viewModel,
                        positiveButton.yesButton,
                        null
                    ),
                    2
                )
                // The confirmation event is sent right after the launch call returns, without
                // waiting for the coroutine's outcome.
                MoreFragment.trackLogoutConfirmation("yes")
            }
            // Sends a share-options event for the referral screen, then opens the share screen.
            14 -> {
                val baseReferralFragment = this.first as BaseReferralFragment
                val saathiSettings = this.second as SaathiSettings
                val title = baseReferralFragment.title2
                val referralSettings = saathiSettings.referralSettings
                // new_user is the inverse of alreadyReferred: true becomes false and false becomes
                // true. It stays null when the settings or the flag are missing.
                var valueOf: Boolean? = null
                val alreadyReferred: Boolean? = referralSettings?.alreadyReferred
                if (referralSettings != null && alreadyReferred != null) {
                    valueOf = !alreadyReferred
                }
                val mutableMapOf7 =
                    hashMapOf(
                        Pair("screen_name", title),
                        Pair("new_user", valueOf),
                        Pair("cta_type", "button")
                    )
                val value4 =
                    SharedUtils.getApplication().getMixpanel()
                if (!value4.isOptedOut()) {
                    try {
                        value4.track(
                            "saathi_referral_link_share_cta_options",
                            JSONObject(mutableMapOf7)
                        )
                    } catch (e4: NullPointerException) {
                        Logger2.logWarning(
                            "MixpanelAPI.API",
                            "Can't have null keys in the properties of trackMap!"
                        )
                    }
                }
                NavigationHelper.getNavController(baseReferralFragment)
                    .navigate(R.id.shareApkFragment, null, null)
            }
            15 -> {
                val function16 = this.first as (ResolveInfo) -> Unit
                val resolveInfo = this.second as ResolveInfo
                function16.invoke(resolveInfo)
            }
            16 -> {
                val function17 = this.first as (ContactInfo) -> Unit
                val contactInfo = this.second as ContactInfo
                function17.invoke(contactInfo)
            }
            17 -> {
                val function18 = this.first as (String?) -> Unit
                val filterData = this.second as FilterData
                function18.invoke(filterData.key)
            }
            // Submits a referral issue report, but only when the fragment's input check passes;
            // otherwise the click does nothing.
            18 -> {
                val reportIssueFragment = this.first as ReportIssueFragment
                val pageLayoutBinding2 = this.second as PageLayoutBinding
                if (reportIssueFragment.isInputValid()) {
                    val viewModel2 = reportIssueFragment.viewModelDelegate.value as ReferralViewModel
                    val id = reportIssueFragment.getArgs().id
                    val selectedIssueId = reportIssueFragment.selectedIssueId
                    // The description is the current text of the input field; the issue id comes
                    // from the fragment's selection and the rest from the navigation arguments.
                    val description = (pageLayoutBinding2.inputView as EditText).text.toString()
                    val title = reportIssueFragment.getArgs().title
                    val subtitle = reportIssueFragment.getArgs().subtitle
                    val status = reportIssueFragment.getArgs().status
                    // -1 marks a missing timestamp
                    val timestamp =
                        if (reportIssueFragment.getArgs().timestamp != -1L) reportIssueFragment.getArgs().timestamp else null
                    val source = reportIssueFragment.getArgs().source
                    val submitButton = pageLayoutBinding2.buttonView as AppCompatButton
                    // The id is widened to Long for the request, and the category is fixed to
                    // "Referrals".
                    val request = ReportIssueRequest(id.toLong(), selectedIssueId, description, "Referrals")
                    CoroutineUtils.launch(
                        viewModel2.viewModelScope,
                        CoroutineUtils.withDispatcher(CoroutineDispatchers.io, viewModel2.callbacks),
                        0,
                        ReportReferralIssue(
                            viewModel2,
                            submitButton,
                            request,
                            title,
                            subtitle,
                            status,
                            timestamp,
                            source,
                            null
                        ),
                        2
                    )
                }
            }
            // Copies the coupon code to the clipboard after sending a copy event, then shows a
            // short toast.
            19 -> {
                // The card may be null here; then the event fields and the copied text are all
                // null.
                val scratchCardInfo = this.first as ScratchCardInfo?
                val scratchCardBinding = this.second as ScratchCardBinding
                val mutableMapOf8 =
                    hashMapOf(
                        Pair("screen_name", "scratch_cards"),
                        Pair("Campaign", scratchCardInfo?.campaignName),
                        Pair("CouponGroup", scratchCardInfo?.couponGroupName)
                    )
                val value5 =
                    SharedUtils.getApplication().getMixpanel()
                if (!value5.isOptedOut()) {
                    try {
                        value5.track("saathi_scratch_card_copy_code", JSONObject(mutableMapOf8))
                    } catch (e5: NullPointerException) {
                        Logger2.logWarning(
                            "MixpanelAPI.API",
                            "Can't have null keys in the properties of trackMap!"
                        )
                    }
                }
                val clipboardManager =
                    scratchCardBinding.root.context.getSystemService("clipboard") as ClipboardManager?
                val clipData = ClipData.newPlainText("coupon_code", scratchCardInfo?.couponCode)
                // The copy is skipped if the clipboard service is unavailable, but the toast still
                // shows.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clipData)
                }
                Toast.makeText(
                    scratchCardBinding.root.context,
                    scratchCardBinding.root.context.resources.getString(2132017285),
                    0
                ).show()
            }
            // A null card is ignored; the callback only receives a non-null card.
            20 -> {
                val scratchCardInfo2 = this.first as ScratchCardInfo?
                val function19 = this.second as (ScratchCardInfo) -> Unit
                if (scratchCardInfo2 != null) {
                    function19.invoke(scratchCardInfo2)
                }
            }
            21 -> {
                val function20 = this.first as (UnScratchCardInfo) -> Unit
                val unScratchCardInfo = this.second as UnScratchCardInfo
                function20.invoke(unScratchCardInfo)
            }
            // Follows the dialog's redirect first and dismisses the dialog after. If dialogData is
            // null, a null redirect is passed to openRedirect.
            22 -> {
                val telvoRioFragment = this.second as TelvoRioFragment
                dialogContainer = this.first as DialogContainer<*>
                val activity = telvoRioFragment.requireActivity()
                val dialogData = telvoRioFragment.dialogData
                ViewBindings.openRedirect(activity, dialogData?.redirectData)
                val dialog2 = dialogContainer.dialog
                if (dialog2.isShowing) {
                    dialog2.dismiss()
                }
            }
            // Handles the scratched card's action button: sends an event tagged with the English
            // button text, then either follows the button's link or closes the card dialog.
            23 -> {
                val scratchCardInfo3 = this.first as ScratchCardInfo
                val telvoRioFragment2 = this.second as TelvoRioFragment
                val mutableMapOf9 =
                    hashMapOf(
                        Pair("screen_name", "scratch_cards"),
                        Pair("Campaign", scratchCardInfo3.campaignName),
                        Pair("CouponGroup", scratchCardInfo3.couponGroupName),
                        Pair("action", scratchCardInfo3.buttonTextEnglish)
                    )
                val value6 =
                    SharedUtils.getApplication().getMixpanel()
                if (!value6.isOptedOut()) {
                    try {
                        value6.track(
                            "saathi_scratch_card_scratched_output_action",
                            JSONObject(mutableMapOf9)
                        )
                    } catch (e6: NullPointerException) {
                        Logger2.logWarning(
                            "MixpanelAPI.API",
                            "Can't have null keys in the properties of trackMap!"
                        )
                    }
                }
                // TextUtils.isEmpty treats both null and "" as empty, so the dialog is closed in
                // either case; any other value is parsed as a URI and handed to the nav controller
                // as a deep link.
                if (!TextUtils.isEmpty(scratchCardInfo3.buttonRedirect)) {
                    NavigationHelper.getNavController(telvoRioFragment2)
                        .navigate(Uri.parse(scratchCardInfo3.buttonRedirect))
                } else {
                    telvoRioFragment2.closeCardDialog()
                }
            }
            24 -> {
                val function21 = this.first as (SpinnerItem) -> Unit
                val spinnerItem = this.second as SpinnerItem
                function21.invoke(spinnerItem)
            }
            // Clears the chosen document, both on screen and in the fragment, so the user can pick
            // again.
            25 -> {
                val accountStepOneBinding = this.first as AccountStepOneBinding
                val accountDetailsStepOneFragment = this.second as AccountDetailsStepOneFragment
                (accountStepOneBinding.selectionText as TextView).text = null
                accountDetailsStepOneFragment.selectedDocument = null
            }
            // Saves the chosen supply type, but only when the fragment reports it can proceed.
            26 -> {
                val accountDetailsStepThreeFragment = this.first as AccountDetailsStepThreeFragment
                val accountStepThreeBinding = this.second as AccountStepThreeBinding
                if (accountDetailsStepThreeFragment.canProceed) {
                    // map is used only to visit every option; its resulting list is thrown away.
                    // Each option that is selected and has a key sends its own event and starts
                    // its own save, so two selected options start two saves.
                    accountDetailsStepThreeFragment.options.map { optionInfo: OptionInfo ->
                        if (optionInfo.isSelected && optionInfo.key != null) {
                            val mutableMapOf10 =
                                hashMapOf(
                                    Pair("screen_name", "new-user-profile"),
                                    Pair("answer", optionInfo.key)
                                )
                            val value7 =
                                SharedUtils.getApplication().getMixpanel()
                            if (!value7.isOptedOut()) {
                                try {
                                    value7.track(
                                        "question_worker_supply_type",
                                        JSONObject(mutableMapOf10)
                                    )
                                } catch (e7: NullPointerException) {
                                    Logger2.logWarning(
                                        "MixpanelAPI.API",
                                        "Can't have null keys in the properties of trackMap!"
                                    )
                                }
                            }
                            val viewModel3 =
                                accountDetailsStepThreeFragment.viewModelDelegate.value as AccountDetailsViewModel
                            val supplyType = optionInfo.key
                            // The continue button is passed to the save coroutine along with the
                            // key.
                            val continueButton = accountStepThreeBinding.continueButton as AppCompatButton
                            CoroutineUtils.launch(
                                viewModel3.viewModelScope,
                                CoroutineUtils.withDispatcher(CoroutineDispatchers.io, viewModel3.callbacks),
                                0,
                                SavePreferenceCoroutine(viewModel3, continueButton, supplyType, null),
                                2
                            )
                        }
                    }
                }
            }
            // Same flow as branch 0, for the splash screen's dialog.
            27 -> {
                dialogContainer = this.first as DialogContainer<*>
                val splashFragment = this.second as SplashFragment
                val dialog3 = dialogContainer.dialog
                if (dialog3.isShowing) {
                    dialog3.dismiss()
                }
                val intent6 = Intent()
                intent6.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent6.data =
                    Uri.fromParts("package", splashFragment.requireActivity().packageName, null)
                splashFragment.requireActivity().startActivity(intent6)
            }
            // Verifies the withdrawal OTP only when the entered code is non-empty, exactly 6
            // characters long and passes t0_2.u with a six-digit pattern; otherwise the click does
            // nothing.
            28 -> {
                val withdrawalOtpFragment = this.first as WithdrawalOtpFragment
                val otpLayoutBinding = this.second as OtpLayoutBinding
                // The code is read from the fragment's own binding, not from the binding in
                // second; that one only supplies the submit button.
                val otp =
                    ((withdrawalOtpFragment.binding.content as OtpLayoutBinding).otpInput as OtpEditText).text.toString()
                if (otp.length != 0 && t0_2.u("^[0-9]{6}$", otp) && otp.length == 6) {
                    val viewModel4 = withdrawalOtpFragment.getWithdrawalViewModel()
                    val amount = withdrawalOtpFragment.getArgs().amount
                    val reference = withdrawalOtpFragment.getArgs().reference
                    // The text is read a second time when the call is made, and amount and
                    // reference come from the navigation arguments.
                    viewModel4.verifyOtp(
                        amount,
                        reference,
                        ((withdrawalOtpFragment.binding.content as OtpLayoutBinding).otpInput as OtpEditText).text.toString(),
                        otpLayoutBinding.submitButton as AppCompatButton
                    )
                }
            }
            else -> {
                // Fallback for every type that has no case above: dismisses the dialog and opens
                // this app's settings page from the given activity.
                dialogContainer = this.first as DialogContainer<*>
                val context: Context = this.second as Activity
                if (dialogContainer.dialog.isShowing) {
                    dialogContainer.dialog.dismiss()
                }
                // Unlike branches 0 and 27, this builds the URI as "package:" plus the package
                // name and adds a default category before starting the activity.
                val intent7 = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent7.addCategory("android.intent.category.DEFAULT")
                intent7.data = Uri.parse("package:" + context.packageName)
                // Adds three flags to the intent before it is started.
                intent7.addFlags(268435456)
                intent7.addFlags(1073741824)
                intent7.addFlags(8388608)
                ContextCompat.startActivity(context, intent7, null)
            }
        }
    }
}
