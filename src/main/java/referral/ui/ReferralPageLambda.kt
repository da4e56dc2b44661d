/*
 * Handles observer callbacks for the new-referral page, where the kind given at construction
 * decides what the incoming value is and what is done with it. Kinds 0, 2 and 3 receive
 * ResultWrappers and go through handleResult: 0 restarts the contact search collector, 2 binds the
 * form texts and field rules from the creation data, and 3 moves to the success screen. Kind 1
 * resets the form for a new source screen and logs a page view. Kind 4 submits a phonebook
 * contact, and every other kind updates the contacts list from paging load states.
 */
package referral.ui

import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.support3.TrackPropertiesCoroutine
import com.welrotix.saathi.R
import com.welrotix.saathi.data.models.response.referral.ContactInfo
import com.welrotix.saathi.data.models.response.referral.ReferralAddedStatus
import com.welrotix.saathi.data.models.response.referral.ReferralCreationData
import com.welrotix.saathi.presentation.features.referrals.views.fragments.NewReferralFragment
import com.welrotix.saathi.presentation.views.AudioPlayerView
import kotlinx.coroutines.launch

internal class ReferralPageLambda(
    private val fragment: NewReferralFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * Only kinds 0, 2 and 3 reach this method from invoke, so its else branch handles kind 3.
     */
    private fun handleResult(wrapper: ResultWrapper<*>) {
        when (kind) {
            0 -> {
                if (wrapper.value != null) {
                    fragment.contactsJob?.cancel()
                    // The previous search job is cancelled first so only one collector runs at a
                    // time; a null value leaves the current job untouched.
                    fragment.contactsJob = fragment.lifecycleScope.launch(block = ContactSearchCollector(fragment, null, null))
                    return
                }
                return
            }
            2 -> {
                val creationData = wrapper.value as ReferralCreationData?
                if (creationData == null) return

                val b = fragment.binding
                // Server translations are merged into errorMessages before the texts below are
                // read from it, and they replace any entry with the same key; a missing key gives
                // a null text.
                creationData.translations?.forEach { (key, value) ->
                    fragment.errorMessages[key] = value
                }
                b.contactSearchField.hint = fragment.errorMessages["please_enter_name_number"]
                b.addFromContacts.text = fragment.errorMessages["add_from_contacts"]

                val detailsText = fragment.errorMessages["details_daalein"]
                b.detailsTitle.text = detailsText
                // The size is 22sp divided by displayScale, for example 11sp at a scale of 2.
                b.detailsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, (22f / fragment.displayScale))
                val gradColors = intArrayOf(
                    ContextCompat.getColor(fragment.requireContext(), R.color.primary),
                    ContextCompat.getColor(fragment.requireContext(), R.color.text_span)
                )
                // The gradient is built after setTextSize, so it spans the new text height in
                // pixels, running from primary at the top to text_span at the bottom and clamped
                // past that.
                b.detailsTitle.paint.shader = LinearGradient(0f, 0f, 0f, b.detailsTitle.textSize, gradColors, null, Shader.TileMode.CLAMP)

                b.referButton.text = fragment.errorMessages["refer_karo"]

                b.nameLabel.text = creationData.name?.heading
                b.nameField.hint = creationData.name?.hint
                // Name and phone count as mandatory when the server omits the rule, while Aadhaar
                // defaults to optional.
                fragment.nameRequired = creationData.name?.isMandatory ?: true

                b.phoneLabel.text = creationData.phoneNo?.heading
                b.phoneField.hint = creationData.phoneNo?.hint
                fragment.phoneRequired = creationData.phoneNo?.isMandatory ?: true

                b.aadhaarLabel.text = creationData.aadhaarNo?.heading
                b.aadhaarField.hint = creationData.aadhaarNo?.hint
                fragment.aadhaarRequired = creationData.aadhaarNo?.isMandatory ?: false

                AudioPlayerView.bindAudio(b.audioPlayer, creationData.audioData, b.scrollView, "referral_submit_page", creationData.audioData?.name)

                val tagViewScale = b.tagView
                tagViewScale.setTextSize(TypedValue.COMPLEX_UNIT_SP, (16f / fragment.displayScale))
                tagViewScale.text = creationData.tag
                // The tag is hidden when it is null or empty.
                tagViewScale.visibility = if (creationData.tag.isNullOrEmpty()) View.GONE else View.VISIBLE
                return
            }
            else -> {
                // The flag is cleared before the status check, so it resets even when the result
                // carries no status.
                fragment.submitted = false
                val status = wrapper.value as ReferralAddedStatus?
                if (status != null) {
                    fragment.findNavController().navigate(
                        R.id.action_referralsPageFragment_to_referralFinalSuccessFragment,
                        bundleOf("referral_added_status" to status, "refer_more" to fragment.errorMessages["refer_more"]),
                        null
                    )
                    return
                }
                return
            }
        }
    }

    /**
     * Dispatches on kind; each branch casts the value to the type it expects and throws if a value
     * of another type arrives.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> handleResult(o as ResultWrapper<*>)
            1 -> {
                val s = o as String?
                if (s != null) {
                    val fragA = fragment
                    fragA.binding.nameField.setText("")
                    fragA.binding.phoneField.setText("")
                    fragA.binding.aadhaarField.setText("")
                    // The override is assigned before getSourceScreen() is read for the event
                    // properties.
                    fragA.sourceScreenOverride = s
                    val properties = hashMapOf(
                        "screen_name" to "new_referral_page",
                        "source_screen" to fragA.getSourceScreen()
                    )
                    // The page-view event is launched to run once the lifecycle reaches CREATED.
                    fragA.lifecycleScope.launchWhenCreated(TrackPropertiesCoroutine(fragA.getArgs().screenName, fragA.requireActivity(), properties, "new_referral_page_view", null))
                }
                return Unit
            }
            2 -> handleResult(o as ResultWrapper<*>)
            3 -> handleResult(o as ResultWrapper<*>)
            4 -> {
                val contact = o as ContactInfo
                val name = contact.name
                // Strip whitespace and dashes, then keep the last ten digits
                val number = contact.number?.filterNot { it.isWhitespace() }?.replace("-", "")
                // For example, "+91 98765-43210" becomes "+919876543210", which has 13 characters,
                // and its last ten are "9876543210"; a number shorter than ten characters, or no
                // number at all, submits null.
                val formatted = if (number != null && number.length >= 10) number.substring(number.length - 10) else null
                fragment.submitReferral(name, formatted, null, "select from phonebook")
                return Unit
            }
            else -> {
                val states = o as CombinedLoadStates
                val refresh = states.refresh
                // The list is hidden only while a refresh is loading with no items yet, so
                // existing rows stay visible during a reload.
                val isEmpty = refresh is LoadState.Loading && fragment.contactsAdapter.itemCount == 0
                val b3 = fragment.binding
                if (isEmpty) {
                    b3.contactsRecyclerView.visibility = View.GONE
                } else {
                    b3.contactsRecyclerView.visibility = View.VISIBLE
                }
                // The empty state is shown only after a refresh finishes with an empty snapshot.
                if (refresh is LoadState.NotLoading) {
                    if (fragment.contactsAdapter.snapshot().isEmpty()) {
                        fragment.showEmptyState()
                    }
                } else {
                    fragment.hideLoading()
                    // A prepend error is chosen before an append error, then a refresh error;
                    // prepend and append errors produce no toast while refresh is NotLoading.
                    val error = when {
                        states.prepend is LoadState.Error -> states.prepend
                        states.append is LoadState.Error -> states.append
                        refresh is LoadState.Error -> refresh
                        else -> null
                    }
                    if (error is LoadState.Error) {
                        Toast.makeText(fragment.requireContext(), error.error.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                }
                return Unit
            }
        }
        return Unit
    }
}
