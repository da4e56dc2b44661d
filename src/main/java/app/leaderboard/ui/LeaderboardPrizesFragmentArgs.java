/*
 * Navigation arguments for the leaderboard prizes screen: a non-null type string and an int
 * campaign id, both required. fromBundle throws IllegalArgumentException when either key is
 * missing or type is null. equals, hashCode and toString each combine both fields.
 */
package app.leaderboard.ui;

import android.os.Bundle;

import app.navigation.NavArgs;

import formatting.EnumCodes;

import ui.text.BundleArgsHelper;

import support.Checks;

public final class LeaderboardPrizesFragmentArgs implements NavArgs {
    public final String type;
    public final int campaignId;

    public LeaderboardPrizesFragmentArgs(String type, int campaignId) {
        this.type = type;
        this.campaignId = campaignId;
    }

    public static final LeaderboardPrizesFragmentArgs fromBundle(Bundle bundle) {
        String typeValue;
        // type is checked through BundleArgsHelper.hasArgument, while campaign_id below uses
        // containsKey directly.
        if (BundleArgsHelper.hasArgument(bundle, "bundle", LeaderboardPrizesFragmentArgs.class, "type")) {
            String type = bundle.getString("type");
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            typeValue = type;
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        // Only the key's presence is checked here; getInt then reads the stored int.
        if (bundle.containsKey("campaign_id")) {
            int campaignId = bundle.getInt("campaign_id");
            LeaderboardPrizesFragmentArgs args = new LeaderboardPrizesFragmentArgs(typeValue, campaignId);
            return args;
        } else {
            throw new IllegalArgumentException("Required argument \"campaign_id\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LeaderboardPrizesFragmentArgs)) {
            return false;
        }
        LeaderboardPrizesFragmentArgs that = (LeaderboardPrizesFragmentArgs) other;
        if (!Checks.equal(type, that.type)) {
            return false;
        }
        // Reached only when type already matches.
        return campaignId == that.campaignId;
    }

    @Override
    public final int hashCode() {
        // Expects a non-null type, as fromBundle guarantees. Type "a" (hash 97) with campaignId 5
        // gives 97 * 31 + 5 = 3012.
        int result = type.hashCode();
        result = result * 31;
        return result + campaignId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        String prefix = "LeaderboardPrizesFragmentArgs(type=";
        sb.append(prefix);
        String type = this.type;
        sb.append(type);
        String suffix = ", campaignId=";
        sb.append(suffix);
        int id = this.campaignId;
        // EnumCodes.appendIntField adds the id and ')', ending text of the form
        // LeaderboardPrizesFragmentArgs(type=..., campaignId=...).
        return EnumCodes.appendIntField(sb, id, ')');
    }
}
