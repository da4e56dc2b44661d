/*
 * Handles clicks on a job card or its image for one JobItem and forwards them to the shared
 * onClickAction. The constructor used sets type: JobItem first gives type 0, the action first
 * gives type 1, and onClick switches on it. Type 0 first sends a "saathi_select_job_posting" event
 * with the job's details, then passes the job ID with null. Any other type passes the job ID with
 * the item's image list.
 */
package app.adapters2;

import android.view.View;

import app.analytics.AnalyticsProvider;

import com.welrotix.saathi.data.models.response.jobs.JobItem;

import e6.O_2;

import java.util.HashMap;

import j4.a_2;

import m8.g_2;

import n8.x_2;

import org.json.JSONObject;

import x.d_2;

import z8.p_2;

public final class JobClickListener implements View.OnClickListener {
    public final int type;
    public final p_2 onClickAction;
    public final JobItem item;

    public JobClickListener(JobItem jobItem, p_2 function2) {
        this.type = 0;
        this.item = jobItem;
        this.onClickAction = function2;
    }

    public JobClickListener(p_2 function2, JobItem jobItem) {
        this.type = 1;
        this.onClickAction = function2;
        this.item = jobItem;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        JobItem jobItem = this.item;
        p_2 function2 = this.onClickAction;
        switch (i) {
            case 0:
                a_2.n(jobItem, "$item");
                a_2.n(function2, "$onClickAction");
                // Opening count falls back to getPositionsOpen when getPositionsOpenCount is null,
                // and job title falls back to getJobProfile when getJobProfileEnglish is null; the
                // screen name is always "jobs-page".
                HashMap properties = x_2.x(new g_2[]{new g_2("screen_name", "jobs-page"), new g_2("card", jobItem.getJobId()), new g_2("business_id", jobItem.getBusinessId()), new g_2("business_name", jobItem.getBusinessName()), new g_2("opening_count", jobItem.getPositionsOpenCount() == null ? jobItem.getPositionsOpen() : jobItem.getPositionsOpenCount()), new g_2("job_title", jobItem.getJobProfileEnglish() == null ? jobItem.getJobProfile() : jobItem.getJobProfileEnglish()), new g_2("max_salary", jobItem.getMaxSalary()), new g_2("min_salary", jobItem.getMinSalary())});
                O_2 mixpanel = AnalyticsProvider.getInstance().getMixpanel();
                // Events are only sent when the user has not opted out of tracking.
                if (!mixpanel.k()) {
                    // A NullPointerException while building the JSONObject or sending the event is
                    // logged and swallowed, so the click action below still runs.
                    try {
                        mixpanel.o("saathi_select_job_posting", new JSONObject(properties));
                    } catch (NullPointerException e) {
                        d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                    }
                }
                function2.h(jobItem.getJobId(), null);
                break;
            default:
                a_2.n(function2, "$onClickAction");
                a_2.n(jobItem, "$item");
                function2.h(jobItem.getJobId(), jobItem.getImageList());
                return;
        }
    }
}
