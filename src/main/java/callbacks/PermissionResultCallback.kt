package callbacks

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import app.splash.SaathiSettingsLoader
import com.welrotix.saathi.presentation.features.splash.views.fragments.SplashFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permissions.PermissionUtils

/**
 * The splash screen's answer to its location permission request (kind 24). The permissions are
 * recorded as asked. With everything granted the permission controls are hidden and the launch
 * continues: the server settings are fetched, which then lead on to the next screen. Otherwise
 * the controls stay on screen so the user can grant the permission.
 */
class PermissionResultCallback(
    private val fragment: SplashFragment,
    private val kind: Int,
) : ActivityResultCallback<Map<String, @JvmSuppressWildcards Boolean>> {

    override fun onActivityResult(result: Map<String, @JvmSuppressWildcards Boolean>) {
        PermissionUtils.markRequested(result.keys)
        // The result comes after the fragment may have left the screen.
        if (!fragment.isAdded) {
            return
        }
        if (result.isNotEmpty() && result.values.all { it }) {
            fragment.setControlsHidden(true)
            val viewModel = fragment.getViewModel()
            viewModel.viewModelScope.launch(Dispatchers.Main + viewModel.exceptionHandler) {
                SaathiSettingsLoader(viewModel).load()
            }
        } else {
            fragment.setControlsHidden(false)
        }
    }
}
