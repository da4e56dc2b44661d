package app.languages;

import helpers.NavigationHelper;

import runtime.LambdaBase;

import coroutines.CoroutineDispatchers;

import navigation.NavBackStackEntry;

import scheduling.CoroutineDispatcher;

import concurrency.CoroutineUtils;

import scopes.ViewModelScope;

import tasks.SetLanguageSuspend;

import app.result.ResultWrapper;

import android.content.SharedPreferences;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.l0_2;

import app.adapters2.SelectionListAdapter;
import app.tls.PrefsHolder;
import app.ui.binding.ListItemBinding;
import app.util3.SharedUtils;

import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.data.models.others.MessageResponse;
import com.welrotix.saathi.data.models.response.languages.AppStringDictionary;
import com.welrotix.saathi.data.models.response.languages.LanguageSupported;
import com.welrotix.saathi.data.models.response.languages.LanguagesResponse;
import com.welrotix.saathi.presentation.features.languages.viewmodels.LanguageViewModel;
import com.welrotix.saathi.presentation.features.languages.views.fragments.LanguageBottomSheetFragment;

import analytics.MixpanelClient;

import internal.Intrinsics;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import base.KeyValuePair;
import base.Unit;

import collections.MapBuilder;

import org.json.JSONObject;

import logging.Logger2;

import functions.Function1;

/**
 * One function object with three roles chosen by kind. Kind 0 handles a tapped language, kind 1 a
 * languages-list result, and any other kind a set-language result.
 */
public final class LanguageBottomSheetCallback extends LambdaBase implements Function1 {
    public final int kind;
    public final LanguageBottomSheetFragment fragment;

    public void onResult(ResultWrapper result) {
        int kind = this.kind;
        LanguageBottomSheetFragment fragment = this.fragment;
        switch (kind) {
            case 1:
                // A null payload leaves the title and the list unchanged.
                LanguagesResponse languagesResponse = (LanguagesResponse) result.getData();
                if (languagesResponse != null) {
                    // The dictionary is replaced before the adapter reads it below, so the list
                    // always shows the languages just received.
                    fragment.appStringDictionary = new AppStringDictionary(languagesResponse.getLanguageSupported());
                    ListItemBinding binding = fragment.binding9;
                    if (binding == null) {
                        // This throws if the fragment's binding has not been assigned by the time
                        // the result arrives.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.textA.setText(languagesResponse.getTitle());
                    SelectionListAdapter adapter = fragment.selectionAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectionAdapter");
                        throw null;
                    }
                    AppStringDictionary dictionary = fragment.appStringDictionary;
                    if (dictionary == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appStringDictionary");
                        throw null;
                    }
                    List<LanguageSupported> supportedLanguages = dictionary.getSupportedLanguages();
                    Intrinsics.checkNotNullParameter(supportedLanguages, "details");
                    // Clear then addAll replaces the whole list. With no per-item diff,
                    // notifyDataSetChanged redraws every row.
                    adapter.items.clear();
                    adapter.items.addAll((Collection) supportedLanguages);
                    adapter.notifyDataSetChanged();
                    break;
                }
                break;
            default:
                // The sheet is dismissed whether or not a message came back. Only the toast and
                // the hand-back of the id depend on a non-null payload.
                MessageResponse messageResponse = (MessageResponse) result.getData();
                if (messageResponse != null) {
                    fragment.showToast(messageResponse.getMessage());
                    NavBackStackEntry previousEntry = NavBackStackEntry.of(NavigationHelper.findNavController(fragment).getPreviousBackStackEntry());
                    // Without a previous back stack entry or its saved state, the id is not handed
                    // back, but the sheet still dismisses.
                    if (previousEntry != null) {
                        i0_2 savedState = previousEntry.getSavedStateHandle();
                        if (savedState != null) {
                            String selectedLanguageId = fragment.selectedLanguageId;
                            if (selectedLanguageId == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("selectedLanguageId");
                                throw null;
                            }
                            savedState.c(selectedLanguageId, "selected_language_id");
                        }
                    }
                }
                fragment.dismiss();
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        LanguageBottomSheetFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // Tap handling runs in this order: record analytics, persist the key, then launch
                // the set-language call.
                LanguageSupported it = (LanguageSupported) obj;
                Intrinsics.checkNotNullParameter(it, "selectedChoice");
                LanguageBottomSheetFragmentArgs args = (LanguageBottomSheetFragmentArgs) fragment.sharedViewModel.getValue();
                KeyValuePair sourceScreen = new KeyValuePair("source_screen", args.sourceScreen);
                KeyValuePair selectionCategory = new KeyValuePair("selection_category", "LANGUAGE");
                String key = it.getKey();
                KeyValuePair selectionId = new KeyValuePair("selection_id", key);
                Boolean isSelected = it.isSelected();
                KeyValuePair selectionStatus = new KeyValuePair("selection_status", isSelected);
                String displayName = it.getDisplayName();
                // Five event properties, e.g. source_screen, selection_category "LANGUAGE",
                // selection_id, selection_status and selection_label.
                HashMap properties = MapBuilder.hashMapOf(sourceScreen, selectionCategory, selectionId, selectionStatus, new KeyValuePair("selection_label", displayName));
                WelrotixSaathiApplication application = WelrotixSaathiApplication.instance;
                MixpanelClient mixpanel = SharedUtils.getApplication().getMixpanel();
                // Tracking is skipped when the user opted out. A NullPointerException from track
                // is only logged, so the preference write and the launch below still run.
                if (!mixpanel.hasOptedOutTracking()) {
                    try {
                        mixpanel.track("saathi_single_choice_submit", new JSONObject(properties));
                    } catch (NullPointerException exception) {
                        Logger2.error("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                    }
                }
                String value = it.getKey();
                Intrinsics.checkNotNullParameter(value, "value");
                SharedPreferences sharedPreferences = PrefsHolder.prefs;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
                // commit() writes synchronously before returning, so the preference is stored
                // before the coroutine is launched.
                editor.putString("preferred_app_language", value);
                editor.commit();
                LanguageViewModel viewModel = (LanguageViewModel) fragment.viewModel.getValue();
                String languageId = it.getKey();
                // Kept for the set-language result, which hands it to the previous screen.
                fragment.selectedLanguageId = languageId;
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(languageId, "languageId");
                ViewModelScope scope = l0_2.f(viewModel);
                CoroutineDispatcher dispatcher = CoroutineDispatchers.io;
                dispatcher.getClass();
                // SetLanguageSuspend runs on the io dispatcher combined with
                // viewModel.exceptionHandler, so failures go to that handler instead of the
                // caller.
                CoroutineUtils.launch(scope, CoroutineUtils.plus(dispatcher, viewModel.exceptionHandler), 0, new SetLanguageSuspend(viewModel, languageId, null), 2);
                break;
            case 1:
                onResult((ResultWrapper) obj);
                break;
            default:
                onResult((ResultWrapper) obj);
                break;
        }
        return unit;
    }
    public LanguageBottomSheetCallback(LanguageBottomSheetFragment fragment, int kind) {
        // Arity 1, matching Function1.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }
}
