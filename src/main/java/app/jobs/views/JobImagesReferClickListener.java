/*
 * Handles two clicks on the job images screen, chosen by branch. Branch 0 only calls
 * fragment.navigateAfterImages(). The other branch reads stored settings from shared preferences
 * and tracks a refer-now analytics event whose CTA and screen_name are both "jobs-images". It then
 * navigates using the job id from the screen's navigation arguments. When the settings'
 * referred_so_far value matches "0", it goes to the home destination with the job id alone;
 * otherwise it opens the refer-and-forward screen with the job id and "jobs-images" as source
 * screen.
 */
package app.jobs.views;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.t0_2;

import app.tls.PrefsHolder;

import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.R;
import com.welrotix.saathi.data.models.response.profile.SaathiSettings;
import com.welrotix.saathi.presentation.features.jobs.views.fragments.JobImagesFragment;

import e6.O_2;

import app.nav.NavigationHelper;

import java.util.HashMap;

import n8.x_2;

import org.json.JSONObject;

import app.util3.SharedUtils;

public final class JobImagesReferClickListener implements View.OnClickListener {

    /** 0 = {@link JobImagesFragment#navigateAfterImages()}, otherwise the refer-now click. */
    public final int branch;
    public final JobImagesFragment fragment;

    public JobImagesReferClickListener(JobImagesFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.branch) {
            case 0: {
                int topImageIndex = JobImagesFragment.DEFAULT_INDEX;
                j4.a_2.n(this.fragment, "this$0");
                this.fragment.navigateAfterImages();
                return;
            }
            default: {
                // refer-now listener body
                int topImageIndex = JobImagesFragment.DEFAULT_INDEX;
                j4.a_2.n(this.fragment, "this$0");
                SharedPreferences sharedPrefs = PrefsHolder.prefs;
                // PrefsHolder.prefs must be set before this click; a null value stops the handler
                // before any tracking or navigation.
                if (sharedPrefs == null) {
                    j4.a_2.a0("prefs");
                    throw null;
                }
                // settings must come back non-null, since getMixpanelProps() is called on it below
                // without a check.
                SaathiSettings settings = (SaathiSettings) t0_2.j(
                        SaathiSettings.class,
                        sharedPrefs.getString("saathi_settings", null)
                );
                HashMap mixpanelMap = x_2.x(new m8.g_2("CTA", "jobs-images"),
                        new m8.g_2("screen_name", "jobs-images"));
                WelrotixSaathiApplication app = WelrotixSaathiApplication.instance;
                O_2 mixpanelClient = SharedUtils.getApplication().getMixpanel();
                // The event is sent only when k() returns false; the navigation below happens
                // either way.
                if (!mixpanelClient.k()) {
                    try {
                        mixpanelClient.o("saathi_referral_click_refer_now", new JSONObject(mixpanelMap));
                    } catch (NullPointerException e) {
                        x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                    }
                }
                HashMap<String, String> mixpanelProps = settings.getMixpanelProps();
                // A null property map or a missing referred_so_far entry passes null into the
                // check against "0".
                boolean noReferralsYet = j4.a_2.e(
                        mixpanelProps != null ? (String) mixpanelProps.get("referred_so_far") : null,
                        "0"
                );
                if (noReferralsYet) {
                    // No referrals yet: only the job id is passed on.
                    O0.z_2 homeNav = NavigationHelper.findNavController(this.fragment);
                    // The job id forwarded is the one this screen received in its navigation
                    // arguments.
                    JobImagesFragmentArgs args = (JobImagesFragmentArgs) this.fragment.navArgs.getValue();
                    homeNav.getClass();
                    Bundle bundle = new Bundle();
                    bundle.putInt("job_id", args.jobId);
                    homeNav.n(R.id.home_to_saathi_home, bundle, null);
                    return;
                }
                // Otherwise the source screen is passed along with the job id.
                O0.z_2 shareNav = NavigationHelper.findNavController(this.fragment);
                JobImagesFragmentArgs args = (JobImagesFragmentArgs) this.fragment.navArgs.getValue();
                shareNav.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("source_screen", "jobs-images");
                // This path forwards the same job id as the other path; only this path adds the
                // source screen.
                bundle.putInt("job_id", args.jobId);
                shareNav.n(R.id.action_jobImagesFragment_to_saathiReferAndForwardFragment, bundle, null);
                return;
            }
        }
    }
}
