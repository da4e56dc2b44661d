package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrotix.saathi.R;

/**
 * View binding of fragment_account_details_step_two: the question panel (minLicenseCard) and the
 * loading panel.
 */
public final class FragmentAccountDetailsStepTwoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StepTwoContentBinding minLicenseCard;

    @NonNull
    public final SlotCardBinding progressLayout;

    /** variant is the layout version the binding was made for; only one exists. */
    public FragmentAccountDetailsStepTwoBinding(@NonNull ConstraintLayout rootView,
            @NonNull StepTwoContentBinding minLicenseCard, @NonNull SlotCardBinding progressLayout,
            int variant) {
        this.rootView = rootView;
        this.minLicenseCard = minLicenseCard;
        this.progressLayout = progressLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountDetailsStepTwoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.id_046e;
            View minLicenseCard = ViewBindings.findChildViewById(rootView, id);
            if (minLicenseCard == null) {
                break missingId;
            }
            StepTwoContentBinding binding_minLicenseCard = StepTwoContentBinding.bind(minLicenseCard);
            id = R.id.id_04ed;
            View progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }
            SlotCardBinding binding_progressLayout = SlotCardBinding.bind(progressLayout);
            return new FragmentAccountDetailsStepTwoBinding((ConstraintLayout) rootView,
                    binding_minLicenseCard, binding_progressLayout, 1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
