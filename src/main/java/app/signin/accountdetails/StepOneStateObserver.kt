/*
 * Routes every UI callback of the first account-details step through one function value, with the
 * constructor's branch number deciding what the argument carries: a language tap, a chosen
 * executive, the screen template, executive search results, the sign-in result, or, for any other
 * number, an error list. Each branch casts the argument to the type it expects, so a mismatched
 * branch and argument fails with a ClassCastException. Results arrive wrapped in ResultWrapper,
 * and a null getContent() makes those branches do nothing. The template branch fills the form and
 * restores input saved in the view model, while the sign-in branch stores credentials in
 * PrefsHolder before navigating on.
 */
package app.signin.accountdetails

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import app.common.ResultWrapper
import app.tls.PrefsHolder
import app.ui.binding.ViewBindingUtils
import app.utils.SaathiUtils
import com.welrotix.saathi.R
import com.welrotix.saathi.data.models.others.SpinnerItem
import com.welrotix.saathi.data.models.response.languages.LanguageSupported
import com.welrotix.saathi.data.models.response.signIn.AccountTemplateResponse
import com.welrotix.saathi.data.models.response.signIn.SignInResponse
import com.welrotix.saathi.presentation.features.sign_in.views.fragments.AccountDetailsStepOneFragment
import com.welrotix.saathi.presentation.views.AudioPlayerView
import com.welrotix.smartstaffcommon.models.Error
import com.calbedex.android_sdk.PreviewStoryByHandleLauncher

class StepOneStateObserver(
    private val fragment: AccountDetailsStepOneFragment,
    private val branch: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (branch) {
            0 -> {
                // The argument is the key of the tapped language.
                val selectedItemKey = arg as String
                @Suppress("UNCHECKED_CAST")
                val items = fragment.languageSelectionAdapter.items as ArrayList<LanguageSupported>
                for ((index, item) in items.withIndex()) {
                    // Toggle the tapped language and deselect all others
                    if (items[index].key == selectedItemKey) {
                        // Tapping an already selected language clears it, so with keys a and b and
                        // a selected, tapping a leaves none selected.
                        items[index].isSelected = !items[index].isSelected
                    } else {
                        items[index].isSelected = false
                    }
                    // The continue button background is recomputed from isFormValid for every item
                    // visited, picking one of two drawables.
                    val navBtn = fragment.binding.continueBt as AppCompatButton
                    val bg = if (fragment.isFormValid())
                        ContextCompat.getDrawable(navBtn.context, 2131230948)
                    else
                        ContextCompat.getDrawable(navBtn.context, 2131230945)
                    navBtn.background = bg
                }
                // Pushes the mutated list back so the adapter redraws the changed selection.
                fragment.languageSelectionAdapter.updateItems(items)
            }
            1 -> {
                val spinnerItem = arg as SpinnerItem
                // The choice is stored on the fragment, the label shows the item's value, and the
                // search panel is hidden.
                fragment.selectedSpinnerItem = spinnerItem
                val accountType = fragment.binding.executiveTv as TextView
                accountType.text = spinnerItem.value
                val spinner = fragment.binding.searchExecutiveLayout as ConstraintLayout
                spinner.visibility = View.GONE
            }
            2 -> {
                // A null content leaves the screen as it was.
                val template = (arg as ResultWrapper<*>).getContent() as AccountTemplateResponse?
                if (template != null) {
                    fragment.accountTemplate = template
                    val binding = fragment.binding
                    val headerTitle = binding.titleTv as TextView
                    ViewBindingUtils.bindText(headerTitle, template.title)

                    val nameAudio = binding.nameLayout
                    val nameTitle = nameAudio.textTv
                    ViewBindingUtils.bindText(nameTitle, template.nameData?.title)
                    val nameAudioPlayer = nameAudio.audioPlayer
                    val nameAudioData = template.nameData?.audioData
                    val rootView = binding.root as ViewGroup
                    val nameAudioName = template.nameData?.audioData?.name
                    // The name, executive and language sections each get the same treatment: title
                    // text, an audio player bound with the screen name new-user-profile and the
                    // clip's name, and an input hint.
                    AudioPlayerView.bindAudio(nameAudioPlayer, nameAudioData, rootView, "new-user-profile", nameAudioName)

                    val nameInput = binding.nameEt as EditText
                    nameInput.hint = template.nameData?.hint

                    val execAudio = binding.executiveLayout
                    ViewBindingUtils.bindText(execAudio.textTv, template.executiveData?.title)
                    val execAudioPlayer = execAudio.audioPlayer
                    val execAudioData = template.executiveData?.audioData
                    val execAudioName = template.executiveData?.audioData?.name
                    AudioPlayerView.bindAudio(execAudioPlayer, execAudioData, rootView, "new-user-profile", execAudioName)
                    val execInput = binding.executiveTv as TextView
                    execInput.hint = template.executiveData?.hint

                    val langAudio = binding.languageLayout
                    ViewBindingUtils.bindText(langAudio.textTv, template.languageData?.title)
                    val langAudioPlayer = langAudio.audioPlayer
                    val langAudioData = template.languageData?.audioData
                    val langAudioName = template.languageData?.audioData?.name
                    AudioPlayerView.bindAudio(langAudioPlayer, langAudioData, rootView, "new-user-profile", langAudioName)
                    val langData = template.languageData
                    if (langData != null) {
                        // When the template has no language data, the adapter keeps its current
                        // items.
                        fragment.languageSelectionAdapter.updateItems(langData.languageSupported)
                    }

                    // Taps on the executive field are handled by branch 0 of
                    // AccountDetailsClickListener.
                    execInput.setOnClickListener(AccountDetailsClickListener(fragment, 0))

                    val navBtn = binding.continueBt as AppCompatButton
                    navBtn.text = template.buttonText
                    val ctx = navBtn.context
                    // The button starts with the same drawable that branch 0 uses when the form is
                    // not valid.
                    navBtn.background = ContextCompat.getDrawable(ctx, 2131230945)

                    // Restores input kept in the view model, so a rebuilt screen shows the earlier
                    // name and executive choice.
                    val savedName = fragment.viewModel.savedName
                    if (savedName != null) {
                        val nameEdits = fragment.binding.nameEt as EditText
                        nameEdits.setText(savedName)
                    }
                    val savedSpinnerItem = fragment.viewModel.savedSpinnerItem
                    if (savedSpinnerItem != null) {
                        fragment.selectedSpinnerItem = savedSpinnerItem
                    }
                    val item2 = fragment.viewModel.savedSpinnerItem
                    if (item2 != null) {
                        val savedExecAccountKey = item2.value
                        // If the saved item has no value, the label keeps the template hint.
                        if (savedExecAccountKey != null) {
                            val accountTypeEdits = fragment.binding.executiveTv as TextView
                            accountTypeEdits.text = savedExecAccountKey
                        }
                    }
                    val storyGroupId = template.storyGroupId
                    if (storyGroupId != null) {
                        // The account creation story is shown only once
                        val isAccountCreatedStoryPlayed = PrefsHolder.prefs.getBoolean(
                            "account_creation_story_seen",
                            false
                        )
                        if (!isAccountCreatedStoryPlayed) {
                            PreviewStoryByHandleLauncher.INSTANCE.launch(fragment.requireContext(), storyGroupId)
                        }
                        // The flag is written whenever a story group id exists, even if it was
                        // already set, and commit writes it synchronously before continuing.
                        val editor = PrefsHolder.prefs.edit()
                        editor.putBoolean("account_creation_story_seen", true)
                        editor.commit()
                    }
                }
            }
            3 -> {
                val data = (arg as ResultWrapper<*>).getContent() as List<SpinnerItem>?
                if (data != null) {
                    // The list differ compares the new results with the shown ones, while a null
                    // content keeps the old list.
                    fragment.executiveAdapter.differ.submitList(data)
                }
            }
            4 -> {
                val signInResponse = (arg as ResultWrapper<*>).getContent() as SignInResponse?
                if (signInResponse != null) {
                    // The auth status is saved every time, but the token and user id are saved
                    // only when non-blank. A null token becomes an empty string and is skipped, so
                    // any previously stored key stays.
                    PrefsHolder.save("AUTH_STATUS", signInResponse.authStatus)
                    val authToken = signInResponse.authToken ?: ""
                    if (!authToken.isBlank()) {
                        PrefsHolder.save("auth_key", authToken)
                    }
                    val userId = signInResponse.userId ?: ""
                    if (!userId.isBlank()) {
                        PrefsHolder.save("user_id", userId)
                        // The stored phone number is passed with the user id to identify the
                        // Mixpanel user.
                        val mobile = PrefsHolder.get("phone_number")
                        SaathiUtils.identifyMixpanelUser(userId, mobile)
                    }
                    val nav = NavHostFragment.findNavController(fragment)
                    val selected = fragment.languageSelectionAdapter.getSelectedItem()
                    // Falls back to en when no language is selected or the selected one has no
                    // locale.
                    val preferredAppLocale = selected?.locale ?: "en"
                    val bundle = Bundle().apply {
                        putString("preferred_app_locale", preferredAppLocale)
                    }
                    // The chosen locale travels to the next screen as preferred_app_locale.
                    nav.navigate(R.id.action_accountDetailsStepOneFragment_to_workerCheckWaysFragment, bundle, null)
                }
            }
            else -> {
                // Any other branch number treats the argument as a list of Error objects. Only the
                // first message is shown, and a null or empty list shows nothing.
                val data = (arg as ResultWrapper<*>).getContent() as List<*>?
                if (data != null && !data.isEmpty()) {
                    fragment.showToast((data[0] as Error).message)
                }
            }
        }
    }
}
