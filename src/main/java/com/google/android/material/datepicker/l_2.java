package com.google.android.material.datepicker;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.calbedex.android_sdk.ui.view.StoriesView;
import com.welrotix.saathi.data.models.response.leaderboard.LeaderboardNudgeResponse;
import com.welrotix.saathi.presentation.features.advance_salary.views.fragments.AdvanceStatusFragment;
import com.welrotix.saathi.presentation.features.home.views.fragments.HomeFragment;
import com.welrotix.saathi.presentation.features.home.views.fragments.NudgeFragment;
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralListFragment;
import com.welrotix.saathi.presentation.features.scratch_cards.views.fragments.TelvoRioFragment;
import com.welrotix.saathi.presentation.features.sign_in.viewmodels.SignInViewModel;
import com.welrotix.saathi.presentation.features.sign_in.views.fragments.SignInFragment;
import com.welrotix.saathi.presentation.features.sign_in.views.fragments.SignInOtpFragment;

import app.tls.PrefsHolder;
import app.ui.binding.OtpFormBinding;
import app.ui.binding.PageLayoutBinding;

/**
 * The app's merged click listener (R8 put the app's View.OnClickListener lambdas into one class;
 * kind picks the behaviour, target is what the lambda captured):
 * <ul>
 * <li>5: advance status sheet's close button: dismisses the sheet.</li>
 * <li>6: jobs list "view all" card: calls the list's click action with no job and view-all
 * set.</li>
 * <li>7: home app-update card's "later": remembers now as the time the card was put off and
 * hides the card.</li>
 * <li>8: leaderboard nudge's action button: opens the nudge's redirect and closes the dialog.</li>
 * <li>9: image upload crop screen's crop button: shows or hides the crop frame.</li>
 * <li>13, 17, 20, 24: back buttons (prize details, referral transactions, account details step
 * three, transaction details): a back press, so the screen's own back handling runs.</li>
 * <li>14: new referral's search clear button: empties the search field.</li>
 * <li>15: referral status form's SPOC label: opens the SPOC list.</li>
 * <li>16: referral list's "refer now" button.</li>
 * <li>19: scratch cards' selected-card overlay: back to the scratch cards.</li>
 * <li>21: sign-in "continue": sends the OTP to the number typed.</li>
 * <li>22: OTP screen's "resend": sends a new OTP to the saved number and restarts the
 * countdown.</li>
 * <li>23: splash permission controls: opens the app's system settings, where a permanently
 * denied permission can be granted (the screen checks again on return).</li>
 * <li>27: stories widget's error text: loads the stories again.</li>
 * </ul>
 * A target of the wrong type for its kind throws ClassCastException.
 */
public final class l_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public l_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
                ((AdvanceStatusFragment) target).dismiss();
                return;
            case 6:
                ((z8.q_2) target).d(null, null, Boolean.TRUE);
                return;
            case 7: {
                SharedPreferences prefs = PrefsHolder.prefs;
                if (prefs != null) {
                    prefs.edit().putLong("reset_app_update_dialog", System.currentTimeMillis()).commit();
                }
                // No update data: the card is hidden.
                HomeFragment.bindAppUpdate((HomeFragment) target, null);
                return;
            }
            case 8: {
                NudgeFragment fragment = (NudgeFragment) target;
                LeaderboardNudgeResponse data = fragment.getViewModel().data;
                if (data != null) {
                    app.shared.ViewBindings.openRedirect(fragment.requireActivity(), data.getRedirectData());
                }
                fragment.dismiss();
                return;
            }
            case 9: {
                View cropView = (View) ((PageLayoutBinding) target).fourthView;
                cropView.setVisibility(cropView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            }
            case 14:
                ((TextView) ((databinding.JobsFragmentComponent) target).inputEditText).setText("");
                return;
            case 15:
                ((View) ((OtpFormBinding) target).listLayout).performClick();
                return;
            case 16:
                ((ReferralListFragment) target).onReferNowClicked();
                return;
            case 19:
                ((TelvoRioFragment) target).showScratchView();
                return;
            case 21: {
                SignInFragment fragment = (SignInFragment) target;
                String phone = fragment.phoneNumber;
                if (phone != null) {
                    ((SignInViewModel) fragment.getViewModels()).sendOtp(phone, (AppCompatButton) view);
                }
                return;
            }
            case 22: {
                SignInOtpFragment fragment = (SignInOtpFragment) target;
                SharedPreferences prefs = PrefsHolder.prefs;
                String phone = prefs != null ? prefs.getString("phone_number", null) : null;
                if (phone != null) {
                    ((SignInViewModel) fragment.getViewModels()).sendOtp(phone, (AppCompatButton) view);
                    fragment.startResendTimer();
                }
                return;
            }
            case 23: {
                Fragment fragment = (Fragment) target;
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
                fragment.startActivity(intent);
                return;
            }
            case 27:
                ((StoriesView) target).observeStories();
                return;
            default:
                // 13, 17, 20, 24 and any other fragment: back.
                ((Fragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
