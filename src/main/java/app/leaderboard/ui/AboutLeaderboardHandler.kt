/*
 * Acts as a callback whose behaviour is fixed by the index given at construction: index 0 opens a
 * button's redirect from the hosting activity, while any other index fills the about-leaderboard
 * page from an explanation result. The fragment is the shared state here, since the handler writes
 * its bound views, its adapter list and its kycInfo field.
 */
package app.leaderboard.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.ui.binding.PageLayoutBinding
import com.welrotix.saathi.data.models.others.RedirectData
import com.welrotix.saathi.data.models.response.leaderboard.ButtonLinkData
import com.welrotix.saathi.data.models.response.leaderboard.ExplanationData
import com.welrotix.saathi.presentation.features.leaderboard.views.fragments.AboutLeaderboardFragment
import com.welrotix.saathi.presentation.views.AudioPlayerView
import state.ResultWrapper
import util.openRedirect

class AboutLeaderboardHandler(
    private val fragment: AboutLeaderboardFragment,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (index) {
            0 -> {
                // The cast throws ClassCastException if index 0 receives anything other than
                // ButtonLinkData; a null redirectData still produces a RedirectData, with both
                // links null.
                val redirectData = (it as ButtonLinkData).redirectData
                val source =
                    RedirectData(redirectData?.appLink, redirectData?.branchLink)
                fragment.requireActivity().openRedirect(source)
            }
            else -> {
                val res = (it as ResultWrapper<*>).unwrap() as ExplanationData?
                if (res != null) {
                    val data: PageLayoutBinding = fragment.binding10
                    (data.secondView as TextView).text = res.title
                    fragment.explanationAdapter.differ.submitList(res.content)


                    AudioPlayerView.bindAudio(
                        data.thirdView as AudioPlayerView,
                        res.audioData,
                        data.constraintRoot as ViewGroup,
                        "leaderboard_about_screen",
                        res.audioData?.name,
                    )
                    (data.firstView as AppCompatButton).text = res.buttonText
                    fragment.kycInfo = res.kycInfo
                }
            }
        }
    }
}
