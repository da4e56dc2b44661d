/*
 * Compares JobListItem pairs for JobListAdapter through one shared INSTANCE. Method a passes the
 * two whole items to a_2.e, while b compares only the job IDs of their JobItem values.
 */
package app.adapters2;

import androidx.recyclerview.widget.y_2;

import com.welrotix.saathi.data.models.response.jobs.JobListItem;

import j4.a_2;

public final class JobDiffCallback extends y_2 {
    public static final JobDiffCallback INSTANCE = new JobDiffCallback();

    @Override
    public final boolean a(Object obj, Object obj2) {
        // Both arguments must be JobListItem; any other type makes these casts throw
        // ClassCastException.
        JobListItem jobListItem = (JobListItem) obj;
        JobListItem jobListItem2 = (JobListItem) obj2;
        a_2.n(jobListItem, "oldItem");
        a_2.n(jobListItem2, "newItem");
        return a_2.e(jobListItem, jobListItem2);
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        JobListItem jobListItem = (JobListItem) obj;
        JobListItem jobListItem2 = (JobListItem) obj2;
        a_2.n(jobListItem, "oldItem");
        a_2.n(jobListItem2, "newItem");
        return jobListItem.getJobItem().getJobId() == jobListItem2.getJobItem().getJobId();
    }
}
