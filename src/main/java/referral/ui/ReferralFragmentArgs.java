/*
 * Holds the referral screen's arguments, an optional deep-link string and a job id, read from a
 * Bundle by fromBundle, with equality and hashing over both fields.
 */
package referral.ui;

import android.os.Bundle;

import app.navigation.NavArgs;
import ui.text.BundleArgsHelper;
import app.util.Intrinsics;

public final class ReferralFragmentArgs implements NavArgs {
    public final String deeplinkData;
    public final int jobId;

    public ReferralFragmentArgs(String deeplinkData, int jobId) {
        this.deeplinkData = deeplinkData;
        this.jobId = jobId;
    }

    /**
     * Neither argument is required: a missing deeplink_data gives null and a missing job_id gives
     * 0, so an empty Bundle yields (null, 0).
     */
    public static final ReferralFragmentArgs fromBundle(Bundle bundle) {
        String str;
        int i = 0;
        if (BundleArgsHelper.hasArgument(bundle, "bundle", ReferralFragmentArgs.class, "deeplink_data")) {
            str = bundle.getString("deeplink_data");
        } else {
            str = null;
        }
        // job_id is checked with containsKey directly, unlike deeplink_data, which goes through
        // BundleArgsHelper.
        if (bundle.containsKey("job_id")) {
            i = bundle.getInt("job_id");
        }
        return new ReferralFragmentArgs(str, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferralFragmentArgs)) {
            return false;
        }
        ReferralFragmentArgs referralFragmentArgs = (ReferralFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.deeplinkData, referralFragmentArgs.deeplinkData)) {
            return false;
        }
        if (this.jobId != referralFragmentArgs.jobId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null deep link hashes to the job id alone; otherwise the result is the string's hash
        // times 31 plus the job id, so a string hashing to 10 with job 3 gives 313.
        String str = this.deeplinkData;
        if (str == null) {
            return this.jobId;
        }
        return (str.hashCode() * 31) + this.jobId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReferralFragmentArgs");
        sb.append("(");
        sb.append("deeplinkData=");
        sb.append(this.deeplinkData);
        sb.append(", ");
        sb.append("jobId=");
        sb.append(this.jobId);
        sb.append(")");
        return sb.toString();
    }

    /** The screen the landing was opened for by a deep link (deeplink_data). */
    public final String getScreenName() {
        return this.deeplinkData;
    }

    /** The job to refer for (job_id); 0 for none. */
    public final int getIndex() {
        return this.jobId;
    }
}
