package app.leaderboard.ui;

import android.os.Bundle;

import app.navigation.NavArgs;

/**
 * Navigation arguments for AboutLeaderboardFragment: the campaign whose explanations are shown.
 * campaign_id is required; it is kept as text, and a number passed under the key is read as its
 * decimal text.
 */
public final class AboutLeaderboardFragmentArgs implements NavArgs {
    public final String campaignId;

    public AboutLeaderboardFragmentArgs(String campaignId) {
        this.campaignId = campaignId;
    }

    public static AboutLeaderboardFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(AboutLeaderboardFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("campaign_id")) {
            throw new IllegalArgumentException("Required argument \"campaign_id\" is missing and does not have an android:defaultValue");
        }
        Object value = bundle.get("campaign_id");
        if (value == null) {
            throw new IllegalArgumentException("Argument \"campaign_id\" is marked as non-null but was passed a null value.");
        }
        return new AboutLeaderboardFragmentArgs(value instanceof String ? (String) value : String.valueOf(value));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("campaign_id", campaignId);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AboutLeaderboardFragmentArgs)) {
            return false;
        }
        return campaignId.equals(((AboutLeaderboardFragmentArgs) other).campaignId);
    }

    @Override
    public int hashCode() {
        return campaignId.hashCode();
    }

    @Override
    public String toString() {
        return "AboutLeaderboardFragmentArgs(campaignId=" + campaignId + ")";
    }
}
