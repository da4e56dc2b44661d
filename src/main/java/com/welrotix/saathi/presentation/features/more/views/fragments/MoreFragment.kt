/*
 * Drives the "more" screen: it inflates the layout and checks every required child view, then
 * wires view-model LiveData to handlers, fills the navigation list from saved settings and sends a
 * profile-view analytics event. The call-back dialog is built in onViewCreated and kept so
 * showOptionsDialog can reuse it. Profile pictures come from the system photo picker or a gallery
 * result and go to ImageUploadActivity, whose returned path is handed to moreViewModel.uploadFile.
 * Data reloads on every resume, and the message-count receiver is registered only between onStart
 * and onStop.
 */
package com.welrotix.saathi.presentation.features.more.views.fragments

import app.more.InjectableFragment
import app.more.MoreActionHandler
import app.more.MoreDialogButtonListener
import app.more.MoreFragmentArgs
import app.more.MoreOptionsClickListener
import app.ui.binding.ButtonCardBinding
import databinding.FragmentMoreBinding
import databinding.LayoutChatSupportBinding
import databinding.LayoutProgressBinding
import app.support3.SupportContentBinder
import app.support3.TrackPropertiesCoroutine
import app.adapters.MultiViewAdapter
import app.common.BaseViewModel
import config.LoadingMode
import app.tls.PrefsHolder
import com.welrotix.saathi.R
import com.welrotix.saathi.WelrotixSaathiApplication
import com.welrotix.saathi.data.models.others.DialogContainer
import com.welrotix.saathi.data.models.others.NavMenuItem
import com.welrotix.saathi.data.models.response.profile.SaathiSettings
import com.welrotix.saathi.presentation.features.image_upload.views.activities.ImageUploadActivity
import com.welrotix.saathi.presentation.features.more.viewmodels.MoreViewModel
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.t0_2
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MoreFragment : InjectableFragment() {
    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes; the base
     * class reaches it through getViewModels.
     */
    val moreViewModel: MoreViewModel by viewModels()
    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException; getProgressLayout and onViewCreated rely on view
     * creation having run first.
     */
    lateinit var binding: FragmentMoreBinding
    private lateinit var moreAdapter: MultiViewAdapter
    @JvmField var dialogContainer: DialogContainer<*>? = null

    private val navArgs: MoreFragmentArgs by navArgs()

    /**
     * showOptionsDialog reads the dialog texts from this map by key, and a missing key or a null
     * map falls back to the bundled string resources. The local map with the same name in
     * onViewCreated is a separate object.
     */
    @JvmField var eventParams: HashMap<String, String?>? = HashMap()
    /**
     * onActivityResult matches this code in its third branch, which handles one or several gallery
     * selections.
     */
    @JvmField val galleryRequestCode = 122
    companion object {
        const val initialFlag: Int = 0

        /**
         * Records the call-back confirmation event under a fixed screen name; a null value is
         * still put in the map under "value".
         */
        @JvmStatic
        fun trackCallBackRequest(value: String?) {
            val trackMap = hashMapOf(
                "screen_name" to "more-page",
                "value" to value
            )
            WelrotixSaathiApplication.Companion.instance.mixpanel.trackMap(
                "saathi_request_a_call_back_confirm",
                trackMap
            )
        }

        /**
         * Follows the same pattern as trackCallBackRequest, but sends the chosen logout CTA under
         * the "CTA" key for the logout confirmation event.
         */
        @JvmStatic
        fun trackLogoutConfirmation(logoutCta: String?) {
            val trackMap = hashMapOf(
                "screen_name" to "more-page",
                "CTA" to logoutCta
            )
            WelrotixSaathiApplication.Companion.instance.mixpanel.trackMap(
                "saathi_logout_confirmation",
                trackMap
            )
        }
    }

    override fun getViewModels(): BaseViewModel {
        return moreViewModel
    }

    /**
     * Depends on binding, so the base class may call this only after onCreateView has run.
     */
    override fun getProgressLayout(): LayoutProgressBinding {
        return binding.progressLayout
    }

    override fun getSourceScreen(): String {
        return "more"
    }

    override fun shouldShowBottomNav(): Boolean {
        return true
    }

    override val userTier: LoadingMode
        get() = LoadingMode.NONE

    override fun getTitle(): String {
        val context = requireContext()
        // Parses the "saathi_settings" preference string; the cast to SaathiSettings throws if the
        // result is null or of another type, so those settings must be stored first.
        val settings = t0_2.j(
            SaathiSettings::class.java,
            PrefsHolder.prefs.getString("saathi_settings", null)
        ) as SaathiSettings

        // Uses the label under "more" when stringsMap has one; a null map or a missing key falls
        // back to the bundled string resource.
        return settings.stringsMap?.get("more")
            ?: context.resources.getString(2132017654)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it to container, because the fragment manager
        // attaches the returned view itself.
        val view: View = inflater.inflate(2131558496, container, false)
        // Id of the child view being looked up, reported if it is missing
        var missingId = 2131361947
        // Each lookup sets missingId before searching, so when one returns null the block exits
        // with missingId still naming that view. For example, if the third lookup fails, the
        // exception below reports the third id's resource name, not the last id in the list.
        run lookup@{
            val titleTv: TextView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@lookup
            missingId = 2131362050
            val membershipView: View = ViewBindings.findChildViewById<View>(view, missingId) ?: return@lookup
            // The chat-support include gets its own binding so SupportContentBinder can fill it in
            // onViewCreated.
            val chatSupportBinding: LayoutChatSupportBinding = LayoutChatSupportBinding.bind(membershipView)
            missingId = 2131362185
            val cardFooterView: View = ViewBindings.findChildViewById<View>(view, missingId) ?: return@lookup
            missingId = 2131362690
            val learnHeadingTv: ImageView = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@lookup
            missingId = 2131362801
            val cardView: RecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@lookup
            missingId = 2131362835
            val tapHereTv: TextView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@lookup
            missingId = 2131362997
            val noteTv: TextView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@lookup
            missingId = 2131363039
            val callBackLayoutView: ConstraintLayout =
                ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@lookup
            missingId = 2131363040
            val callBackTitleTv: ImageView = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@lookup
            missingId = 2131363053
            val progressView: View = ViewBindings.findChildViewById<View>(view, missingId) ?: return@lookup
            // The progress include gets its own binding, which getProgressLayout hands to the base
            // class.
            val progressBinding: LayoutProgressBinding = LayoutProgressBinding.bind(progressView)
            missingId = 2131363164
            val scrollView: NestedScrollView =
                ViewBindings.findChildViewById<NestedScrollView>(view, missingId) ?: return@lookup
            missingId = 2131363250
            val branchListView: ImageView = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@lookup
            missingId = 2131363444
            val partnerNameTv: TextView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@lookup
            missingId = 2131363467
            val adapterView: ImageView = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@lookup

            // Arguments must follow the binding constructor's order. The root cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            binding = FragmentMoreBinding(
                view as ConstraintLayout,
                titleTv,
                chatSupportBinding,
                cardFooterView,
                learnHeadingTv,
                cardView,
                tapHereTv,
                noteTv,
                callBackLayoutView,
                callBackTitleTv,
                progressBinding,
                scrollView,
                branchListView,
                partnerNameTv,
                adapterView
            )

            // This returns from onCreateView itself and skips the exception below; only an early
            // return@lookup reaches it.
            return binding.root
        }
        // Reached only when a lookup failed; getResourceName turns the id into a readable name for
        // the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each LiveData stream gets its own MoreActionHandler, told apart by the integer argument
        // (1 to 4). The observers use viewLifecycleOwner, so they are removed when the view is
        // destroyed and are not duplicated when it is recreated.
        val loadingHandler = MoreActionHandler(this, 1)
        moreViewModel.loadingState.observe(
            viewLifecycleOwner,
            Observer { loadingHandler(it) })

        val errorHandler = MoreActionHandler(this, 2)
        moreViewModel.errorMessage.observe(
            viewLifecycleOwner,
            Observer { errorHandler(it) })

        val successHandler = MoreActionHandler(this, 3)
        moreViewModel.successState.observe(
            viewLifecycleOwner,
            Observer { successHandler(it) })

        val progressHandler = MoreActionHandler(this, 4)
        moreViewModel.uploadProgress.observe(
            viewLifecycleOwner,
            Observer { progressHandler(it) })

        // The call-back dialog is built once per view. It has no title bar and a transparent
        // window background, and it closes on back or on a touch outside it.
        val hostActivity: Activity = requireActivity()
        val dialog = Dialog(hostActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(true)
        val inflatedBinding: ButtonCardBinding = ButtonCardBinding.inflate(hostActivity.layoutInflater)
        dialog.setContentView(inflatedBinding.root)
        val container = DialogContainer<ButtonCardBinding>(dialog, inflatedBinding)
        // Stored so showOptionsDialog can reuse this dialog; until this line runs,
        // showOptionsDialog does nothing.
        callBackDialogContainer = container

        val binding: FragmentMoreBinding = this.binding
        // Both buttons share one listener type, told apart by 0 for the positive button and 1 for
        // the negative one.
        container.binding.positiveButton.setOnClickListener(MoreDialogButtonListener(this, container, 0))
        container.binding.negativeButton.setOnClickListener(MoreDialogButtonListener(this, container, 1))
        SupportContentBinder.bindSupportView(
            binding.chatSupportLayout,
            requireActivity(),
            requireContext(),
            "more",
            "more",
            null,
            true
        )

        // Both rows share MoreOptionsClickListener, told apart by the integer argument.
        binding.featuresCard.setOnClickListener(MoreOptionsClickListener(this, 0))
        binding.mapped.setOnClickListener(MoreOptionsClickListener(this, 1))

        // The settings are parsed again here rather than shared with getTitle. The same cast rule
        // applies, so missing settings throw before the list is built.
        val settings = t0_2.j(
            SaathiSettings::class.java,
            PrefsHolder.prefs.getString("saathi_settings", null)
        ) as SaathiSettings

        // List item events go to a MoreActionHandler built with index 0, separate from the 1 to 4
        // used by the observers above.
        moreAdapter = MultiViewAdapter(2, MoreActionHandler(this, 0))
        val recyclerView = this.binding.popup
        recyclerView.adapter = moreAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())

        // Tabs without an id are dropped; for example, five tabs with one null id leave four rows.
        moreAdapter.differ.submitList(
            settings.navigationItems.moreNavTabs.filter { navMenuItem: NavMenuItem -> navMenuItem.id != null }
        )
        // This local map shadows the eventParams field, so the tracking call gets only screen_name
        // and the dialog texts are untouched.
        val eventParams = HashMap<String?, String?>()
        eventParams["screen_name"] = "more-page"

        val args = navArgs
        val activity = requireActivity()
        val deeplinkData = args.deeplinkData
        // launchWhenCreated suspends the block until the lifecycle reaches at least CREATED. The
        // deeplink data and activity are captured beforehand, so the coroutine does not read
        // navArgs or call requireActivity itself.
        lifecycleScope.launchWhenCreated {
            TrackPropertiesCoroutine.invoke(
                deeplinkData,
                activity,
                eventParams,
                "saathi_profile_view"
            )
        }
    }

    override fun onResume() {
        super.onResume()
        val model = moreViewModel
        // Runs on every resume, so coming back from ImageUploadActivity or another screen
        // refreshes the data. Loading runs on the IO dispatcher with failures sent to the view
        // model's exceptionHandler, and results reach the UI through the LiveData observed in
        // onViewCreated.
        model.viewModelScope.launch(Dispatchers.IO + model.exceptionHandler) {
            model.loadMoreData()
        }
    }

    override fun onStart() {
        // Registered before super.onStart and removed in onStop, so the receiver listens only
        // while the fragment is started and each registration pairs with one removal.
        val filter = IntentFilter("com.freshchat.consumer.sdk.MessageCountChanged")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(messageCountReceiver, filter
        )
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // LocalBroadcastManager.getInstance returns one shared manager per process, so the
        // application context reaches the same registration made with requireContext in onStart.
        LocalBroadcastManager.getInstance(WelrotixSaathiApplication.Companion.instance.applicationContext).unregisterReceiver(
            messageCountReceiver
        )
    }


    private val messageCountReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    /**
     * Created in a property initializer so registration happens before the fragment is created, as
     * registerForActivityResult requires. The result callback is empty, so grants are seen only by
     * later permission checks.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }

    /**
     * A null uri means the picker was dismissed. Otherwise the chosen image goes to
     * ImageUploadActivity under request code 102, and onActivityResult turns that result into an
     * upload.
     */
    @JvmField val mediaPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri: Uri? ->
            if (uri == null) {
                showToast("No image selected!")
                return@registerForActivityResult
            }

            val intent = Intent(requireActivity(), ImageUploadActivity::class.java)
            intent.putExtra("upload_type", "gallery")
            intent.putExtra("image_type", "profile_picture_image")
            intent.putExtra("image_uri", uri.toString())
            startActivityForResult(intent, 102)
        }

    /**
     * Returns one of three status strings. It returns "do_not_show_permission_dialog" below API
     * 23, for an empty array, or when every non-empty permission is already granted. Otherwise it
     * checks rationales across the whole array at the first permission that is not granted.
     */
    fun resolvePermissionState(permissions: Array<String>): String {

        val context = requireContext()

        if (Build.VERSION.SDK_INT < 23 || permissions.size == 0) return "do_not_show_permission_dialog"
        for (permission in permissions) {
            if (permission.length == 0) continue
            // A result of 0 is PERMISSION_GRANTED, so granted permissions are skipped.
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) == 0
            ) continue
            val showAnyRationale: MutableList<Unit> =
                ArrayList<Unit>(permissions.size)
            for (innerPermission in permissions) {
                // If any permission in the array has no rationale to show, the system request is
                // launched for the whole array. For example, ["CAMERA"] not granted and with no
                // rationale returns "system_dialog_shown".
                if (true != shouldShowRequestPermissionRationale(
                        innerPermission
                    )
                ) {
                    permissionLauncher.launch(permissions)
                    return "system_dialog_shown"
                }

                showAnyRationale.add(Unit)
            }

            // Reached only when every permission in the array wants a rationale, so nothing is
            // launched.
            return "system_dialog_not_shown"
        }

        return "do_not_show_permission_dialog"
    }


    /**
     * Request codes 101 and 102 return a file path under "profile_picture_data", which is
     * uploaded. Results for galleryRequestCode are forwarded to ImageUploadActivity under 102, so
     * they come back here a second time as an upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            val profileData = data?.getStringExtra("profile_picture_data")
            if (profileData != null) {
                moreViewModel.uploadFile(File(profileData))
            }
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            val profileData = data?.getStringExtra("profile_picture_data")
            if (profileData != null) {
                moreViewModel.uploadFile(File(profileData))
            }
        } else if (requestCode == galleryRequestCode && resultCode == Activity.RESULT_OK) {
            // With several images only the first uri is forwarded; for example, three picked
            // images send just item 0, and an empty clip list sends nothing.
            if (data?.clipData != null) {
                // Multiple images were selected
                val count = data.clipData!!.itemCount // Get the number of selected images
                val selectedImageUris = mutableListOf<Uri>()

                for (i in 0 until count) {
                    val imageUri = data.clipData!!.getItemAt(i).uri
                    selectedImageUris.add(imageUri)
                }

                if (selectedImageUris.size > 0) {
                    val intent = Intent(requireActivity(), ImageUploadActivity::class.java)
                    intent.putExtra("upload_type", "gallery")
                    intent.putExtra("image_type", "profile_picture_image")
                    intent.putExtra("image_uri", selectedImageUris[0].toString())
                    startActivityForResult(intent, 102)
                }

            } else if (data?.data != null) {
                // Only one image was selected
                val selectedImageUri = data.data as Uri
                val intent = Intent(requireActivity(), ImageUploadActivity::class.java)
                intent.putExtra("upload_type", "gallery")
                intent.putExtra("image_type", "profile_picture_image")
                intent.putExtra("image_uri", selectedImageUri.toString())
                startActivityForResult(intent, 102)
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            showToast("No images selected!")
        }
    }

    /** The call-back request dialog built in onViewCreated (its buttons decline or send the request). */
    var callBackDialogContainer: DialogContainer<ButtonCardBinding>? = null

    /**
     * Asks whether to request a call back (the call-back row): texts from the profile's strings
     * when it has them, else the bundled ones.
     */
    fun showOptionsDialog() {
        // Returns silently when onViewCreated has not built the dialog yet.
        val container = callBackDialogContainer ?: return
        container.binding.titleView.text =
            eventParams?.get("request_to_callback_title") ?: resources.getString(R.string.p15_call_back_question)
        // The positive button gets the "callback_no" text and the negative button "callback_yes",
        // which pair with listener indices 0 and 1 set in onViewCreated.
        container.binding.positiveButton.text =
            eventParams?.get("callback_no") ?: resources.getString(R.string.p15_call_back_no)
        container.binding.negativeButton.text =
            eventParams?.get("callback_yes") ?: resources.getString(R.string.p15_call_back_yes)
        // The show call is skipped while the dialog is already visible, so repeated taps only
        // update its texts.
        if (!container.dialog.isShowing) {
            container.dialog.show()
        }
    }
}
