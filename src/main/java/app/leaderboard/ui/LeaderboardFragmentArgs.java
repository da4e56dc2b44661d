/*
 * Holds the three navigation arguments of the leaderboard screen and rebuilds them from a Bundle.
 * fromBundle treats source_screen and deeplink_data as optional and leaves them null when absent.
 * type is a non-null string that defaults to "referral_milestone". equals, hashCode and toString
 * all cover the same three fields, so instances with equal fields behave as equal keys.
 */
package app.leaderboard.ui;

import android.os.Bundle;

import app.navigation.NavArgs;

import strings.ToStringHelper;

import ui.text.BundleArgsHelper;

import support.Checks;

public final class LeaderboardFragmentArgs implements NavArgs {

    public final String sourceScreen;
    public final String type;
    public final String deeplinkData;

    public LeaderboardFragmentArgs(String sourceScreen, String type, String deeplinkData) {
        this.sourceScreen = sourceScreen;
        this.type = type;
        this.deeplinkData = deeplinkData;
    }

    @Override
    public final int hashCode() {
        // Starts from sourceScreen's hash, or 0 when null, and multiplies by 31.
        // ToStringHelper.combineHash then folds in type, and deeplinkData's hash, or 0, is added
        // last. With sourceScreen null, the first step gives 0 * 31 = 0.
        int result = (sourceScreen == null ? 0 : sourceScreen.hashCode());
        result = result * 31;
        result = ToStringHelper.combineHash(type, result, 31);

        if (deeplinkData == null) {
            return result + 0;
        } else {
            return result + deeplinkData.hashCode();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LeaderboardFragmentArgs)) {
            return false;
        }
        LeaderboardFragmentArgs that = (LeaderboardFragmentArgs) other;

        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Checks.equal(sourceScreen, that.sourceScreen)) {
            return false;
        }

        if (!Checks.equal(type, that.type)) {
            return false;
        }

        if (!Checks.equal(deeplinkData, that.deeplinkData)) {
            return false;
        }

        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LeaderboardFragmentArgs(sourceScreen=");
        sb.append(sourceScreen);
        sb.append(", type=");
        sb.append(type);
        sb.append(", deeplinkData=");
        // ToStringHelper.appendLast finishes the text with deeplinkData and ')', giving
        // LeaderboardFragmentArgs(sourceScreen=..., type=..., deeplinkData=...).
        return ToStringHelper.appendLast(sb, deeplinkData, ')');
    }

    public static final LeaderboardFragmentArgs fromBundle(Bundle bundle) {
        String screen;
        String type;
        String deeplink;

        // Only this key goes through BundleArgsHelper.hasArgument, which also receives the
        // "bundle" label and this class. The other two keys are checked with containsKey directly.
        boolean hasScreen = BundleArgsHelper.hasArgument(bundle, "bundle", LeaderboardFragmentArgs.class, "source_screen");

        if (hasScreen) {
            screen = bundle.getString("source_screen");
        } else {
            screen = null;
        }

        // A present key holding null is rejected, while an absent key falls back to the default.
        // An empty bundle gives type "referral_milestone", but a bundle mapping type to null
        // throws IllegalArgumentException.
        if (bundle.containsKey("type")) {
            type = bundle.getString("type");
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
        } else {
            type = "referral_milestone";
        }

        // Whether deeplink_data is absent or stored as null, deeplinkData ends up null.
        boolean hasDeeplink = bundle.containsKey("deeplink_data");
        if (hasDeeplink) {
            deeplink = bundle.getString("deeplink_data");
        } else {
            deeplink = null;
        }

        LeaderboardFragmentArgs args = new LeaderboardFragmentArgs(screen, type, deeplink);

        return args;
    }

    /** The deep-link data the screen was opened with, which page-view events carry. */
    public final String getRoute() {
        return deeplinkData;
    }
}
