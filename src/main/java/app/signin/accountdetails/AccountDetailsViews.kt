package app.signin.accountdetails

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapters2.SelectionListAdapter
import app.ui.binding.AudioPlayerRowBinding
import app.ui.binding.FragmentAccountDetailsStepTwoBinding
import app.ui.binding.ScreenBinding
import app.ui.binding.StepTwoContentBinding
import com.welrotix.saathi.data.models.others.AudioData
import com.welrotix.saathi.data.models.response.languages.LanguageSupported
import com.welrotix.saathi.presentation.views.AudioPlayerView

/*
 * The account-details views under the names this package's observers and listeners use. Step one
 * is bound with the shared ScreenBinding (the slots as its step-one constructor fills them), step
 * two with FragmentAccountDetailsStepTwoBinding.
 */

/** Step one's continue button. */
val ScreenBinding.continueBt: AppCompatButton
    get() = secondView as AppCompatButton

/** Step one's executive field (tapping it opens the search panel). */
val ScreenBinding.executiveTv: TextView
    get() = firstView as TextView

/** Step one's executive search overlay. */
val ScreenBinding.searchExecutiveLayout: ConstraintLayout
    get() = fifthView as ConstraintLayout

/** Title and audio help of the name field. */
val ScreenBinding.nameLayout: AudioPlayerRowBinding
    get() = tenthView as AudioPlayerRowBinding

val ScreenBinding.nameEt: EditText
    get() = twelfthView as EditText

/** Title and audio help of the executive field. */
val ScreenBinding.executiveLayout: AudioPlayerRowBinding
    get() = eighthView as AudioPlayerRowBinding

/** Title and audio help of the language choice. */
val ScreenBinding.languageLayout: AudioPlayerRowBinding
    get() = ninthView as AudioPlayerRowBinding

/** The title of an audio-help row. */
val AudioPlayerRowBinding.textTv: TextView
    get() = label

/** Step two's question panel. */
val FragmentAccountDetailsStepTwoBinding.listView: StepTwoContentBinding
    get() = minLicenseCard

/** Step two's continue button. */
val StepTwoContentBinding.statusText: AppCompatButton
    get() = btnSelfieConfirm

/** Step two's "see how the app works" link. */
val StepTwoContentBinding.timeText: TextView
    get() = btnClose

/** The language chosen in a language list (types 1 and 2), null when none is. */
fun SelectionListAdapter.getSelectedItem(): LanguageSupported? = getSelectedLanguage()

/** Binds this player to audioData; see AudioPlayerView.bindAudio. */
fun AudioPlayerView.bindAudio(audioData: AudioData?, rootView: ViewGroup, screenName: String, audioName: String?) =
    AudioPlayerView.bindAudio(this, audioData, rootView, screenName, audioName)

/** The Mixpanel client itself (the application's wrapper around it). */
fun e6.O_2.getMixpanelAPI(): e6.O_2 = this
