package jobs;

import android.os.Bundle;

import helpers.ToStringHelper;
import ui.text.BundleArgsHelper;

/**
 * Navigation arguments of the jobs screen: a job to open at once (job_id, -1 for none), whether its
 * images were tapped (image_list_size, the number of images then; -1 otherwise), the link data the
 * screen was opened with (deeplink_data) and where it was opened from (source_screen).
 */
public final class BuilderParent implements androidx.navigation.NavArgs {
    public final int jobId;
    public final int callbackType;
    public final String from;
    public final String sourceScreen;

    public BuilderParent(int jobId, int callbackType, String from, String sourceScreen) {
        this.jobId = jobId;
        this.callbackType = callbackType;
        this.from = from;
        this.sourceScreen = sourceScreen;
    }

    /** Every argument is optional; a missing source_screen is "jobs". */
    public static final BuilderParent fromBundle(Bundle bundle) {
        int jobId = BundleArgsHelper.hasArgument(bundle, "bundle", BuilderParent.class, "job_id") ? bundle.getInt("job_id") : -1;
        int imageListSize = bundle.containsKey("image_list_size") ? bundle.getInt("image_list_size") : -1;
        String from = bundle.containsKey("deeplink_data") ? bundle.getString("deeplink_data") : null;
        String sourceScreen = bundle.getString("source_screen");
        if (sourceScreen == null) {
            sourceScreen = "jobs";
        }
        return new BuilderParent(jobId, imageListSize, from, sourceScreen);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BuilderParent)) {
            return false;
        }
        BuilderParent args = (BuilderParent) other;
        return jobId == args.jobId && callbackType == args.callbackType && j4.a_2.e(from, args.from)
                && j4.a_2.e(sourceScreen, args.sourceScreen);
    }

    @Override
    public final int hashCode() {
        int result = (jobId * 31 + callbackType) * 31;
        result = (result + (from == null ? 0 : from.hashCode())) * 31;
        return result + (sourceScreen == null ? 0 : sourceScreen.hashCode());
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendValue(new StringBuilder("BuilderParent(jobId=").append(jobId)
                .append(", callbackType=").append(callbackType).append(", from=").append(from)
                .append(", sourceScreen="), sourceScreen, ')');
    }
}
