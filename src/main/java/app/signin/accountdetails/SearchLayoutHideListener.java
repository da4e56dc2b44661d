/*
 * Hides the executive search layout of the captured screen binding when clicked. Both action
 * numbers do the same thing, which reverses the show action in AccountDetailsClickListener.
 */
package app.signin.accountdetails;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ScreenBinding;

import com.welrotix.saathi.presentation.features.sign_in.views.fragments.AccountDetailsStepOneFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchLayoutHideListener implements View.OnClickListener {
    public final int action;
    /**
     * Captured when the listener is built, so clicks act on that binding even after the fragment
     * binds a new view.
     */
    public final ScreenBinding binding;

    public SearchLayoutHideListener(ScreenBinding binding, int action) {
        this.action = action;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ScreenBinding screenBinding = this.binding;
        switch (action) {
            case 0:
                int i = AccountDetailsStepOneFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(screenBinding, "$this_apply");
                ConstraintLayout searchExecutiveLayout = (ConstraintLayout) screenBinding.fifthView;
                Intrinsics.checkNotNullExpressionValue(searchExecutiveLayout, "searchExecutiveLayout");
                // Value 8 is View.GONE, so the hidden layout also stops taking space in the
                // constraint layout.
                searchExecutiveLayout.setVisibility(8);
                return;
            default:
                int i2 = AccountDetailsStepOneFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(screenBinding, "$this_apply");
                ConstraintLayout searchExecutiveLayout2 = (ConstraintLayout) screenBinding.fifthView;
                Intrinsics.checkNotNullExpressionValue(searchExecutiveLayout2, "searchExecutiveLayout");
                searchExecutiveLayout2.setVisibility(8);
                return;
        }
    }
}
