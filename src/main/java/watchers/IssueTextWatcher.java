package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatButton;

import app.ui.binding.PageLayoutBinding;

import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReportIssueFragment;

/** Enables the report-issue button once the issue is described or an option is chosen. */
public final class IssueTextWatcher implements TextWatcher {
    public final PageLayoutBinding binding;
    public final ReportIssueFragment fragment;

    public IssueTextWatcher(PageLayoutBinding binding, ReportIssueFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        ((AppCompatButton) binding.thirdView).setEnabled(fragment.hasIssueInput());
    }
}
