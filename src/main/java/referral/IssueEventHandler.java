package referral;

import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.navigation.fragment.NavHostFragment;

import com.welrotix.saathi.data.models.response.referral.IssueOptions;
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReportIssueFragment;

import java.util.List;
import java.util.Map;

import app.result.ResultWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The report-issue screen's callbacks; kind picks the event. 0: the issue option at this position
 * was tapped, so it becomes the only one selected. 1: the issue options arrived (emptyState). 2: the
 * report was sent (reportIssueState): its message is shown and the screen closes.
 */
public final class IssueEventHandler implements Function1<Object, Unit> {
    public final ReportIssueFragment fragment;
    public final int kind;

    public IssueEventHandler(ReportIssueFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object value) {
        switch (kind) {
            case 0: {
                int position = (Integer) value;
                List<IssueOptions> options = (List<IssueOptions>) fragment.issueOptionsAdapter.items;
                for (int i = 0; i < options.size(); i++) {
                    options.get(i).setSelected(i == position);
                }
                fragment.selectedIssue = options.get(position).getId();
                fragment.issueOptionsAdapter.notifyDataSetChanged();
                updateSubmitButton();
                return Unit.INSTANCE;
            }
            case 1: {
                List<IssueOptions> options = (List<IssueOptions>) ((ResultWrapper<?>) value).getContentIfNotHandled();
                if (options != null) {
                    fragment.issueOptionsAdapter.replaceItems(options);
                    updateSubmitButton();
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultWrapper<?> result = (ResultWrapper<?>) value;
                if (result.getHasBeenHandled()) {
                    return Unit.INSTANCE;
                }
                Object data = result.getContentIfNotHandled();
                Object message = data instanceof Map ? ((Map<?, ?>) data).get("message") : null;
                if (message != null) {
                    String text = message.toString();
                    // A JSON string value prints with its quotes.
                    if (text.length() > 1 && text.startsWith("\"") && text.endsWith("\"")) {
                        text = text.substring(1, text.length() - 1);
                    }
                    Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show();
                }
                NavHostFragment.findNavController(fragment).popBackStack();
                return Unit.INSTANCE;
            }
        }
    }

    /** The report can be sent once an option is chosen or the issue is described. */
    private void updateSubmitButton() {
        if (fragment.binding != null) {
            ((AppCompatButton) fragment.binding.thirdView).setEnabled(fragment.hasIssueInput());
        }
    }
}
