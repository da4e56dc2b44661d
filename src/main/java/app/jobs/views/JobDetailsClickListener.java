/*
 * Handles two kinds of click on the job details screen, chosen by the action code given at
 * construction. Action 0 goes back through navigateOnBack. Any other value logs a refer-now
 * analytics event and then navigates for the current job id.
 */
package app.jobs.views;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.t0_2;

import app.analytics.AnalyticsProvider;
import app.analytics.MixpanelClient;
import app.collections.KeyValuePair;
import app.collections.MapBuilder;
import app.logging.Logger2;
import app.nav.NavigationHelper;
import app.tls.PrefsHolder;

import O0.z_2;

import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.data.models.response.profile.SaathiSettings;
import com.welrotix.saathi.presentation.features.jobs.views.fragments.JobDetailsFragment;

import j4.a_2;

import org.json.JSONObject;

import java.util.HashMap;

public final class JobDetailsClickListener implements View.OnClickListener {
    /**
     * 0 selects the back action; every other value selects the refer-now path.
     */
    public final int action;
    public final JobDetailsFragment fragment;

    public JobDetailsClickListener(JobDetailsFragment jobDetailsFragment, int i) {
        this.action = i;
        this.fragment = jobDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JobDetailsFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                int i = JobDetailsFragment.DEFAULT_INDEX;
                a_2.n(fragment, "this$0");
                fragment.navigateOnBack();
                return;
            default:
                int i2 = JobDetailsFragment.DEFAULT_INDEX;
                a_2.n(fragment, "this$0");
                SharedPreferences prefs = PrefsHolder.prefs;
                // PrefsHolder.prefs must be set before a refer-now click; when it is null, a_2.a0
                // is called and a NullPointerException is thrown if that call returns.
                if (prefs == null) {
                    a_2.a0("prefs");
                    throw null;
                }
                // Settings are rebuilt from the string stored under saathi_settings, with null
                // passed when that key is absent.
                SaathiSettings saathiSettings = (SaathiSettings) t0_2.j(SaathiSettings.class, prefs.getString("saathi_settings", null));
                HashMap map = MapBuilder.of(new KeyValuePair("CTA", "jobs-posting"), new KeyValuePair("screen_name", "jobs-posting"));
                WelrotixSaathiApplication app = WelrotixSaathiApplication.instance;
                MixpanelClient mixpanel = AnalyticsProvider.get().getMixpanel();
                // Events are only sent while the user has not opted out of tracking
                if (!mixpanel.hasOptedOutTracking()) {
                    // A NullPointerException from building the properties or tracking is logged
                    // and swallowed, so the navigation below still happens.
                    try {
                        mixpanel.track("saathi_referral_click_refer_now", new JSONObject(map));
                    } catch (NullPointerException e) {
                        Logger2.error("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                    }
                }
                HashMap<String, String> mixpanelProps = saathiSettings.getMixpanelProps();
                // With no mixpanel props the referred_so_far value is null. The value is checked
                // against "0" to pick the destination, and only the other branch also passes
                // source_screen.
                if (a_2.e(mixpanelProps != null ? (String) mixpanelProps.get("referred_so_far") : null, "0")) {
                    z_2 findNavController = NavigationHelper.findNavController(fragment);
                    int i3 = fragment.getJobArgs().jobId;
                    findNavController.getClass();
                    Bundle bundle = new Bundle();
                    bundle.putInt("job_id", i3);
                    findNavController.n(2131361874, bundle, null);
                    return;
                }
                z_2 findNavController2 = NavigationHelper.findNavController(fragment);
                int i4 = fragment.getJobArgs().jobId;
                findNavController2.getClass();
                Bundle bundle2 = new Bundle();
                // The source_screen value uses the same "jobs-posting" label as the analytics
                // properties above.
                bundle2.putString("source_screen", "jobs-posting");
                bundle2.putInt("job_id", i4);
                findNavController2.n(2131361873, bundle2, null);
                return;
        }
    }
}
