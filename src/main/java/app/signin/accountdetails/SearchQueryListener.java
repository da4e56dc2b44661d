/*
 * Connects a SearchView to the first account-details step. Each change to the text cancels the
 * pending search job and starts a new one. Submitting the text hands it straight to the view
 * model.
 */
package app.signin.accountdetails;

import androidx.appcompat.widget.SearchView;

import com.welrotix.saathi.presentation.features.sign_in.views.fragments.AccountDetailsStepOneFragment;

import coroutines.CoroutineUtils;

import kotlinx.coroutines.Job;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final AccountDetailsStepOneFragment fragment;

    public SearchQueryListener(AccountDetailsStepOneFragment accountDetailsStepOneFragment) {
        this.fragment = accountDetailsStepOneFragment;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        AccountDetailsStepOneFragment accountDetailsStepOneFragment = this.fragment;
        Job inputHandler = accountDetailsStepOneFragment.inputHandler;
        if (inputHandler != null) {
            // Only the job from the previous change is cancelled; its replacement is stored later
            // by SearchQueryCoroutine, so fast typing leaves one live search job.
            inputHandler.cancel(null);
        }
        CoroutineUtils.launch(CoroutineUtils.getMainScope(), null, 0, new SearchQueryCoroutine(accountDetailsStepOneFragment, str, null), 3);
        // Returning false lets the SearchView carry on with its default handling of the text
        // change.
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        int i = AccountDetailsStepOneFragment.DEFAULT_POSITION;
        // String.valueOf turns a null query into the text "null" before it reaches the view model.
        this.fragment.getViewModel().submitDetails(String.valueOf(str));
        return false;
    }
}
