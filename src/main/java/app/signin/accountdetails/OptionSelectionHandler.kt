/*
 * Handles two kinds of callback for the step-two fragment, chosen by caseNumber. Case 0 receives a
 * clicked option key, keeps at most one option selected and turns the status button on or off to
 * match. Any other case receives a loaded result and fills the list view's header, audio, options
 * and button text, then stores the button text and preview values on the fragment. Both paths
 * write the fragment's options list and adapter, so a click only finds the worker options from the
 * most recent load.
 */
package app.signin.accountdetails

import android.view.View
import android.view.ViewGroup
import result.ResultWrapper
import com.welrotix.saathi.R
import com.welrotix.saathi.data.models.response.signIn.OptionInfo
import com.welrotix.saathi.data.models.response.signIn.SupplyTypesResponse
import com.welrotix.saathi.presentation.features.sign_in.views.fragments.AccountDetailsStepTwoFragment

/**
 * fragment and caseNumber are fixed at construction, so each instance serves only one of the two
 * roles.
 */
class OptionSelectionHandler(
    val fragment: AccountDetailsStepTwoFragment,
    val caseNumber: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseNumber) {
            0 -> {
                // Anything other than a String here throws a ClassCastException.
                val key = (p1 as String)

                val list = arrayListOf<OptionInfo>()
                // The clicked key flips and every other option is cleared, so at most one stays
                // selected; e.g. with A selected, clicking B gives A off, B on, and clicking B
                // again leaves none selected.
                fragment.options.map {
                    if (it.key == key) {
                        it.isSelected = !it.isSelected
                    } else {
                        it.isSelected = false
                    }

                    list.add(it)
                }
                // Ends true only if the toggle pass left some option selected.
                var isAnySelected = false
                list.map {
                    if (it.isSelected) {
                        isAnySelected = true
                    }
                }

                // The status button is enabled only while an option is selected; with no selection
                // it gets the dull background and cannot be pressed.
                if (isAnySelected) {
                    fragment.binding.listView.statusText.background =
                        c0.i_2.getDrawable(fragment.requireContext(), R.drawable.dull_button_dark)
                    fragment.binding.listView.statusText.isEnabled = true
                } else {
                    fragment.binding.listView.statusText.background =
                        c0.i_2.getDrawable(fragment.requireContext(), R.drawable.dull_button)
                    fragment.binding.listView.statusText.isEnabled = false
                }
                // The adapter receives a new list holding the same option objects, now carrying
                // updated flags.
                fragment.optionsAdapter.replaceItems(list)
            }
            else -> {
                (p1 as ResultWrapper).data?.let {
                    // If the result carries no data, this whole block is skipped and the view
                    // keeps its previous content; data that is not a SupplyTypesResponse throws
                    // here.
                    val response = (it as SupplyTypesResponse)

                    fragment.supplyTypesResponse = response
                    fragment.binding.listView.apply {
                        // Supply types are appended to selections, so each load adds to whatever
                        // it already holds.
                        response.supplyTypes?.let { list -> fragment.selections.addAll(list) }
                        iconImage.setImageDrawable(
                            c0.i_2.getDrawable(
                                fragment.requireContext(),
                                R.drawable.baseline_person_24
                            )
                        )

                        // The audio is bound with the "kyc_page" tag and the list view root as its
                        // container.
                        audioPlayer.bindAudio(
                            response.jobOptionsAudio,
                            root as ViewGroup,
                            "kyc_page",
                            audioName = response.jobOptionsAudio?.name
                        )
                        titleTv.text = response.jobOptionsTitle
                        // Title and subtitle are hidden when their text is null or empty.
                        titleTv.visibility =
                            if (response.jobOptionsTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
                        subtitleTv.text = response.jobOptionsSubtitle
                        subtitleTv.visibility =
                            if (response.jobOptionsSubtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }
                    // Options are replaced only when workerOptions is present; otherwise the
                    // previous options and adapter items stay.
                    response.workerOptions?.let {
                        fragment.options.apply {
                            clear()
                            addAll(it)
                        }
                        fragment.optionsAdapter.replaceItems(fragment.options)
                    }
                    // The button text is both saved on the fragment and shown on the status
                    // button.
                    fragment.savedInput = response.buttonText

                    fragment.binding.listView.statusText.text = response.buttonText

                    val labelText = response.appPreview?.title
                    fragment.binding.listView.timeText.text = labelText
                    // The label is shown only when both the preview title and the video URL are
                    // non-empty.
                    fragment.binding.listView.timeText.visibility =
                        if (!labelText.isNullOrEmpty() && !response.appPreview?.videoUrl.isNullOrEmpty()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    // Both values become null when the response has no app preview, clearing
                    // anything stored by an earlier load.
                    fragment.savedState = response.appPreview?.videoUrl
                    fragment.savedToken = response.appPreview?.storyHandle
                }
            }
        }
    }
}
