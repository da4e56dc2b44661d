/*
 * Handles the three clicks on the first account-details step, chosen by the action number fixed at
 * construction: show the executive search panel, submit the form, or navigate back. The submit
 * path reads the form fields from the fragment's binding, its selected spinner item and its
 * language adapter. It sends one analytics event, builds an onboarding request from the fields
 * plus the phone number and push token held in the shared preferences, and saves the name and
 * executive on the view model. It then launches the submit coroutine in the view model's scope.
 */
package app.signin.accountdetails;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import app.adapters2.SelectionListAdapter;
import app.signin.account.SubmitKycDetailsCoroutine;
import app.tls.PrefsHolder;
import app.ui.binding.ScreenBinding;
import app.util3.SharedUtils;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.mixpanel.android.util.MPLog;
import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.data.models.others.SpinnerItem;
import com.welrotix.saathi.data.models.requests.signIn.OnboardV2Request;
import com.welrotix.saathi.data.models.response.languages.LanguageSupported;
import com.welrotix.saathi.presentation.features.sign_in.viewmodels.AccountDetailsViewModel;
import com.welrotix.saathi.presentation.features.sign_in.views.fragments.AccountDetailsStepOneFragment;

import coroutines.CoroutineUtils;

import helpers.NavigationHelper;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import java.util.HashMap;

import org.json.JSONObject;

public final class AccountDetailsClickListener implements View.OnClickListener {
    /**
     * Fixed per listener: 0 shows the search panel, 1 validates and submits, and any other value
     * pops the back stack.
     */
    public final int action;
    public final AccountDetailsStepOneFragment fragment;

    public AccountDetailsClickListener(AccountDetailsStepOneFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Every branch fails fast with an exception if the fragment's lateinit state it needs
     * (binding, language adapter, shared preferences) has not been set yet, so this listener must
     * only be attached after the view is bound.
     */
    @Override
    public final void onClick(View view) {
        int action = this.action;
        AccountDetailsStepOneFragment accountDetailsStepOneFragment = this.fragment;
        switch (action) {
            case 0:
                int i = AccountDetailsStepOneFragment.DEFAULT_POSITION;
                // Throws a NullPointerException if the listener was built with a null fragment,
                // before any view is touched.
                Intrinsics.checkNotNullParameter(accountDetailsStepOneFragment, "this$0");
                ScreenBinding screenBinding = accountDetailsStepOneFragment.binding;
                if (screenBinding != null) {
                    ConstraintLayout searchExecutiveLayout = (ConstraintLayout) screenBinding.fifthView;
                    Intrinsics.checkNotNullExpressionValue(searchExecutiveLayout, "searchExecutiveLayout");
                    // Value 0 is View.VISIBLE; SearchLayoutHideListener later sets the same layout
                    // back to GONE.
                    searchExecutiveLayout.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                int i2 = AccountDetailsStepOneFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(accountDetailsStepOneFragment, "this$0");
                final ScreenBinding screenBinding2 = accountDetailsStepOneFragment.binding;
                if (screenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (accountDetailsStepOneFragment.isFormValid()) {
                    // Exactly four event properties; the executive and language values are null
                    // when nothing is selected, and JSONObject drops null-valued entries from the
                    // event.
                    Pair[] pairArr = new Pair[4];
                    pairArr[0] = new Pair("screen_name", "new-user-profile");
                    EditText editText = (EditText) screenBinding2.twelfthView;
                    String obj = editText.getText().toString();
                    pairArr[1] = new Pair("saathi_name", obj);
                    SpinnerItem spinnerItem = accountDetailsStepOneFragment.selectedSpinnerItem;
                    String value = spinnerItem != null ? spinnerItem.getValue() : null;
                    pairArr[2] = new Pair("executive_name", value);
                    SelectionListAdapter selectionListAdapter = accountDetailsStepOneFragment.languageSelectionAdapter;
                    if (selectionListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("languageSelectionAdapter");
                        throw null;
                    }
                    LanguageSupported languageSupported = (LanguageSupported) selectionListAdapter.getSelectedLanguage();
                    String key = languageSupported != null ? languageSupported.getKey() : null;
                    pairArr[3] = new Pair("language", key);
                    final HashMap hashMapOf = MapsKt.hashMapOf(pairArr);
                    WelrotixSaathiApplication application = WelrotixSaathiApplication.instance;
                    final e6.O_2 mixpanel = SharedUtils.getApplication().getMixpanel();
                    // An opted-out user sends no event, and a NullPointerException from track is
                    // logged as a warning so the submit still goes ahead.
                    if (!mixpanel.hasOptedOutTracking()) {
                        try {
                            mixpanel.track("saathi_add_account_CTA", new JSONObject(hashMapOf));
                        } catch (NullPointerException unused) {
                            MPLog.w("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                        }
                    }
                    // Both values come from the shared preferences and are null when the key was
                    // never stored, so the request can carry a null phone number or token.
                    SharedPreferences prefs = PrefsHolder.prefs;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    String phoneNumber = prefs.getString("phone_number", null);
                    SharedPreferences prefs2 = PrefsHolder.prefs;
                    if (prefs2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    String fcmToken = prefs2.getString("FCM_TOKEN", null);
                    String name = editText.getText().toString();
                    SpinnerItem spinnerItem2 = accountDetailsStepOneFragment.selectedSpinnerItem;
                    Long executiveId = spinnerItem2 != null ? Long.valueOf(spinnerItem2.getId()) : null;
                    SelectionListAdapter selectionListAdapter2 = accountDetailsStepOneFragment.languageSelectionAdapter;
                    if (selectionListAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("languageSelectionAdapter");
                        throw null;
                    }
                    LanguageSupported languageSupported2 = (LanguageSupported) selectionListAdapter2.getSelectedLanguage();
                    String language;
                    // Unlike the analytics property, the request never carries a null language:
                    // with no selection, or a selection with a null key, it falls back to
                    // "english".
                    if (languageSupported2 == null || (language = languageSupported2.getKey()) == null) {
                        language = "english";
                    }
                    // mask 224 leaves the last three arguments at their defaults
                    OnboardV2Request request = new OnboardV2Request(name, phoneNumber, executiveId, language, fcmToken, null, null,
                            null);
                    // Both values are written on the main thread before the background job is even
                    // scheduled, so anything reading the view model afterwards sees the submitted
                    // name and executive.
                    accountDetailsStepOneFragment.getViewModel().saathiName = editText.getText().toString();
                    accountDetailsStepOneFragment.getViewModel().selectedExecutive = accountDetailsStepOneFragment.selectedSpinnerItem;
                    AccountDetailsViewModel viewModel = accountDetailsStepOneFragment.getViewModel();
                    AppCompatButton button = (AppCompatButton) screenBinding2.secondView;
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                    // Runs the submit on the IO dispatcher with the view model's exception
                    // handler, in the view model's scope, so it is cancelled when that view model
                    // is cleared; the button is handed to the job so the job can act on it.
                    CoroutineUtils.launch(scope, CoroutineUtils.plus(ioDispatcher, viewModel.exceptionHandler), 0,
                            new SubmitKycDetailsCoroutine(viewModel, button, request, null), 2);
                    return;
                } else {
                    return;
                }
            default:
                int i3 = AccountDetailsStepOneFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(accountDetailsStepOneFragment, "this$0");
                // Passing false keeps the target destination on the back stack and pops only what
                // is above it; if that destination is not on the stack, nothing is popped.
                NavigationHelper.findNavController(accountDetailsStepOneFragment).popBackStack(2131363232, false);
                return;
        }
    }
}
