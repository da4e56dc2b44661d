/*
 * Static helpers around the JobScheduler content-URI trigger API: each wraps one constructor or
 * JobInfo.Builder call, letting callers set watched URIs and delay bounds on a builder.
 */
package app.carousel;

import android.app.job.JobInfo;
import android.net.Uri;
import android.util.DisplayMetrics;

public abstract class TriggerContentJobs {
    public static JobInfo.TriggerContentUri createContentUriTrigger(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    // Reads the stable device density; the value is not used
    public static void touchDensity() {
        int i = DisplayMetrics.DENSITY_DEVICE_STABLE;
    }

    /**
     * Delay in milliseconds after the latest content change before the job may run.
     */
    public static void setContentUpdateDelay(JobInfo.Builder builder, long j) {
        builder.setTriggerContentUpdateDelay(j);
    }

    public static void addContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri triggerContentUri) {
        builder.addTriggerContentUri(triggerContentUri);
    }

    public static void noop() {
    }

    /**
     * Upper bound in milliseconds from the first change until the job runs, even while changes
     * keep arriving.
     */
    public static void setContentMaxDelay(JobInfo.Builder builder, long j) {
        builder.setTriggerContentMaxDelay(j);
    }
}
