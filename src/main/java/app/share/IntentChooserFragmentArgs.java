/*
 * Holds the five string arguments of the intent chooser screen and rebuilds them from a Bundle,
 * where only platform_type is required and the other four fall back to null when their keys are
 * absent. equals compares the fields pairwise in declaration order and stops at the first
 * mismatch, hashCode folds them together with a multiplier of 31, and toString lists them in the
 * same order.
 */
package app.share;

import android.os.Bundle;

import app.util.ToStringHelper;
import ui.text.BundleArgsHelper;

public final class IntentChooserFragmentArgs implements O0.h_2 {
    public final String platformType;
    public final String shareText;
    public final String imageUri;
    public final String videoUri;
    public final String branchLink;

    public IntentChooserFragmentArgs(String str, String str2, String str3, String str4, String str5) {
        this.platformType = str;
        this.shareText = str2;
        this.imageUri = str3;
        this.videoUri = str4;
        this.branchLink = str5;
    }

    public static final IntentChooserFragmentArgs fromBundle(Bundle bundle) {
        String string;
        // The whole read depends on this check passing; when it does not, control falls through to
        // the throw for a missing required argument at the end of the method.
        if (BundleArgsHelper.w(bundle, "bundle", IntentChooserFragmentArgs.class, "platform_type")) {
            string = bundle.getString("platform_type");

            // A key that is present but holds null is rejected here with its own message, so
            // callers can tell a null value apart from an absent key.
            if (string == null) {
                throw new IllegalArgumentException("Argument \"platform_type\" is marked as non-null but was passed a null value.");
            }
            String str;
            // Optional keys give null both when the key is absent and when it is present with a
            // null value, so a null field does not say which case happened.
            str = bundle.containsKey("share_text") ? bundle.getString("share_text") : null;
            String str2;
            str2 = bundle.containsKey("image_uri") ? bundle.getString("image_uri") : null;
            String str3;
            str3 = bundle.containsKey("video_uri") ? bundle.getString("video_uri") : null;
            String str4;
            str4 = bundle.containsKey("branch_link") ? bundle.getString("branch_link") : null;
            return new IntentChooserFragmentArgs(string, str, str2, str3, str4);
        }
        throw new IllegalArgumentException("Required argument \"platform_type\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntentChooserFragmentArgs)) {
            return false;
        }
        IntentChooserFragmentArgs intentChooserFragmentArgs = (IntentChooserFragmentArgs) obj;
        if (!j4.a_2.e(this.platformType, intentChooserFragmentArgs.platformType)) {
            return false;
        }
        if (!j4.a_2.e(this.shareText, intentChooserFragmentArgs.shareText)) {
            return false;
        }
        if (!j4.a_2.e(this.imageUri, intentChooserFragmentArgs.imageUri)) {
            return false;
        }
        if (!j4.a_2.e(this.videoUri, intentChooserFragmentArgs.videoUri)) {
            return false;
        }
        if (j4.a_2.e(this.branchLink, intentChooserFragmentArgs.branchLink)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // platformType is hashed without a null check, on the assumption set by fromBundle that it
        // is non-null. With all four optional fields null and a platform hash p, the result is
        // (((p*31+0)*31+0)*31+0)*31+0 = p*31^4.
        int hashCode = this.platformType.hashCode() * 31;
        String str = this.shareText;
        int hashCode2 = 0;
        int hashCode3 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.imageUri;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.videoUri;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.branchLink;
        if (str4 != null) {
            hashCode2 = str4.hashCode();
        }
        return hashCode5 + hashCode2;
    }

    public final String toString() {
        // The builder stops after "branchLink=", and the last field and the closing parenthesis
        // are handed to the helper separately.
        return ToStringHelper.v(new StringBuilder("IntentChooserFragmentArgs(platformType=").append(this.platformType)
                .append(", shareText=").append(this.shareText).append(", imageUri=").append(this.imageUri)
                .append(", videoUri=").append(this.videoUri).append(", branchLink="), this.branchLink, ')');
    }
}
