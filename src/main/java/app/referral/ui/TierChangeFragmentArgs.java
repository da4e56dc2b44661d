/*
 * Holds the tier-change sheet's navigation arguments, read from a Bundle by fromBundle. Only
 * "notify_info" is required, and it must be non-null. "continue_text", "category" and "tier_name"
 * fall back to null when absent, and "is_tier_change_flow" falls back to false. equals and
 * hashCode cover all five fields, so two argument sets match only when every field matches.
 * getShowAnimation and getTierInfo expose the flag and the notice under the names the screen uses.
 */
package app.referral.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.welrotix.saathi.data.models.response.tiers.NotifyInfo;

import java.io.Serializable;

import ui.text.BundleArgsHelper;

import app.navigation.NavArgs;

import strings.ToStringHelper;

public final class TierChangeFragmentArgs implements NavArgs {
    /**
     * May be null whenever the key is absent, or when it is present with a null value.
     */
    public final String category;
    public final String continueText;
    public final boolean isTierChangeFlow;
    public final NotifyInfo notifyInfo;
    public final String tierName;

    public TierChangeFragmentArgs(NotifyInfo notifyInfo, String continueText, boolean isTierChangeFlow, String category, String tierName) {
        this.notifyInfo = notifyInfo;
        this.continueText = continueText;
        this.isTierChangeFlow = isTierChangeFlow;
        this.category = category;
        this.tierName = tierName;
    }

    public static final TierChangeFragmentArgs fromBundle(Bundle bundle) {
        NotifyInfo notifyInfo;
        // A missing key and an explicit null value are rejected separately, each with
        // IllegalArgumentException.
        if (!BundleArgsHelper.containsKey(bundle, "bundle", TierChangeFragmentArgs.class, "notify_info")) {
            throw new IllegalArgumentException("Required argument \"notify_info\" is missing and does not have an android:defaultValue");
        }
        // A static check on NotifyInfo's type; if it fails, every call fails the same way,
        // whatever the Bundle holds.
        if (!Parcelable.class.isAssignableFrom(NotifyInfo.class) && !Serializable.class.isAssignableFrom(NotifyInfo.class)) {
            throw new UnsupportedOperationException(NotifyInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        notifyInfo = (NotifyInfo) bundle.get("notify_info");
        if (notifyInfo == null) {
            throw new IllegalArgumentException("Argument \"notify_info\" is marked as non-null but was passed a null value.");
        }
        // Each optional field falls back only when its key is absent. A key that is present but
        // holds a null string still yields null.
        String continueText = bundle.containsKey("continue_text") ? bundle.getString("continue_text") : null;
        // Bundle.getBoolean also returns false for a key present with a non-boolean value, so
        // false is what such a bundle yields.
        boolean isTierChangeFlow = bundle.containsKey("is_tier_change_flow") ? bundle.getBoolean("is_tier_change_flow") : false;
        String category = bundle.containsKey("category") ? bundle.getString("category") : null;
        String tierName = bundle.containsKey("tier_name") ? bundle.getString("tier_name") : null;
        return new TierChangeFragmentArgs(notifyInfo, continueText, isTierChangeFlow, category, tierName);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            TierChangeFragmentArgs tierChangeFragmentArgs = (TierChangeFragmentArgs) obj;
            NotifyInfo notifyInfo = this.notifyInfo;
            NotifyInfo otherNotifyInfo = tierChangeFragmentArgs.notifyInfo;
            if (notifyInfo == null ? otherNotifyInfo == null : notifyInfo.equals(otherNotifyInfo)) {
                String continueText = this.continueText;
                String otherContinueText = tierChangeFragmentArgs.continueText;
                // continueText and the flag are tested together; category and tierName are
                // compared only if both match.
                if ((continueText == null ? otherContinueText == null : continueText.equals(otherContinueText)) && this.isTierChangeFlow == tierChangeFragmentArgs.isTierChangeFlow) {
                    String category = this.category;
                    String otherCategory = tierChangeFragmentArgs.category;
                    if (category == null ? otherCategory == null : category.equals(otherCategory)) {
                        String tierName = this.tierName;
                        String otherTierName = tierChangeFragmentArgs.tierName;
                        if (tierName == null ? otherTierName == null : tierName.equals(otherTierName)) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        int categoryHash;
        int tierNameHash = 0;
        // Calls notifyInfo.hashCode() directly, so this relies on the non-null value that
        // fromBundle enforces.
        int hashCode = this.notifyInfo.hashCode() * 31;
        String continueText = this.continueText;
        // Fields are folded in with the multiplier 31, and the flag contributes 1231 or 1237, the
        // same values as Boolean.hashCode. With a notice hash of 1, only nulls and false, the
        // steps are 31, then 31*31 + 1237 = 2198, then 2198*31 = 68138, and finally 68138*31 =
        // 2112278.
        int hashCode2 = (((hashCode + (continueText != null ? continueText.hashCode() : 0)) * 31) + (this.isTierChangeFlow ? 1231 : 1237)) * 31;
        String category = this.category;
        if (category != null) {
            categoryHash = category.hashCode();
        } else {
            categoryHash = 0;
        }
        // int arithmetic wraps on overflow, so large field hashes give a negative or wrapped
        // result rather than an error.
        int partial = (hashCode2 + categoryHash) * 31;
        String tierName = this.tierName;
        if (tierName != null) {
            tierNameHash = tierName.hashCode();
        }
        return partial + tierNameHash;
    }

    public String toString() {
        return ToStringHelper.finish(new StringBuilder("TierChangeFragmentArgs(notifyInfo=").append(this.notifyInfo).append(", continueText=")
                .append(this.continueText).append(", isTierChangeFlow=").append(this.isTierChangeFlow).append(", category=").append(this.category).append(", tierName="),
                this.tierName, ')');
    }

    /** Whether the sheet shows the animated (tier change) layout. */
    public final boolean getShowAnimation() {
        return isTierChangeFlow;
    }

    /** The notice the sheet shows. */
    public final NotifyInfo getTierInfo() {
        return notifyInfo;
    }
}
