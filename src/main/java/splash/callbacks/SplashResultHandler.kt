/*
 * Handles one of three view-model results, chosen by kind, on behalf of SplashFragment, and does
 * nothing when the result value is null. Kind 0 navigates to the user agreement screen. Kind 1
 * starts the spot service if it is not running and asks the view model for a Freshchat restore id.
 * Any other kind takes a FreshchatRestoreIdResponse and saves its ids in PrefsHolder. It then
 * identifies the Freshchat user from the saved ids and writes the SDK's ids back, building an
 * identity from the saved saathi settings when none exists. Last, it opens HomeActivity in a new
 * task, passing on the splash activity's data and extras.
 */
package splash.callbacks

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.t0_2
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.freshchat.consumer.sdk.Freshchat
import com.welrotix.saathi.WelrotixSaathiApplication
import com.welrotix.saathi.R
import com.welrotix.saathi.data.models.response.profile.SaathiSettings
import com.welrotix.saathi.data.models.response.support.FreshchatRestoreIdResponse
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.welrotix.saathi.presentation.activities.SplashActivity
import com.welrotix.saathi.presentation.features.splash.views.fragments.SplashFragment
import crash.CrashReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.tls.PrefsHolder
import app.support3.SupportContentBinder
import wrapper.ResultWrapper

class SplashResultHandler(
  private val fragment: SplashFragment,
  private val kind: Int
) : Function1<ResultWrapper<Object>, Unit> {
  public override fun invoke(result: ResultWrapper<Object>) {
            when (kind) {
                0 -> {
                    if (result.value != null) {
                        val navController = fragment.findNavController();
                        navController.navigate(R.id.userAgreement,Bundle(), null);
                    }
                }
                1 -> if (result.value != null) {
                    try {
                        // Any failure while checking or starting the service is recorded and
                        // swallowed, so the restore-id request below still runs.
                        if (!WelrotixSaathiApplication.getInstance().isSpotServiceRunning) {
                            WelrotixSaathiApplication.getInstance().startSpotService()
                        }
                    } catch (ex: Exception) {
                        CrashReporter.instance().record(ex)
                    }
                    val viewModel = fragment.getViewModel()
                    // Runs on the main thread, which LiveData writes need; errors go to the view model's exception handler.
                    viewModel.viewModelScope.launch(Dispatchers.Main + viewModel.exceptionHandler) {
                        viewModel.loadFreshChatRestoreId()
                    }
                }
                else -> {
                    // A nullable cast: a null value skips everything below, but a non-null value
                    // of another type throws ClassCastException.
                    val response = result.value as FreshchatRestoreIdResponse?
                    if (response != null) {
                        val restoreId = response.freshchatRestoreId
                        if (restoreId != null) {
                            // The external id is stored only when a restore id came back with it,
                            // and it is kept in integer form.
                            PrefsHolder.put(
                                "fresh_chat_saathi_restore_id",
                                restoreId
                            )
                            val externalId = response.freshchatExternalId
                            if (externalId != null) {
                                PrefsHolder.put(
                                    "fresh_chat_saathi_external_id",
                                    externalId.toInt().toString()
                                )
                            }
                        }
                        val instance: Freshchat
                        // Three identities are possible. With neither id stored, the user stays
                        // anonymous. With only an external id, identifyUser gets it and a null
                        // restore id. Otherwise both are passed, with quote characters stripped
                        // from the restore id.
                        if (TextUtils.isEmpty(PrefsHolder.get("fresh_chat_saathi_external_id"))
                            && TextUtils.isEmpty(PrefsHolder.get("fresh_chat_saathi_restore_id"))
                        ) {
                            instance = Freshchat.getInstance(
                                WelrotixSaathiApplication.getInstance().applicationContext
                            )
                        } else if (TextUtils.isEmpty(PrefsHolder.get("fresh_chat_saathi_restore_id"))) {
                            instance = Freshchat.getInstance(WelrotixSaathiApplication.getInstance().applicationContext)
                                .identifyUser(
                                    PrefsHolder.get("fresh_chat_saathi_external_id")
                                        .toString(), null
                                )
                        } else {
                            instance = Freshchat.getInstance(WelrotixSaathiApplication.getInstance().applicationContext)
                                .identifyUser(
                                    PrefsHolder.get("fresh_chat_saathi_external_id")
                                        .toString(),
                                    PrefsHolder.get("fresh_chat_saathi_restore_id").toString()
                                        .replace("\"", "")
                                )
                        }
                        SupportContentBinder.sendUserProperties()
                        val freshchatUser = instance.getUser()
                        // The SDK's own ids take priority: a non-empty restore id, with its quotes
                        // removed, and a non-empty external id overwrite the stored values.
                        if (!TextUtils.isEmpty(freshchatUser.getRestoreId())) {
                            PrefsHolder.put(
                                "fresh_chat_saathi_restore_id",
                                freshchatUser.getRestoreId().replace("\"", "")
                            )
                        }
                        if (!TextUtils.isEmpty(freshchatUser.getExternalId())) {
                            PrefsHolder.put(
                                "fresh_chat_saathi_external_id",
                                freshchatUser.getExternalId()
                            )
                        } else if (TextUtils.isEmpty(PrefsHolder.get("fresh_chat_saathi_external_id")) && TextUtils.isEmpty(
                                PrefsHolder.get("fresh_chat_saathi_restore_id")
                            )
                        ) {
                            val saathiSettings = t0_2.j(
                                SaathiSettings::class.java,
                                PrefsHolder.get("saathi_settings")
                            )
                            val userFresh = Freshchat.getInstance(
                                WelrotixSaathiApplication.getInstance().applicationContext
                            ).getUser()
                            userFresh.setFirstName(saathiSettings.userName)
                            userFresh.setPhone(
                                "+91",
                                PrefsHolder.get("phone_number")
                            )
                            SupportContentBinder.sendUserProperties()
                            // Only a non-null userId identifies the user, sets the filled-in user
                            // and becomes the stored external id. Without one, only the name and
                            // phone are sent.
                            if (saathiSettings.userId != null) {
                                Freshchat.getInstance(WelrotixSaathiApplication.getInstance().applicationContext)
                                    .identifyUser(saathiSettings.userId!!, null)
                                Freshchat.getInstance(WelrotixSaathiApplication.getInstance().applicationContext)
                                    .setUser(userFresh)
                                PrefsHolder.put(
                                    "fresh_chat_saathi_external_id",
                                    saathiSettings.userId!!
                                )
                            }
                        }
                        val intent =
                            Intent(fragment.requireActivity(), HomeActivity::class.java)
                        intent.data = fragment.requireActivity().intent.data
                        // NEW_TASK with CLEAR_TASK replaces the current task, so the splash screen
                        // is not left behind HomeActivity.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.action = Intent.ACTION_VIEW
                        // Null extras are replaced by an empty Bundle, so the splash intent's
                        // extras are copied whenever they exist.
                        intent.putExtras(fragment.requireActivity().intent.extras ?: Bundle())
                        // The branch, action_type and link_data extras are added only when the
                        // splash activity's branch value is non-empty.
                        if (!(fragment.requireActivity() as SplashActivity).branch.isNullOrEmpty()) {
                            intent.putExtra(
                                "branch",
                                (fragment.requireActivity() as SplashActivity).branch
                            )
                            intent.putExtra(
                                "action_type",
                                (fragment.requireActivity() as SplashActivity).actionType
                            )
                            intent.putExtra(
                                "link_data",
                                (fragment.requireActivity() as SplashActivity).linkData
                            )
                        }
                        fragment.startActivity(intent)
                    }
                }
            }
  }
}
