/*
 * Click handler for the support button. On each click it first tracks the analytics event to
 * Mixpanel, if analytics data was given and the user has not opted out of tracking. It then opens
 * SupportActivity with the caller's from_where value. The four fields are fixed at construction.
 * Tracking runs before navigation, so a caught tracking failure does not stop the screen from
 * opening.
 */
package app.support3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.mixpanel.android.util.MPLog;
import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.data.models.others.AnalyticsData;
import com.welrotix.saathi.presentation.features.support.views.activities.SupportActivity;

import java.util.HashMap;

import org.json.JSONObject;

import app.util3.SharedUtils;

public final class SupportClickListener implements View.OnClickListener {
    public final AnalyticsData analyticsData;
    public final Activity activity;
    public final Context context;
    public final String fromWhere;

    /**
     * The activity arrives as a FragmentActivity but is stored as a plain Activity, which is all
     * startActivity needs.
     */
    public SupportClickListener(AnalyticsData analyticsData, FragmentActivity activity, Context context, String fromWhere) {
        this.analyticsData = analyticsData;
        this.activity = activity;
        this.context = context;
        this.fromWhere = fromWhere;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Context context = this.context;
        String fromWhere = this.fromWhere;
        AnalyticsData analyticsData = this.analyticsData;
        if (analyticsData != null) {
            String eventName = analyticsData.getEventName();
            HashMap<String, Object> hashMap = analyticsData.getHashMap();
            // A missing property map becomes an empty one, so the event is still tracked, just
            // with no properties.
            if (hashMap == null) {
                hashMap = new HashMap<>();
            }
            WelrotixSaathiApplication application = WelrotixSaathiApplication.instance;
            e6.O_2 mixpanel = SharedUtils.getApplication().getMixpanel();
            if (!mixpanel.hasOptedOutTracking()) {
                try {
                    mixpanel.track(eventName, new JSONObject(hashMap));
                } catch (NullPointerException e) {
                    MPLog.w("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                }
            }
        }
        HashMap map = new HashMap();
        Bundle bundle = new Bundle();
        if (!map.isEmpty()) {
            bundle.putSerializable("data", map);
        }
        bundle.putString("from_where", fromWhere);
        // The context only names the package for the explicit intent; the launch itself goes
        // through the stored activity.
        Intent intent = new Intent(context, SupportActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
