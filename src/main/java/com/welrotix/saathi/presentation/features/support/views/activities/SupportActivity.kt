/*
 * Shows the support screen and offers two contact routes: a Freshchat conversation and a callback
 * request. onCreate builds the layout binding by hand and points the application's Freshchat
 * restore-ID receiver at this activity. It then reads the `from_where` extra, logs a Mixpanel view
 * event with the support flags, attaches the view-model observers and click handlers, and starts
 * the view model's API call on the IO dispatcher. `fromWhere` is set in onCreate before the chat
 * button can use it, and `dialogStrings` is filled by `helpLiveData`, so the callback dialog shows
 * whatever texts have arrived by the time it is opened.
 */
package com.welrotix.saathi.presentation.features.support.views.activities

import android.app.Dialog
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.t0_2
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.navigation3.HiltActivityBase
import app.support2.SupportResponseObserver
import observers.ResponseObserver
import com.freshchat.consumer.sdk.Freshchat
import com.welrotix.saathi.WelrotixSaathiApplication
import com.welrotix.saathi.data.models.others.DialogContainer
import com.welrotix.saathi.data.models.response.profile.SaathiSettings
import com.welrotix.saathi.presentation.features.support.viewmodels.SupportViewModel
import com.welrotix.saathi.presentation.receivers.FreshChatReceiver
import app.ui.binding.ButtonCardBinding
import app.ui.binding.DetailScreenBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.FreshChatListener
import logging.Logger2
import org.json.JSONObject
import app.tls.PrefsHolder
import util.findChildViewById
import util.toSpannableText

/**
 * Implementing FreshChatListener lets onCreate hand this activity to the application as the
 * listener for the restore-ID receiver.
 */
class SupportActivity : HiltActivityBase(3), FreshChatListener {
    val viewModel by viewModels<SupportViewModel>()
    /**
     * Stays empty when the intent has no `from_where` extra; it is sent as both
     * `chat_opening_point` and `source_screen`.
     */
    @JvmField var fromWhere: String = ""
    /**
     * Assigned in onCreate before setContentView; the click handlers read it, so touching it
     * before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DetailScreenBinding

    // texts of the callback dialog
    @JvmField var dialogStrings: HashMap<String, *>? = hashMapOf<String, Any?>()

    /**
     * Uses the application context for both Freshchat calls, so the conversation screen is started
     * outside this activity's context.
     */
    fun openChatConversations() {
        //track where the chat was opened from
        val props = HashMap<String, Any>()
        // An empty `fromWhere` still produces the event, with "" as the opening point.
        props.put("chat_opening_point", fromWhere)

        //now open the freshchat conversations screen
        Freshchat.trackEvent(
            WelrotixSaathiApplication.toMixpanel().applicationContext,
            "chat_opening_point",
            props
        )
        // Runs after the event is tracked, so every opened chat is logged first.
        Freshchat.showConversations(WelrotixSaathiApplication.toMixpanel().applicationContext)
    }

    /**
     * Builds a new dialog on each click, so texts changed by a later `helpLiveData` update show up
     * the next time it opens; missing keys or a null map leave the texts null.
     */
    fun showCallbackDialog() {

        val dialog = Dialog(this)
        // The no-title feature has to be requested before setContentView, which Android rejects
        // once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        // A transparent window background leaves only the inflated card's own background visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(true)
        val dialogBinding = ButtonCardBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)

        //create dialog input
        val dialogContainer = DialogContainer(
            dialog,
            dialogBinding
        )

        //populate the data
        dialogContainer.binding?.let { viewBinding ->
            viewBinding.titleView.text = (dialogStrings?.get("request_to_callback_title") as String?).toSpannableText()//request to callback
            viewBinding.positiveButton.text = (dialogStrings?.get("callback_no") as String?)//no, cancel
            viewBinding.negativeButton.text = (dialogStrings?.get("callback_yes") as String?) //request for callback
        }

        //click event listeners
        dialogContainer.binding?.positiveButton?.setOnClickListener {
            // The button carrying the "no" text only closes the dialog and sends no request.
            dialogContainer.dialog?.dismiss()
        }
        dialogContainer.binding?.negativeButton?.setOnClickListener {
            // The dialog is closed before the callback request is made.
            dialogContainer.dialog?.dismiss()
            viewModel.requestCallback()
        }

        //show the dialog
        dialogContainer.dialog?.show()
    }

    /**
     * The order below matters: the binding must exist before the click handlers use it, and
     * `fromWhere` must be read before it is tracked.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Local helper that builds an exception naming the missing view's resource, so a layout
        // mismatch fails with a readable message.
        fun missingView(parent: View, id: Int) = NullPointerException(
            "Missing required view with ID: " + parent.resources.getResourceName(id)
        )

        //bind the views of the layout
        val view = layoutInflater.inflate(2131558433, null, false)
        // Each of the nine children is required; the first one missing throws at once and onCreate
        // stops.
        val imageView = findChildViewById<ImageView>(view, 2131361961) ?: throw missingView(view, 2131361961)
        val firstButton = findChildViewById<AppCompatButton>(view, 2131362049) ?: throw missingView(view, 2131362049)
        val plainView = findChildViewById<View>(view, 2131362182) ?: throw missingView(view, 2131362182)
        val firstText = findChildViewById<TextView>(view, 2131362231) ?: throw missingView(view, 2131362231)
        val secondText = findChildViewById<TextView>(view, 2131362642) ?: throw missingView(view, 2131362642)
        val secondButton = findChildViewById<AppCompatButton>(view, 2131363109) ?: throw missingView(view, 2131363109)
        val thirdText = findChildViewById<TextView>(view, 2131363112) ?: throw missingView(view, 2131363112)
        val contentLayout = findChildViewById<ConstraintLayout>(view, 2131363192) ?: throw missingView(view, 2131363192)
        val fourthText = findChildViewById<TextView>(view, 2131363326) ?: throw missingView(view, 2131363326)
        // Assumes the inflated root is itself a ConstraintLayout; any other root type throws
        // ClassCastException.
        val rootLayout = view as ConstraintLayout
        binding = DetailScreenBinding(
            rootLayout, imageView, firstButton, plainView, firstText, secondText, secondButton,
            thirdText, contentLayout, fourthText
        )
        setContentView(rootLayout)

        //set receiver to set listener for restore ID
        val application = WelrotixSaathiApplication.toMixpanel()
        // The application keeps a reference to this activity as its listener until another screen
        // replaces it.
        application.listener = this
        // The receiver is rebuilt on each onCreate with the current listener, and the previous
        // receiver is unregistered first so only one stays registered.
        if (application.freshChatReceiver != null) {
            LocalBroadcastManager.getInstance(application)
                .unregisterReceiver(application.freshChatReceiver as FreshChatReceiver)
        }
        //create new
        application.freshChatReceiver = FreshChatReceiver(application.listener)
        LocalBroadcastManager.getInstance(application)
            .registerReceiver(
                application.freshChatReceiver as FreshChatReceiver, IntentFilter(
                    "com.freshchat.consumer.sdk.UserRestoreIdGenerated"
                )
            )


        //local data read
        if (this@SupportActivity.intent != null) {
            // A missing extra becomes "", so `fromWhere` is never null.
            fromWhere =
                this@SupportActivity.intent.getStringExtra("from_where") ?: ""

        }

        //read the saathi settings info
        val saathiData = t0_2.j(
            SaathiSettings::class.java,
            PrefsHolder.prefs.getString("saathi_settings", null)
        )

        //track an event of mixpanel
        val trackMap: MutableMap<String, Any?> = if (this@SupportActivity.intent != null
            && this@SupportActivity.intent
                ?.getSerializableExtra("data") != null
        ) {

            // The caller's serializable map is used as the event's base properties, so its entries
            // are sent too; the four keys set below overwrite any entries with the same names.
            this@SupportActivity.intent?.getSerializableExtra("data") as HashMap<String, Any?>
        } else hashMapOf()


        //track the view event from the source screen
        trackMap["screen_name"] = "support_page"
        trackMap["source_screen"] = fromWhere
        // When `support` is null, both flags are tracked as null values.
        trackMap["call_support"] = saathiData.support?.requestToCallbackEnabled
        trackMap["chat_support"] = saathiData.support?.freshchatSupportEnabled


        //fire an event on mixpanel
        val mixpanel = WelrotixSaathiApplication.toMixpanel().getMixpanel()
        // Nothing is sent when the user has opted out of tracking.
        if (!mixpanel.hasOptedOutTracking()) {
            try {
                // JSONObject throws NullPointerException for a null map key; the catch logs a
                // warning and drops the event instead of crashing onCreate.
                mixpanel.track("contact_support_options", JSONObject(trackMap))
            } catch (e: NullPointerException) {
                Logger2.warn("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!")
            }
        }

        //attach the observer
        viewModel.helpLiveData.observe(this) { strings ->
            dialogStrings = strings
        }
        // Null or empty messages are ignored, so only real messages show a toast.
        viewModel.ticketLiveData.observe(this) { message ->
            if (!message.isNullOrEmpty()) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        }


        //event binding
        binding.coverImage.setOnClickListener { onBackPressed() }
        // The chat button and the secondary button map to the two contact routes; the cover image
        // acts as back.
        binding.actionButton.setOnClickListener { openChatConversations() }
        (binding.secondaryButton as View).setOnClickListener { showCallbackDialog() }

        // The support texts and which options show (SupportResponseObserver kind 0).
        viewModel.messageLiveData.observe(this, ResponseObserver(15, SupportResponseObserver(this, 0)))

        //fire the api call
        viewModel.viewModelScope.launch(Dispatchers.IO + viewModel.exceptionHandler) {
            // Runs in viewModelScope, so it is cancelled when the view model is cleared; failures
            // go to the view model's exception handler.
            viewModel.sendAPICall()
        }

    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
