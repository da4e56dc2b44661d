package permissions

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import com.welrotix.saathi.presentation.features.referrals.views.fragments.NewReferralFragment

/**
 * The new-referral screen's answer to its contacts permission request (kind 19). The permissions
 * are recorded as asked; once contacts may be read, the contacts list is set up and loaded so the
 * user can pick the person to refer. Without the permission the form stays as it is and the
 * screen's permission button leads to the settings.
 */
class PermissionResultCallback(
    private val fragment: NewReferralFragment,
    private val kind: Int,
) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        PermissionUtils.markRequested(result.keys)
        if (fragment.isAdded && fragment.view != null && result[Manifest.permission.READ_CONTACTS] == true) {
            fragment.setupContactsList()
        }
    }
}
