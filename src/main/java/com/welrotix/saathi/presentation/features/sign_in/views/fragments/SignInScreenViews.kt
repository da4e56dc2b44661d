package com.welrotix.saathi.presentation.features.sign_in.views.fragments

import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.SelectionListAdapter
import app.ui.binding.AudioPlayerScreenBinding
import app.ui.binding.ScreenBinding
import app.ui.binding.SelectorBinding
import app.ui.binding.SlotCardBinding
import com.welrotix.saathi.data.models.others.AudioData
import com.welrotix.saathi.data.models.response.languages.LanguageSupported
import com.welrotix.saathi.presentation.activities.SplashActivity
import com.welrotix.saathi.presentation.views.AudioPlayerView
import databinding.SearchItemsBinding

/*
 * The sign-up screens' views under the names the screens use. Step one is bound with the shared
 * ScreenBinding (slots as its step-one constructor fills them), step three with SelectorBinding
 * around the question panel (AudioPlayerScreenBinding).
 */

/** The Branch link data of the launch, which the sign-up screens' analytics properties come from. */
val SplashActivity.checkUserRegistrationStatus: String?
    get() = linkData

val ScreenBinding.progressLayout: SlotCardBinding
    get() = fourthView as SlotCardBinding

val ScreenBinding.nameEdt: EditText
    get() = twelfthView as EditText

/** The executive field (tapping it opens the search panel). */
val ScreenBinding.executiveEdt: TextView
    get() = firstView as TextView

val ScreenBinding.continueBt: AppCompatButton
    get() = secondView as AppCompatButton

/** The back button. */
val ScreenBinding.languageSearch: ImageView
    get() = sixthView as ImageView

/** The executive search overlay. */
val ScreenBinding.mainLayout: ConstraintLayout
    get() = fifthView as ConstraintLayout

val ScreenBinding.searchItemsView: SearchItemsBinding
    get() = thirteenthView as SearchItemsBinding

/** The button that clears the chosen executive. */
val ScreenBinding.nameAudioImg: ImageView
    get() = seventhView as ImageView

val ScreenBinding.languageRecyclerView: RecyclerView
    get() = eleventhView as RecyclerView

/** The language chosen in a language list (types 1 and 2), null when none is. */
fun SelectionListAdapter.getSelectedItem(): LanguageSupported? = getSelectedLanguage()

/** Step three's binding: the question panel and the loading panel. */
fun SelectorBinding(root: ConstraintLayout, pageContainer: AudioPlayerScreenBinding, progressLayout: SlotCardBinding) =
    SelectorBinding(root, pageContainer, progressLayout, 0)

val SelectorBinding.pageContainer: AudioPlayerScreenBinding
    get() = listView

val SelectorBinding.progressLayout: SlotCardBinding
    get() = headerView

/** The question panel's continue button. */
val AudioPlayerScreenBinding.statusTxt: AppCompatButton
    get() = statusText as AppCompatButton

val AudioPlayerScreenBinding.backImg: ImageView
    get() = coverImage

val AudioPlayerScreenBinding.pageRecycleView: RecyclerView
    get() = progressBar as RecyclerView

/** The "see how the app works" link. */
val AudioPlayerScreenBinding.watchVideoTv: TextView
    get() = timeText

val AudioPlayerScreenBinding.iconImg: ImageView
    get() = iconImage

val AudioPlayerScreenBinding.audioPlayer: AudioPlayerView
    get() = playerContainer as AudioPlayerView

val AudioPlayerScreenBinding.titleTv: TextView
    get() = titleText

val AudioPlayerScreenBinding.subtitleTv: TextView
    get() = artistText

val AudioPlayerScreenBinding.root: ConstraintLayout
    get() = rootView

/** Binds this player to audioData; see AudioPlayerView.bindAudio. */
fun AudioPlayerView.setupAudioPlayer(audioData: AudioData?, rootView: ViewGroup, screenName: String, audioName: String?) =
    AudioPlayerView.bindAudio(this, audioData, rootView, screenName, audioName)
