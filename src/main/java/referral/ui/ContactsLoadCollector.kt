/*
 * Passes each PagingData of contacts to the fragment's contactsAdapter, and builds the list first
 * when that adapter is not initialized yet. If the adapter is still missing and READ_CONTACTS is
 * not granted on API 23 or later, the data is dropped and no list is shown.
 */
package referral.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.paging.PagingData
import com.welrotix.saathi.presentation.features.referrals.views.fragments.NewReferralFragment
import kotlinx.coroutines.flow.FlowCollector

class ContactsLoadCollector(
    private val fragment: NewReferralFragment
) : FlowCollector<PagingData<Any>> {

    override suspend fun emit(value: PagingData<Any>) {
        // contactsAdapter is lateinit and may not be initialized yet
        val adapter = try {
            fragment.contactsAdapter
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        if (adapter != null) {
            adapter.submitData(value)
        } else {
            val permission = Manifest.permission.READ_CONTACTS
            val context = fragment.requireContext()
            // Below API 23 permissions are granted at install time, so no runtime check is needed
            // there.
            if (Build.VERSION.SDK_INT < 23 ||
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                fragment.setupContactsList()
                fragment.contactsAdapter.submitData(value)
            }
        }
    }
}
