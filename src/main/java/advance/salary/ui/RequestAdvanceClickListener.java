/*
 * Handles two kinds of click on the request advance screen, and $Key picks which. Key 0 passes the
 * fragment to A.r_2.h and calls s on the result with a fixed id and true. Every other key reads
 * the request type from the fragment's arguments and hands a new SubmitSyraTorRequestByType for
 * the SyraTorViewModel to F_2.a0.
 */
package advance.salary.ui;

import J8.I_2;

import Q3.F_2;

import syrator.SubmitSyraTorRequestByType;

import android.view.View;

import androidx.lifecycle.l0_2;

import com.welrotix.saathi.presentation.features.advance_salary.viewmodels.SyraTorViewModel;
import com.welrotix.saathi.presentation.features.advance_salary.views.fragments.RequestAdvanceFragment;

public final class RequestAdvanceClickListener implements View.OnClickListener {
    public final int $Key;
    public final RequestAdvanceFragment $fromHiltContext;

    public RequestAdvanceClickListener(RequestAdvanceFragment requestAdvanceFragment, int i) {
        this.$Key = i;
        this.$fromHiltContext = requestAdvanceFragment;
    }

    @Override
    public final void onClick(View view) {
        RequestAdvanceFragment requestAdvanceFragment = this.$fromHiltContext;
        switch (this.$Key) {
            case 0:
                int defaultValue = RequestAdvanceFragment.DEFAULT_VALUE;
                A.r_2.h(requestAdvanceFragment).s(2131363108, true);
                return;
            default:
                final int otherDefaultValue = RequestAdvanceFragment.DEFAULT_VALUE;
                SyraTorViewModel advanceViewModel = requestAdvanceFragment.getAdvanceViewModel();
                // Read at click time from getRequestArgs(), not stored in the listener.
                String requestType = requestAdvanceFragment.getRequestArgs().requestType;
                // Submit the request on the IO dispatcher within the view model's scope
                L0.a_2 scope = l0_2.f(advanceViewModel);
                P8.c_2 dispatcher = I_2.b;
                // The context argument is F_2.i0 applied to I_2.b and the view model's
                // coroutineContext.
                F_2.a0(scope, F_2.i0(dispatcher, advanceViewModel.coroutineContext), 0,
                        new SubmitSyraTorRequestByType(advanceViewModel, requestType, null), 2);
                return;
        }
    }
}
