package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;

import com.welrotix.saathi.presentation.features.jobs.views.fragments.JobDetailsFragment;
import com.welrotix.saathi.presentation.features.jobs.views.fragments.JobImagesFragment;
import com.welrotix.saathi.presentation.features.notifications.views.fragments.NotificationViewFragment;
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralConfirmationFragment;
import com.welrotix.saathi.presentation.features.sign_in.views.fragments.AccountDetailsStepTwoFragment;

import referral.ui.ReferralClickListener;

/**
 * The system-back handling of the app's screens (an R8-merged OnBackPressedCallback; the kind is
 * the screen). It is enabled from the start and registered with the screen as lifecycle owner.
 * 2, 13: the advance / withdrawal status sheets close (their dismiss pops them off the back
 * stack). 3: job details goes back the way navigateOnBack decides. 4: job images the way
 * navigateAfterImages decides. 5: a notification goes back to the notification list. 7, 12: new
 * referral and tiers go one step back (instead of the referral screens' "back goes home"). 8: the
 * referral confirmation does what its close button does. 9: the first account step leaves the app
 * (there is no screen before it). 10: the third account step goes back to the second. 11: the
 * second account step does what its back button does (logout).
 */
public final class P_2 extends OnBackPressedCallback {
    public final Fragment fragment;
    public final int kind;

    public P_2(Fragment fragment, int kind) {
        super(true);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 2:
            case 13:
                ((DialogFragment) fragment).dismiss();
                return;
            case 3:
                ((JobDetailsFragment) fragment).navigateOnBack();
                return;
            case 4:
                ((JobImagesFragment) fragment).navigateAfterImages();
                return;
            case 5:
                ((NotificationViewFragment) fragment).navigateToTarget();
                return;
            case 8:
                new ReferralClickListener((ReferralConfirmationFragment) fragment, 1).onClick(fragment.getView());
                return;
            case 9:
                fragment.requireActivity().finish();
                return;
            case 11:
                ((AccountDetailsStepTwoFragment) fragment).logout();
                return;
            case 7:
            case 10:
            case 12:
            default:
                NavHostFragment.Companion.findNavController(fragment).popBackStack();
        }
    }
}
