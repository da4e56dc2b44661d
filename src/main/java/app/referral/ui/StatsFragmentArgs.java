/*
 * Holds the navigation argument for the stats screen: one StatsData read from the "stats_data" key
 * of a Bundle. fromBundle rejects a missing key or a null value with IllegalArgumentException. It
 * throws UnsupportedOperationException if StatsData is neither Parcelable nor Serializable.
 * equals, hashCode and toString all work on that single field.
 */
package app.referral.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.welrotix.saathi.data.models.response.home.StatsData;

import java.io.Serializable;

import ui.text.BundleArgsHelper;

import app.navigation.NavArgs;

public final class StatsFragmentArgs implements NavArgs {
    public final StatsData statsData;

    public StatsFragmentArgs(StatsData statsData) {
        this.statsData = statsData;
    }

    public static final StatsFragmentArgs fromBundle(Bundle bundle) {
        StatsData statsData;
        // The key check comes first, so a missing key and a null value give different messages.
        if (!BundleArgsHelper.containsKey(bundle, "bundle", StatsFragmentArgs.class, "stats_data")) {
            throw new IllegalArgumentException("Required argument \"stats_data\" is missing and does not have an android:defaultValue");
        }
        // This tests the class, not the value, so its result is the same on every call.
        if (!Parcelable.class.isAssignableFrom(StatsData.class) && !Serializable.class.isAssignableFrom(StatsData.class)) {
            throw new UnsupportedOperationException(StatsData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Bundle.get returns null both for a key mapped to null and for a key absent, but the
        // absent case was already rejected above.
        statsData = (StatsData) bundle.get("stats_data");
        if (statsData != null) {
            return new StatsFragmentArgs(statsData);
        }
        throw new IllegalArgumentException("Argument \"stats_data\" is marked as non-null but was passed a null value.");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            StatsFragmentArgs statsFragmentArgs = (StatsFragmentArgs) obj;
            StatsData statsData = this.statsData;
            if (statsData == null ? statsFragmentArgs.statsData == null : statsData.equals(statsFragmentArgs.statsData)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // Dereferences statsData, so it needs the non-null value that fromBundle guarantees.
        return this.statsData.hashCode();
    }

    public String toString() {
        return "StatsFragmentArgs(statsData=" + this.statsData + ")";
    }
}
