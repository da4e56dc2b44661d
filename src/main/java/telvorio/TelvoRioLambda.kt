/*
 * Runs one of several callbacks for the scratch-card screen in a TelvoRioFragment, with the
 * integer fixed at construction choosing the branch. Cases 0 to 2 take a raw value: a card to
 * scratch, the paging load states of the card grid, or an unscratched card tapped in the
 * horizontal list. Every other value expects a ResultWrapper and goes to handleResult, which
 * unwraps its content and updates the fragment's binding, adapters, bottom-sheet dialog and view
 * model. Several branches send analytics events through the application's mixpanel instance,
 * skipping them when it is disabled. The state these branches read and write lives on the fragment
 * (selectedIndex, dialogData, adapters), not in this object.
 */
package telvorio

import advance.salary.ui.ClickDispatcher
import android.content.Intent
import android.graphics.Path
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.notifications.ActionClickListener
import app.ui.binding.ChartBinding
import app.ui.binding.IconTextCardBinding
import app.util3.SharedUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.welrotix.saathi.data.models.response.scratch_cards.ScratchCardDetails
import com.welrotix.saathi.data.models.response.scratch_cards.ScratchCardInfo
import com.welrotix.saathi.data.models.response.scratch_cards.UnScratchCardInfo
import com.welrotix.saathi.presentation.features.scratch_cards.views.fragments.TelvoRioFragment
import com.welrotix.smartstaffcommon.views.ScratchView
import events.ResultWrapper
import kotlin.jvm.internal.Lambda
import logging.Logger2
import org.json.JSONObject
import u2.o_2
import u2.v_2
import ui.text.FadeOutListener
import java.util.Locale

// Callbacks of TelvoRioFragment; [switching] selects which one runs.
class TelvoRioLambda(fragment: TelvoRioFragment, switching: Int) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Fixed at construction and read on every call. invoke handles 0, 1 and 2 itself, and
     * handleResult handles 3 to 6. Any other value, negative or 7 and above, reaches the Boolean
     * branch at the end of handleResult.
     */
    val switching: Int
    /**
     * Every branch does its work through this fragment: its binding views, adapters, settings and
     * telvoRioViewModel.
     */
    val fragment: TelvoRioFragment

    init {
        this.switching = switching
        this.fragment = fragment
    }

    /**
     * The expected type of obj depends on switching, and each `as` cast throws ClassCastException
     * on a mismatch. Every path returns Unit, so callers that expect a Function1 result get a
     * uniform value.
     */
    override operator fun invoke(obj: Any?): Any? {
        when (this.switching) {
            0 -> {
                // Case 0 passes only the card id to the view model; the second scratch argument is
                // always null here.
                val result: ScratchCardInfo = obj as ScratchCardInfo
                fragment.telvoRioViewModel.scratch(result.id, null)
                return Unit
            }

            1 -> {
                val loadingState = obj as CombinedLoadStates
                // z2 is true only while the refresh is still loading and the grid adapter holds no
                // items. For example, Loading with 0 items hides the list and shows the loading
                // indicator, while Loading with 12 items keeps the list visible.
                val isLoading = loadingState.refresh is LoadState.Loading
                val z2 =
                    isLoading && fragment.gridScratchCardAdapter.getItemCount() == 0
                if (z2) {
                    val progressIndicator2: RecyclerView =
                        fragment.binding.rv
                    // The raw visibility ints follow Android's View constants: 8 is GONE and 0 is
                    // VISIBLE.
                    progressIndicator2.visibility = 8
                } else {
                    val progressIndicator2: RecyclerView =
                        fragment.binding.rv
                    progressIndicator2.visibility = 0
                }
                fragment.setLoadingVisibility(z2)

                val loadState = loadingState.refresh
                // A finished refresh (NotLoading) that leaves the grid snapshot empty switches to
                // the empty state. Either way, the loading indicator is cleared afterwards.
                if (loadState is LoadState.NotLoading) {
                    if (fragment.gridScratchCardAdapter.snapshot().isEmpty()) {
                        fragment.showEmptyState()
                    }
                    fragment.setLoadingVisibility(false)
                } else {
                    // For Loading or Error refreshes, the error state is hidden first. Then an
                    // error is picked with prepend taking precedence over append, and append over
                    // refresh; the first one that is LoadState.Error wins.
                    fragment.hideErrorState()
                    var error: Any? = null
                    if (loadingState.prepend is LoadState.Error) {
                        error = loadingState.prepend
                    } else if (loadingState.append is LoadState.Error) {
                        error = loadingState.append
                    } else if (loadState is LoadState.Error) {
                        error = loadState
                    }
                    // The loading indicator is turned back on only when some error was found and
                    // the grid still has no items to show.
                    if (error != null) {
                        if (fragment.gridScratchCardAdapter.snapshot().isEmpty()) {
                            fragment.setLoadingVisibility(true)
                        }
                    }
                }
                return Unit
            }

            2 -> {
                val result: UnScratchCardInfo = obj as UnScratchCardInfo
                // Case 2 tags the click event with the tapped card's reference type and name under
                // a fixed screen name.
                val pairs = hashMapOf<String, Any?>(
                    Pair(
                        "screen_name",
                        "scratch_cards"
                    ),
                    Pair("reference_type", result.referenceType),
                    Pair("reference_name", result.referenceName)
                )
                val mixpanelAPIWithToken = SharedUtils.getApplication().mixpanel
                // Tracking is skipped entirely when the analytics instance reports itself
                // disabled. The JSONObject(Map) constructor throws NullPointerException on a null
                // key, and the catch logs that instead of letting it propagate.
                if (!mixpanelAPIWithToken.isDisabled()) {
                    try {
                        mixpanelAPIWithToken.track("saathi_scratch_card_click", JSONObject(pairs))
                    } catch (e11: NullPointerException) {
                        Logger2.error(
                            "MixpanelAPI.API",
                            "Can't have null keys in the properties of trackMap!"
                        )
                    }
                }
                // Only an explicit true counts as verified; a null verificationStatus takes the
                // dialog branch. Verified users get the scratch overlay, and the others get the
                // bottom-sheet dialog, shown only if the fragment has a dialog container.
                if (fragment.saathiSettings.verificationStatus?.isVerified == true) {
                    val scratchView: ScratchView = fragment.binding.header
                    // Replacing the path with an empty Path and clearing finalRevealed resets the
                    // view's scratch state. invalidate then forces a redraw, so a newly tapped
                    // card starts covered.
                    scratchView.path = Path()
                    scratchView.finalRevealed = false
                    scratchView.invalidate()
                    // The card colour picks the cover drawable: "orange" and "violet" each have
                    // their own, and any other value, null included, uses the third.
                    if (result.color == "orange") {
                        val apply = Glide.with(
                            fragment
                        ).load(2131231425).centerInside() as RequestBuilder<*>
                        apply.into(scratchView)
                    } else if (result.color == "violet") {
                        (Glide.with(fragment)
                            .load(2131231426)
                            .centerInside() as RequestBuilder<*>)
                            .into(scratchView)
                    } else {
                        (Glide.with(fragment)
                            .load(2131231421)
                            .centerInside() as RequestBuilder<*>)
                            .into(scratchView)
                    }
                    // Shows the root view and records the tapped card's id on the fragment.
                    fragment.binding.root.visibility = 0
                    fragment.selectedIndex = result.id
                } else {
                    val btm_sheet = fragment.dialogContainer
                    if (btm_sheet != null) { btm_sheet.dialog?.show() }
                }
                return Unit
            }

            else -> {
                // Reached for switching 3 and above and for negative values. obj must be a
                // ResultWrapper, or the cast throws.
                handleResult(obj as ResultWrapper<*>)
                return Unit
            }
        }
    }

    // Handles the wrapped results delivered for cases 3 and above.
    fun handleResult(resultWrapper: ResultWrapper<*>) {
        // Each branch casts getContent() to the type it expects, and null content makes that
        // branch do nothing. This method is public, so calling it directly while switching is 0, 1
        // or 2 falls into the final Boolean branch.
        when (this.switching) {
            3 -> {
                val resource3 = resultWrapper.getContent() as ScratchCardDetails?
                if (resource3 != null) {
                    // Loads the details image into the page's icon view.
                    Glide.with(fragment.requireContext())
                        .load(resource3.imageUrl).into(fragment.binding.icon)

                    // Stored on the fragment first because the bottom sheet below reads
                    // fragment.dialogData, not resource3.dialogData.
                    fragment.dialogData = resource3.dialogData
                    val btm_sheet = fragment.dialogContainer
                    // The sheet is filled only when a dialog container exists. Its content and
                    // button texts are hidden (GONE) when null or empty; for example, a buttonText
                    // of "" leaves redirectTv gone.
                    if (btm_sheet != null) {
                        Glide.with(fragment.requireContext())
                            .load(fragment.dialogData?.imageUrl)
                            .into((btm_sheet.binding as IconTextCardBinding).icon)
                        ((btm_sheet.binding as IconTextCardBinding).contentTv).setText(
                            fragment.dialogData?.displayText
                        )
                        ((btm_sheet.binding as IconTextCardBinding).contentTv).visibility = if(!fragment.dialogData?.displayText.isNullOrEmpty()) View.VISIBLE else View.GONE
                        ((btm_sheet.binding as IconTextCardBinding).redirectTv).setText(
                            fragment.dialogData?.buttonText
                        )
                        ((btm_sheet.binding as IconTextCardBinding).redirectTv).visibility = if(!fragment.dialogData?.buttonText.isNullOrEmpty())  View.VISIBLE else View.GONE
                        (btm_sheet.binding as IconTextCardBinding).redirectTv
                            .setOnClickListener(
                                ClickDispatcher(fragment,btm_sheet)
                            )
                    }
                    // Each label uses the server translation for its key and falls back to a
                    // bundled string resource when the translations map is null or lacks the key.
                    fragment.binding.status
                        .setText(
                            resource3.translations?.get("my_scratch_cards")
                                ?: fragment.resources.getString(2132017719)
                        )
                    fragment.binding.footer
                        .setText(
                            resource3.translations?.get("my_rewards")
                                ?: fragment.resources.getString(2132017718)
                        )
                    fragment.binding.date
                        .setText(
                            resource3.translations?.get("scratch_cards")
                                ?: fragment.resources.getString(2132017796)
                        )
                    fragment.binding.subtitle
                        .setText(  resource3.translations?.get("no_scratch_cards_desc")
                            ?: fragment.resources.getString(2132017734))
                }
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val resource2 = resultWrapper.getContent() as List<UnScratchCardInfo>?
                if (resource2 != null) {
                    // An empty card list hides both the status label and the horizontal list, and
                    // a non-empty one shows both.
                    if (resource2.isEmpty()) {
                        fragment.binding.status.visibility = 8
                        fragment.binding.horizontalList.visibility = 8
                    } else {
                        fragment.binding.status.visibility = 0
                        fragment.binding.horizontalList.visibility = 0
                    }
                    // The list is submitted even when empty, so the adapter drops cards from an
                    // earlier result. The swipe-refresh indicator is stopped only when content was
                    // non-null.
                    fragment.horizontalScratchCardAdapter.differ.submitList(resource2)
                    (fragment.binding.thumbnail as SwipeRefreshLayout).isRefreshing = false
                }
            }

            5 -> {
                val result: ScratchCardInfo? = resultWrapper.getContent() as ScratchCardInfo?
                if (result != null) {
                    val listLayout5: ChartBinding = fragment.binding.label
                    // A status of "no_value" takes the blank-result layout. Any other status, null
                    // included, takes the reward layout, which shows chart and hides listLayout;
                    // the else branch does the reverse.
                    if (result.status != "no_value") {
                        // The reward event also carries title and coupon_code, which the no_value
                        // event below omits. Both events use the same event name.
                        val pairs = hashMapOf<String, Any?>(
                            Pair("screen_name", "scratch_cards"),
                            Pair("Campaign", result.campaignName),
                            Pair("CouponGroup", result.couponGroupName),
                            Pair("output", result.buttonTextEnglish),
                            Pair("title", result.title),
                            Pair("coupon_code", result.couponCode)
                        )
                        val mixpanel = SharedUtils.getApplication().mixpanel
                        if (!mixpanel.isDisabled()) {
                            try {
                                mixpanel.track(
                                    "saathi_scratch_card_scratched_output",
                                    JSONObject(pairs)
                                )
                            } catch (e10: NullPointerException) {
                                Logger2.error(
                                    "MixpanelAPI.API",
                                    "Can't have null keys in the properties of trackMap!"
                                )
                            }
                        }
                        val chart: ConstraintLayout = listLayout5.chart as ConstraintLayout
                        chart.visibility = 0
                        val listLayout: ConstraintLayout = listLayout5.listLayout as ConstraintLayout
                        listLayout.visibility = 8
                        // The reward image is centre-cropped into mediaSection, with a placeholder
                        // shown until it loads.
                        val glide2 = Glide.with(chart.context).load(result.image).centerCrop() as RequestBuilder<*>
                        (glide2.placeholder(2131231403) as RequestBuilder<*>)
                            .into(listLayout5.mediaSection)
                        // Each optional field is made visible and filled only when it is non-null.
                        if (result.title != null) {
                            val textView: TextView = listLayout5.emptyView
                            textView.visibility = 0
                            textView.setText(result.title)
                        }
                        if (result.subTitle != null) {
                            val emptyView: TextView = listLayout5.bottomBinder as TextView
                            emptyView.visibility = 0
                            emptyView.setText(result.subTitle)
                        }
                        if (result.description != null) {
                            val labelTwo = listLayout5.labelTwo
                            labelTwo.visibility = 0
                            labelTwo.setText(result.description)
                        }
                        val status = result.status
                        if (status != null) {
                            // The status is lowercased with Locale.ROOT so that "Claimed" or
                            // "CLAIMED" match whatever the device locale is. The three outcomes
                            // are claimed, expired or any other status, each with its own icon and
                            // colour. The text displayed is the status as received, not the
                            // lowercased copy.
                            if ((status.lowercase(Locale.ROOT)) == "claimed") {
                                val titleText = listLayout5.titleText
                                titleText.setCompoundDrawablesWithIntrinsicBounds(2131231367, 0, 0, 0)
                                titleText.setTextColor(ContextCompat.getColor(chart.context, 2131100008))
                            } else if ((status.lowercase(Locale.ROOT)) == "expired") {
                                val titleText2 = listLayout5.titleText
                                titleText2.setCompoundDrawablesWithIntrinsicBounds(2131231346, 0, 0, 0)
                                titleText2.setTextColor(ContextCompat.getColor(chart.context, 2131099718))
                            } else {
                                val titleText3 = listLayout5.titleText
                                titleText3.setCompoundDrawablesWithIntrinsicBounds(2131231402, 0, 0, 0)
                                titleText3.setTextColor(ContextCompat.getColor(chart.context, 2131099738))
                            }
                            val titleText4 = listLayout5.titleText
                            titleText4.setText(status)
                            titleText4.visibility = 0
                        }
                        // The coupon label's listener gets mode 1 and the chart layout, while the
                        // button's listener below gets mode 2 and the whole binding.
                        if (result.couponCode != null) {
                            val labelOne = listLayout5.labelOne
                            labelOne.visibility = 0
                            labelOne.setText(result.couponCode)
                            labelOne
                                .setOnClickListener(
                                    ActionClickListener(
                                        fragment,
                                        result,
                                        chart, 1
                                    )
                                )
                        }
                        if (result.buttonText != null) {
                            val sectionBinder = listLayout5.sectionBinder
                            sectionBinder.visibility = 0
                            sectionBinder.setText(result.buttonText)
                            sectionBinder
                                .setOnClickListener(
                                    ActionClickListener(
                                        fragment,
                                        result,
                                        listLayout5, 2
                                    )
                                )
                        }
                    } else {
                        // The blank-result event sends only campaign, coupon group and output.
                        val pairs2 = hashMapOf<String, Any?>(
                            Pair("screen_name", "scratch_cards"),
                            Pair("Campaign", result.campaignName),
                            Pair("CouponGroup", result.couponGroupName),
                            Pair("output", result.buttonTextEnglish)
                        )
                        val mixpanel2 = SharedUtils.getApplication().mixpanel
                        if (!mixpanel2.isDisabled()) {
                            try {
                                mixpanel2.track(
                                    "saathi_scratch_card_scratched_output",
                                    JSONObject(pairs2)
                                )
                            } catch (e12: NullPointerException) {
                                Logger2.error(
                                    "MixpanelAPI.API",
                                    "Can't have null keys in the properties of trackMap!"
                                )
                            }
                        }
                        (listLayout5.chart as ConstraintLayout).visibility = 8
                        val listLayout3 = listLayout5.listLayout as ConstraintLayout
                        // The blank layout is shown and chart is hidden, the reverse of the reward
                        // path.
                        listLayout3.visibility =  View.VISIBLE
                        ((Glide.with(listLayout3.context).load(result.image)
                            .centerCrop() as RequestBuilder<*>)
                            .placeholder(2131231438) as RequestBuilder<*>)
                            .into(listLayout5.badge)

                        if (result.subTitle != null) {
                            val cardBinder = listLayout5.cardBinder
                            cardBinder.visibility = 0
                            cardBinder.setText(result.subTitle)
                        }
                        if (result.description != null) {
                            val footerView = listLayout5.footerView as TextView
                            footerView.visibility =  View.VISIBLE
                            footerView.setText(result.description)
                        }
                        if (result.buttonText != null) {
                            val binder = listLayout5.toolbarBinding as AppCompatButton
                            binder.visibility = 0
                            binder.setText(result.buttonText)
                            // The button's click handler receives the fixed code 23, the result
                            // and the fragment.
                            binder.setOnClickListener(ClickDispatcher(23,result,fragment))
                        }
                    }
                    // After either layout is filled, the scratch header fades to fully transparent
                    // over 1000 ms, and FadeOutListener is attached to the animation.
                    fragment.binding.header.animate().alpha(0f).setDuration(1000L).setListener(
                        FadeOutListener(fragment, 11)
                    )
                    // The view model's collecting flag is cleared before the fragment restarts
                    // collection, in this order, for every non-null result.
                    fragment.telvoRioViewModel.setCollecting(false)
                    fragment.restartCollection()
                }
            }

            6 -> {
                val data: ScratchCardInfo? = resultWrapper.getContent() as ScratchCardInfo?
                if (data != null) {
                    // The claim event records the redirect target and the English button text with
                    // the campaign fields.
                    val pairs3 = hashMapOf<String, Any?>(
                        Pair("screen_name", "scratch_cards"),
                        Pair("Campaign", data.campaignName),
                        Pair("CouponGroup", data.couponGroupName),
                        Pair("deeplink", data.buttonRedirect),
                        Pair("action", data.buttonTextEnglish)
                    )
                    val mixpanelAPIWithToken2 = SharedUtils.getApplication().mixpanel
                    if (!mixpanelAPIWithToken2.isDisabled()) {
                        try {
                            mixpanelAPIWithToken2.track(
                                "saathi_scratch_card_claim_now",
                                JSONObject(pairs3)
                            )
                        } catch (e13: NullPointerException) {
                            Logger2.error(
                                "MixpanelAPI.API",
                                "Can't have null keys in the properties of trackMap!"
                            )
                        }
                    }

                    // The scratch view is shown again and collection restarted before the redirect
                    // check, so both happen even when no page opens.
                    fragment.showScratchView()
                    fragment.restartCollection()
                    val url = data.buttonRedirect
                    // Only a redirect starting with "http" is opened. A null value, or any value
                    // without that prefix, leaves the user on the screen.
                    if (url != null
                        && (url.startsWith("http")
                            || url.startsWith("https"))
                    ) {
                        // An ACTION_VIEW intent with the parsed URI lets the system choose the app
                        // that opens the link.
                        val viewIntentUri = Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(url)
                        )
                        // Launched from the hosting activity, which requireActivity requires to be
                        // attached.
                        fragment.requireActivity().startActivity(viewIntentUri)
                    }
                }
            }

            else -> {
                // Handles every other switching value. Only a content of exactly true sends the
                // landing-view event; false or null does nothing.
                val bool = resultWrapper.getContent() as Boolean?
                if (bool == true) {
                    // The unscratched_cards count is the horizontal adapter's item count at the
                    // moment of the event, so it reflects whatever list was last submitted.
                    val pairs = hashMapOf<String, Any?>(
                        Pair(
                            "screen_name",
                            "scratch_cards"
                        ),
                        Pair(
                            "unscratched_cards",
                            fragment.horizontalScratchCardAdapter.getItemCount()
                        )
                    )
                    val mixpanelAPIWithToken =
                        SharedUtils.getApplication().mixpanel
                    if (!mixpanelAPIWithToken.isDisabled()) {
                        try {
                            mixpanelAPIWithToken.track("saathi_scratch_cards_landing_view", JSONObject(pairs))
                        } catch (e11: NullPointerException) {
                            Logger2.error(
                                "MixpanelAPI.API",
                                "Can't have null keys in the properties of trackMap!"
                            )
                        }
                    }
                }
            }
        }
    }
}
