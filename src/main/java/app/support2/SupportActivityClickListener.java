/*
 * Handles the three click targets of the support screen, chosen by kind. Kind 0 closes the
 * activity and kind 1 opens chat conversations. Any other kind records an analytics event for the
 * callback request and then shows the callback dialog.
 */
package app.support2;

import android.view.View;

import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.presentation.features.support.views.activities.SupportActivity;

import e6.O_2;

import java.util.HashMap;

import app.util3.SharedUtils;

import m8.g_2;

import n8.x_2;

import org.json.JSONObject;

public final class SupportActivityClickListener
        implements View.OnClickListener {

    // 0: back, 1: chat support, otherwise: request a callback.
    public final int kind;
    public final SupportActivity activity;

    public SupportActivityClickListener(
            SupportActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> {
                int i = SupportActivity.DEFAULT_VALUE;
                j4.a_2.n(activity, "this$0");
                activity.finish();
            }
            case 1 -> {
                int i = SupportActivity.DEFAULT_VALUE;
                j4.a_2.n(activity, "this$0");
                activity.openChatConversations();
            }
            default -> {
                int i1 = SupportActivity.DEFAULT_VALUE;
                j4.a_2.n(activity, "this$0");
                String screenName = activity.fromWhere;
                j4.a_2.n(screenName, "screenName");
                // Both properties carry the activity's fromWhere value, so screen_name and value
                // are equal in this event.
                HashMap hashMapOf = x_2.x(new g_2("screen_name", screenName), new g_2("value", screenName));
                WelrotixSaathiApplication welrotixSaathiApplication = WelrotixSaathiApplication.instance;
                O_2 mixpanel = SharedUtils.getApplication().getMixpanel();
                // The event is sent only when k() on the tracker returns false. A
                // NullPointerException while building the JSON or sending it is only logged, so
                // the dialog still opens afterwards.
                if (!mixpanel.k()) {
                    try {
                        mixpanel.o("saathi_request_a_call_back_click", new JSONObject(hashMapOf));
                    } catch (NullPointerException e) {
                        x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                    }
                }
                // The dialog is shown whether or not tracking ran.
                activity.showCallbackDialog();
            }
        }
    }
}
