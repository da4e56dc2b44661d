/*
 * Fills a fragment's header image, title, subtitle and continue text from its view model's result
 * after a 50 ms suspend, and plays the confetti animation when the result asks for it. When there
 * is no result, it navigates back instead, so nothing is bound.
 */
package app.home2

import com.airbnb.lottie.LottieAnimationView
import com.welrotix.saathi.presentation.features.home.views.fragments.NudgeFragment
import extensions.bindText
import extensions.load
import kotlinx.coroutines.delay
import navigation.from

internal class NudgeContentLoader(
    private val fragment: NudgeFragment
) {

    suspend fun load() = with(fragment) {
        // Suspends rather than blocks, so load must be called from a coroutine; the result is read
        // only after this pause.
        delay(50)

        viewModel.result.let {
            if (it != null) {
                binding.apply {

                    with(headerIv) {
                        load(viewModel.result?.headerImage, false)
                    }

                    with(titleTv) {
                        bindText(viewModel.result?.title)
                    }

                    with(subtitleTv) {
                        bindText(viewModel.result?.subtitle)
                    }

                    with(continueText) {
                        bindText(viewModel.result?.continueText)
                    }

                    // Only an explicit true starts the animation, while null or false leaves it
                    // idle; the cast fails if firstView is not a LottieAnimationView.
                    if (viewModel.result?.showConfetti == true) {
                        (firstView as LottieAnimationView).playAnimation()
                    }
                }
            } else {
                // A null result leaves the views unbound and leaves the screen through
                // from().goBack().
                fragment.from().goBack()
            }
        }
    }
}
