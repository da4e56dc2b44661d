/*
 * Carries the job details screen's navigation arguments: a required integer job id and an optional
 * source screen string. fromBundle reads them from a Bundle, and equals, hashCode and toString
 * cover both fields, so two instances with the same id and source screen are equal.
 */
package app.jobs.views;

import android.os.Bundle;

import helpers.ToStringHelper;
import ui.text.BundleArgsHelper;

public final class JobDetailsFragmentArgs implements O0.h_2 {
    public final int jobId;
    public final String sourceScreen;

    public JobDetailsFragmentArgs(int jobId, String sourceScreen) {
        this.jobId = jobId;
        this.sourceScreen = sourceScreen;
    }

    public static final JobDetailsFragmentArgs fromBundle(Bundle bundle) {
        String str;
        // A Bundle without job_id throws IllegalArgumentException, since this argument has no
        // default value.
        if (!BundleArgsHelper.containsRequiredArg(bundle, "bundle", JobDetailsFragmentArgs.class, "job_id")) {
            throw new IllegalArgumentException("Required argument \"job_id\" is missing and does not have an android:defaultValue");
        }
        int i = bundle.getInt("job_id");
        // An absent source_screen key and a key stored with null both end up as a null field.
        if (bundle.containsKey("source_screen")) {
            str = bundle.getString("source_screen");
        } else {
            str = null;
        }
        return new JobDetailsFragmentArgs(i, str);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JobDetailsFragmentArgs)) {
            return false;
        }
        JobDetailsFragmentArgs jobDetailsFragmentArgs = (JobDetailsFragmentArgs) obj;
        if (this.jobId != jobDetailsFragmentArgs.jobId) {
            return false;
        }
        if (!j4.a_2.e(this.sourceScreen, jobDetailsFragmentArgs.sourceScreen)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: jobId 5 with a null source screen hashes to 155; a non-null screen adds its
        // String hash instead of 0.
        int i = this.jobId * 31;
        String str = this.sourceScreen;
        return i + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return ToStringHelper.appendValue(new StringBuilder("JobDetailsFragmentArgs(jobId=").append(this.jobId).append(", sourceScreen="), this.sourceScreen, ')');
    }
}
