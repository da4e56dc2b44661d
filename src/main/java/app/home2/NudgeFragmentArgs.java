/*
 * Carries the optional LeaderboardNudgeResponse handed to the nudge fragment. fromBundle takes it
 * from the "data" key of a Bundle, and equality, hashing and text all rest on that one field.
 */
package app.home2;

import android.os.Bundle;
import android.os.Parcelable;

import com.welrotix.saathi.data.models.response.leaderboard.LeaderboardNudgeResponse;

import java.io.Serializable;

import ui.text.BundleArgsHelper;

public final class NudgeFragmentArgs implements O0.h_2 {
    public final LeaderboardNudgeResponse data;

    public NudgeFragmentArgs(LeaderboardNudgeResponse leaderboardNudgeResponse) {
        this.data = leaderboardNudgeResponse;
    }

    public static final NudgeFragmentArgs fromBundle(Bundle bundle) {
        LeaderboardNudgeResponse leaderboardNudgeResponse;
        if (BundleArgsHelper.hasArgument(bundle, "bundle", NudgeFragmentArgs.class, "data")) {
            // The Parcelable path and the Serializable path read the value the same way. The
            // checks test the class, not the stored value, so a class that is neither makes every
            // call with the key present throw UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(LeaderboardNudgeResponse.class)) {
                if (Serializable.class.isAssignableFrom(LeaderboardNudgeResponse.class)) {
                    leaderboardNudgeResponse = (LeaderboardNudgeResponse) bundle.get("data");
                } else {
                    throw new UnsupportedOperationException(LeaderboardNudgeResponse.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                leaderboardNudgeResponse = (LeaderboardNudgeResponse) bundle.get("data");
            }
        } else {
            // Without the key, the args carry null data instead of failing.
            leaderboardNudgeResponse = null;
        }
        return new NudgeFragmentArgs(leaderboardNudgeResponse);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NudgeFragmentArgs)) {
            return false;
        }
        // Only NudgeFragmentArgs instances get this far, and they are compared by data alone.
        if (j4.a_2.e(this.data, ((NudgeFragmentArgs) obj).data)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        LeaderboardNudgeResponse leaderboardNudgeResponse = this.data;
        // Null data hashes to 0; otherwise the response's own hash is used.
        if (leaderboardNudgeResponse == null) {
            return 0;
        }
        return leaderboardNudgeResponse.hashCode();
    }

    @Override
    public final String toString() {
        // With null data, the text is "NudgeFragmentArgs(data=null)".
        return "NudgeFragmentArgs(data=" + this.data + ")";
    }
}
