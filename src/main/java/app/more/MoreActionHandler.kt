/*
 * Turns More screen events into UI work, with the constructor's mode fixing the branch for the
 * handler's whole life. In mode 0 the argument is a tapped menu item: logout shows a confirmation
 * dialog kept on the fragment, the callback item opens an options dialog, and others navigate.
 * Every other mode expects a result wrapper, which handleResult splits on the same mode: 1 fills
 * the header from a profile, 2 shows an image info dialog, 3 finishes logout and restarts, and the
 * rest refresh the profile and toast. Mode 1 stores the profile's strings as fragment.eventParams,
 * which the logout texts read first.
 */
package app.more

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Message
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.lifecycle.viewModelScope
import app.navigation.NavigationOptions
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessaging
import com.welrotix.saathi.R
import com.welrotix.saathi.data.models.others.DialogContainer
import com.welrotix.saathi.data.models.others.MessageResponse
import com.welrotix.saathi.data.models.others.NavItemName
import com.welrotix.saathi.data.models.others.NavMenuItem
import com.welrotix.saathi.data.models.response.profile.ProfileResponse
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.welrotix.saathi.presentation.activities.SplashActivity
import com.welrotix.saathi.presentation.features.more.views.fragments.MoreFragment
import core.AppServices
import databinding.DialogItemImageInfoBinding
import databinding.DialogLogoutBinding
import fcm.SuccessListenerAdapter
import fcm.TokenCallback
import helpers.NavigationHelper
import imagecache.CacheStrategy
import imageoptions.ImageOptionKeys
import imaging.ImageOptions
import json.JsonConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.ClickActionListener
import menu.getMenuId
import org.json.JSONArray
import org.json.JSONObject
import resource.ResultWrapper
import storage.PreferenceStore
import views.ViewLookup

/**
 * Used as a plain function value; one instance per mode, and the type invoke accepts depends on
 * that mode.
 */
class MoreActionHandler(
    private val fragment: MoreFragment,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(selectedAction: Any?) {

        when (mode) {

            0 -> { // Setting Item Click
                // A non-null cast, so anything other than a NavMenuItem, null included, throws
                // here.
                val actionItem = selectedAction as NavMenuItem
                if (actionItem.id == NavItemName.LOGOUT) {
                    val activity = fragment.requireActivity()
                    val dialog = Dialog(activity)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setCancelable(true)
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog.setCanceledOnTouchOutside(true)
                    // Inflated with no parent and not attached; the dialog takes the root through
                    // setContentView below.
                    val dialogView = activity.layoutInflater.inflate(R.layout.dialog_logout, null, false)
                    // Binds the dialog views by hand; a missing view is reported by its resource name
                    var missingId = R.id.logoutText
                    val messageText = ViewLookup.findChildViewById(dialogView, R.id.logoutText) as TextView?
                    if (messageText != null) {
                        missingId = R.id.noButton
                        val noButton = ViewLookup.findChildViewById(dialogView, R.id.noButton) as AppCompatButton?
                        if (noButton != null) {
                            missingId = R.id.yesButton
                            val yesButton = ViewLookup.findChildViewById(dialogView, R.id.yesButton) as AppCompatButton?
                            if (yesButton != null) {
                                // The layout root must be a CardView, or this cast throws
                                // ClassCastException.
                                val root = dialogView as CardView
                                val logoutBinding = DialogLogoutBinding(root, messageText, noButton, yesButton)
                                dialog.setContentView(root)
                                val container = DialogContainer(dialog, logoutBinding)
                                // Kept on the fragment so that mode 3 can later find and dismiss
                                // this same dialog.
                                fragment.dialogContainer = container
                                val titleText = container.binding?.messageText
                                if (titleText != null) {
                                    // Server strings from eventParams win over the bundled
                                    // resource; before a mode 1 profile result has set
                                    // eventParams, the resource text is used.
                                    titleText.text = fragment.eventParams?.get("logout_confirmation")
                                        ?: fragment.resources.getString(R.string.logout_confirmation)
                                }
                                val yesText = (fragment.dialogContainer?.binding as DialogLogoutBinding?)?.yesButton
                                if (yesText != null) {
                                    yesText.text = fragment.eventParams?.get("yes_logout")
                                        ?: fragment.resources.getString(R.string.yes_logout)
                                }
                                val noText = (fragment.dialogContainer?.binding as DialogLogoutBinding?)?.noButton
                                if (noText != null) {
                                    noText.text = fragment.eventParams?.get("no")
                                        ?: fragment.resources.getString(R.string.no)
                                }
                                // The dialog is shown first and its buttons are wired just after,
                                // on the same thread, so no tap can arrive in between.
                                fragment.dialogContainer?.dialog?.show()
                                val shownBinding = fragment.dialogContainer?.binding as DialogLogoutBinding?
                                if (shownBinding != null) {
                                    shownBinding.yesButton.setOnClickListener(ClickActionListener(13, fragment, shownBinding))
                                    shownBinding.noButton.setOnClickListener(MoreClickListener(fragment, 2))
                                }
                                return
                            }
                        }
                    }
                    // Reached only when a lookup above returned null; missingId then names the
                    // first absent view, e.g. logoutText and noButton found but yesButton missing
                    // gives yesButton's resource name.
                    throw NullPointerException(
                        "Missing required view with ID: " + dialogView.resources.getResourceName(missingId)
                    )
                } else if (actionItem.id == NavItemName.REQUEST_TO_CALLBACK) {
                    fragment.showOptionsDialog()
                } else {
                    // Any item id not listed here opens its tab's graph (menu.NavMenuItems), which
                    // the home screen added to the home graph.
                    NavigationHelper.findNavController(fragment).navigate(
                        when (actionItem.id) {
                            // Each fixed item id maps to its own fragment destination.
                            NavItemName.PROFILE -> R.id.myProfileFragment
                            NavItemName.FAQ -> R.id.faqFragment
                            NavItemName.RATE_APP -> R.id.rateTheAppFragment
                            NavItemName.CONTACT_WORK -> R.id.contactUsFragment
                            NavItemName.TNC -> R.id.tncFragment
                            NavItemName.ADD_SKILL -> R.id.skillFragment
                            NavItemName.CHANGE_LANGUAGE -> R.id.settingsFragment
                            NavItemName.JOBS_EARNINGS -> R.id.otherJobsUserProfileFragment
                            NavItemName.BANK_DETAILS -> R.id.bankDetailsFragment
                            else -> actionItem.getMenuId()
                        },
                        null,
                        NavigationOptions(
                            false,
                            false,
                            -1,
                            false,
                            false,
                            R.anim.slide_in_right,
                            R.anim.slide_out_left,
                            R.anim.slide_in_left,
                            R.anim.slide_out_right
                        )
                    )
                }
            }

            1 -> {
                // Modes 1, 2, 3 and any other value all forward the same way; the split happens in
                // handleResult, which mode 0 never reaches.
                handleResult(selectedAction as ResultWrapper<*>) // Profiles
            }
            2 -> {
                handleResult(selectedAction as ResultWrapper<*>) // Image Info Dialog
            }
            3 -> {
                handleResult(selectedAction as ResultWrapper<*>) // Logout
            }

            else -> {
                handleResult(selectedAction as ResultWrapper<*>)
            }
        }
    }

    /**
     * Each branch casts data to a nullable type, so null data does nothing, while data of another
     * type throws ClassCastException.
     */
    private fun handleResult(result: ResultWrapper<*>) {
        when (mode) {
            1 -> { // Profile
                (result.data as ProfileResponse?)?.let { profile ->

                    fragment.binding.run {
                        // Falls back to card_default_male both while loading and on failure;
                        // centerCrop then circleCrop gives a round avatar.
                        val photoRequest = Glide.with(rootViewContainer.context).load(profile.photoUrl)
                            .placeholder(R.drawable.card_default_male)
                        val photoOptions = ImageOptions().centerCrop().diskCacheStrategy(CacheStrategy.DEFAULT)
                            .set(ImageOptionKeys.ANIMATION_OFF, true).circleCrop()
                        photoRequest.apply(photoOptions).error(R.drawable.card_default_male).into(badge)
                        // The verification image is loaded with no placeholder or options.
                        Glide.with(rootViewContainer.context).load(profile.verificationImage)
                            .into(cardBinder)
                        // The label prefix comes from the profile's app_version string, else the
                        // resource, then the fixed version text, e.g. "Version" gives "Version
                        // 2.6.2 (200602)".
                        titleFragmentMore.text =
                            "${profile.stringsMap?.get("app_version")
                                ?: fragment.resources.getString(R.string.app_version_more_frag)} 2.6.2 (200602)"
                        labelOne.text = profile.name
                        val editor = PreferenceStore.prefs.edit()
                        editor.putString("user_name", JsonConverter().toJson(profile.name))
                        // commit writes synchronously on this thread, and its boolean result is
                        // ignored.
                        editor.commit()
                        labelTwo.text = profile.phoneNumber

                        // Set last, after the header is filled, so later logout dialogs use these
                        // strings.
                        fragment.eventParams = profile.stringsMap
                    }
                }
            }
            2 -> { // Image Info Dialog
                (result.data as MessageResponse?)?.let {
                    val activity = fragment.requireActivity()
                    val dialog = Dialog(activity)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setCancelable(true)
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog.setCanceledOnTouchOutside(true)
                    val dialogBinding = DialogItemImageInfoBinding.inflate(activity.layoutInflater)
                    dialog.setContentView(dialogBinding.root)

                    // This container is not stored on the fragment, unlike the logout one, so only
                    // the user can close this dialog.
                    DialogContainer(dialog, dialogBinding).dialog?.show()
                }
            }
            3 -> { // Logout
                (result.data as MessageResponse?)?.let {
                    // Closes the logout confirmation only if it is still showing.
                    fragment.dialogContainer?.dialog?.takeIf { it.isShowing }?.dismiss()

                    // Clear Mixpanel
                    val tracker = AppServices.current().analytics()
                    // Forgets the worker's identity, super properties and queued events: a new
                    // anonymous id is made and identified.
                    tracker.reset()

                    val map = JSONObject().apply {
                        put("flavour", "production")
                        put("app_version_name", "2.6.2")
                        put("app_version_code", "200602")
                    }

                    // Registered after reset, so these properties stay in place for events sent
                    // from now on.
                    AppServices.current().analytics().registerSuperProperties(
                        map
                    )

                    // The hosting activity must be a HomeActivity
                    fragment.requireActivity() as HomeActivity

                    // Asynchronous; the restart below does not wait for this listener to run.
                    FirebaseMessaging.getInstance().token
                        .addOnSuccessListener(SuccessListenerAdapter(0, TokenCallback.INSTANCE))

                    // Restart the app
                    val context: Context = fragment.requireActivity() as HomeActivity
                    val intent = Intent(context, SplashActivity::class.java)
                    // NEW_TASK with CLEAR_TASK clears the current task, so the splash screen
                    // starts in a fresh one and back cannot return to the old screens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    context.startActivity(intent)
                }
            }

            else -> {
                (result.data as MessageResponse?)?.let { result ->
                    val model = fragment.moreViewModel
                    // The refresh runs on the IO dispatcher, with the view model's handler
                    // catching its exceptions.
                    model.viewModelScope.launch(Dispatchers.IO + model.exceptionHandler) {
                        model.fetchProfile()
                    }
                    // Runs right away on the calling thread, without waiting for the profile fetch
                    // to finish.
                    fragment.showToast(result.message)
                }
            }
        }
    }
}
