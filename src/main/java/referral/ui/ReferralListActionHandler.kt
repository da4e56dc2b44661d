/*
 * Handles callbacks from the referral list screen, and the index fixed at construction picks the
 * behaviour. Index 0 selects a filter and reloads the list, 1 places a phone call, and 2 opens a
 * referral's details. Any other index treats the argument as paging load states and switches
 * between the list, the empty-state text and the loading indicator. invoke casts its argument to
 * the type that index expects, so an argument of the wrong type throws ClassCastException. The
 * filter path shares selectedFilterKey and pendingJob with the fragment and restarts loading
 * through ReferralListLoader.
 */
package referral.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.welrotix.saathi.WelrotixSaathiApplication
import com.welrotix.saathi.R
import com.welrotix.saathi.data.models.response.referral.FilterData
import com.welrotix.saathi.data.models.response.referral.ReferralRateCardData
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralListFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import utils.NavigationHelper

class ReferralListActionHandler(
    private val fragment: ReferralListFragment,
    private val index: Int,
) : ReferralCardAction {

    override fun invoke(p1: Any?) {
        when (index) {
            // handleClick switches on index again, so 0 and 1 share this entry point but behave
            // differently.
            0 -> handleClick(p1 as String)
            1 -> handleClick(p1 as String)
            2 -> handleApplicationClicked(p1 as ReferralRateCardData)
            else -> {
                        val loadState = p1 as CombinedLoadStates
                        val refreshState = loadState.refresh
                        // The list counts as empty only once refresh has finished. For example,
                        // refresh NotLoading with itemCount 0 shows the "nothing_to_show" text,
                        // which is null when the remote config or the key is absent.
                        val isEmpty = (refreshState is LoadState.NotLoading && fragment.referralAdapter.itemCount == 0)
                        val recyclerView = fragment.binding.secondView as View
                        val noItemsTv = fragment.binding.noItemsTv
                        if (isEmpty) {
                            recyclerView.visibility = View.GONE // show EmptyView
                            noItemsTv.visibility = View.VISIBLE
                            noItemsTv.text = fragment.filterViewModel.remoteConfig?.stringMap?.get("nothing_to_show")
                        } else {
                            (fragment.binding.thirdView as View).visibility = View.VISIBLE
                            recyclerView.visibility = View.VISIBLE
                            noItemsTv.visibility = View.GONE
                        }
                        // The loading indicator appears only when no items are loaded yet, so
                        // refreshing a filled list keeps its rows visible.
                        if (refreshState is LoadState.Loading) {
                            if (fragment.referralAdapter.snapshot().isEmpty()) {
                                fragment.showLoading()
                            }
                            val noItemsText = fragment.binding.noItemsTv
                            noItemsText.visibility = View.GONE
                        } else {
                            fragment.hideLoading()
                            (fragment.binding.thirdView as androidx.swiperefreshlayout.widget.SwipeRefreshLayout).isRefreshing = false
                            // A prepend error is taken first, then append, then refresh. Its
                            // message appears only when the list holds no items, so a failed
                            // append below existing rows shows no text.
                            val error = loadState.prepend as? LoadState.Error
                                ?: loadState.append as? LoadState.Error
                                ?: loadState.refresh as? LoadState.Error
                            error?.let {
                                if (fragment.referralAdapter.snapshot().isEmpty()) {
                                    val noItemsText = fragment.binding.noItemsTv
                                    noItemsText.visibility = View.VISIBLE
                                    noItemsText.text = it.error.localizedMessage
                                }
                            }
                        }
                    }
        }
    }

    fun handleClick(id: String) {
        when(index) {
            0 -> {
                val list = fragment.referralFilterAdapter.items as List<FilterData>

                val tempList = mutableListOf<FilterData>()
                // Selects the items whose key equals id and clears all the others, changing the
                // adapter's own objects.
                list.map {
                    it.isSelected = it.key == id
                    tempList.add(it)
                }
                // The key is reset first so that it stays null when no key matches. If several
                // keys match, the last one wins.
                fragment.selectedFilterKey = null
                tempList.map {
                    if (it.isSelected) {
                        fragment.selectedFilterKey = it.key
                    }
                }
                val properties = hashMapOf(
                    Pair("screen_name", "referral_landing_page"),
                    Pair("filter_selected", fragment.selectedFilterKey),
                    Pair("source_screen", "referrals_list_page"),
                )
                WelrotixSaathiApplication.instance.mixpanel.trackMap("saathi_referral_filter_click", properties)
                fragment.referralFilterAdapter.setItems(tempList)
                // The running load is cancelled before a new one starts, so results for the old
                // filter stop loading.
                fragment.pendingJob?.cancel()
                MainScope().launch {
                    ReferralListLoader(fragment).run()
                }
            }

            1 -> {
                val permission = Manifest.permission.CALL_PHONE
                val context = fragment.requireContext()
                // On API 23 and later, a missing CALL_PHONE grant shows a dialog with
                // remote-config texts instead of calling.
                if (Build.VERSION.SDK_INT >= 23 &&
                    ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    NavigationHelper.showPermissionDialog(
                        fragment.requireActivity(),
                        fragment.filterViewModel.remoteConfig?.stringMap?.get("enable_call_permission"),
                        fragment.filterViewModel.remoteConfig?.stringMap?.get("dismiss"),
                        fragment.filterViewModel.remoteConfig?.stringMap?.get("settings"),
                        false
                    )
                } else {
                    val intent = Intent(Intent.ACTION_CALL)
                    // In this path id is the phone number, and ACTION_CALL dials it directly
                    // without asking the user first.
                    intent.data = Uri.parse("tel:$id")
                    fragment.requireActivity().startActivity(intent)
                }
            }
        }
    }

    fun handleApplicationClicked(referralData: ReferralRateCardData) {
        // Analytics and the navigation bundle both prefer the English display state and fall back
        // to the localized one.
        val properties = hashMapOf(
            Pair("screen_name", "referral_landing_page"),
            Pair("referral_name", referralData.title),
            Pair("referral_contact", referralData.phoneNo),
            Pair("referral_business_name", referralData.businessName),
            Pair("referral_shifts", referralData.numOfShifts),
            Pair("referral_stage", referralData.displayStateEnglish
                ?: referralData.displayState),
        )
        WelrotixSaathiApplication.instance.mixpanel.trackMap("report_issue", properties)
        // The details screen receives the referral's id along with the same fields that are sent
        // to analytics.
        val bundle = bundleOf(
            Pair("worker_request_id", referralData.id),
            Pair("referral_name", referralData.title),
            Pair("referral_contact", referralData.phoneNo),
            Pair("referral_business_name", referralData.businessName),
            Pair("referral_shifts", referralData.numOfShifts ?: -1L),
            Pair("referral_stage", referralData.displayStateEnglish
                ?: referralData.displayState)
        )
        fragment.findNavController()
            .navigate(R.id.action_referralFragment_to_requestDetailsFragment, bundle)
    }
}
