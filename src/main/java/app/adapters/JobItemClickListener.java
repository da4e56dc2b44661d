/*
 * Forwards a clicked job's id to a q_2 action, with one of two behaviours picked by the
 * constructor used. The (JobItem, q_2) constructor sets mode 0, which may send an event through
 * getMixpanel() before calling the action with no images. The (q_2, JobItem) constructor sets mode
 * 1, which passes the job's image list instead.
 */
package app.adapters;

import android.view.View;

import app.util3.SharedUtils;

import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.data.models.response.jobs.JobItem;

import e6.O_2;

import j4.a_2;

import java.util.HashMap;

import n8.x_2;

import org.json.JSONObject;

import x.d_2;

import z8.q_2;

public final class JobItemClickListener implements View.OnClickListener {
   public final q_2 action;
   public final int mode;
   public final JobItem item;

   /**
    * Only the argument order tells the two constructors apart, so swapping the arguments changes
    * the mode.
    */
   public JobItemClickListener(JobItem item, q_2 action) {
      this.mode = 0;
      this.item = item;
      this.action = action;
   }

   public JobItemClickListener(q_2 action, JobItem item) {
      this.mode = 1;
      this.action = action;
      this.item = item;
   }

   // Tracks the job selection in Mixpanel, then passes the job id on without images
   private static void trackAndOpenJob(JobItem item, q_2 action, View view) {
      a_2.n(item, "$item");
      a_2.n(action, "$onClickAction");
      m8.g_2[] properties = new m8.g_2[8];
      properties[0] = new m8.g_2("screen_name", "jobs-page");
      properties[1] = new m8.g_2("card", item.getJobId());
      properties[2] = new m8.g_2("business_id", item.getBusinessId());
      properties[3] = new m8.g_2("business_name", item.getBusinessName());
      // The opening count falls back to getPositionsOpen when getPositionsOpenCount is null.
      // Likewise, the title below prefers the English profile.
      Object openingCount = item.getPositionsOpenCount();
      if (openingCount == null) {
         openingCount = item.getPositionsOpen();
      }

      properties[4] = new m8.g_2("opening_count", openingCount);
      String jobTitle = item.getJobProfileEnglish();
      if (jobTitle == null) {
         jobTitle = item.getJobProfile();
      }

      properties[5] = new m8.g_2("job_title", jobTitle);
      properties[6] = new m8.g_2("max_salary", item.getMaxSalary());
      properties[7] = new m8.g_2("min_salary", item.getMinSalary());
      HashMap propertyMap = x_2.x(properties);
      WelrotixSaathiApplication application = WelrotixSaathiApplication.instance;
      O_2 mixpanel = SharedUtils.getApplication().getMixpanel();
      // The event is sent only when mixpanel.k() returns false. The action below runs either way.
      if (!mixpanel.k()) {
         try {
            mixpanel.o("saathi_select_job_posting", new JSONObject(propertyMap));
         } catch (NullPointerException e) {
            d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
         }
      }

      action.d(item.getJobId(), null, Boolean.FALSE);
   }

   // Passes the job id on together with its image list
   private static void openJobImages(q_2 action, JobItem item, View view) {
      a_2.n(action, "$onClickAction");
      a_2.n(item, "$item");
      action.d(item.getJobId(), item.getImageList(), Boolean.FALSE);
   }

   @Override
   public final void onClick(View view) {
      // Any mode other than 0 takes the image path. Only 0 and 1 are ever set.
      switch(this.mode) {
         case 0:
            trackAndOpenJob(this.item, this.action, view);
            break;
         default:
            openJobImages(this.action, this.item, view);
      }
   }
}
