/*
 * Routes a compound button's checked change to one of two handlers, chosen by kind. Kind 0 treats
 * the target as a chip in a group: it updates the group's checked bookkeeping and then forwards
 * the change to the chip's user listener. Any other kind treats the target as the sign-in fragment
 * and refreshes its continue button.
 */
package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.welrotix.saathi.presentation.features.sign_in.views.fragments.SignInFragment;

public final class ChipCheckedListener
        implements CompoundButton.OnCheckedChangeListener {

    // Selects which of the merged listener behaviours this instance runs.
    public final int kind;
    public final Object target;

    public ChipCheckedListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) this.target;
                // Group bookkeeping runs before the user listener. Checking calls a on the group,
                // unchecking calls e with the group's c, and d runs only when that call returns
                // true.
                k4.g_2 internalListener = k4.g_2.of(chip);
                if (internalListener != null) {
                    l2.f_2 groupListener = (l2.f_2) internalListener;
                    k4.a_2 group = (k4.a_2) groupListener.b;
                    if (z ? group.a(chip) : group.e(chip, group.c))
                        ((k4.a_2) groupListener.b).d();
                }
                // The user's own listener, if any, is called last with the original button and new
                // state.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = k4.g_2.userListener(chip);
                if (onCheckedChangeListener != null)
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                break;
            default:
                SignInFragment fragment = (SignInFragment) this.target;
                int i = SignInFragment.DEFAULT_ZERO;
                j4.a_2.n(fragment, "this$0");
                // Every checked change, on or off, recomputes the continue button.
                fragment.updateContinueButton();
                break;
        }
    }
}
