/*
 * Holds the ad label text, colours and font size, plus the skip permission and minimum
 * auto-advance, as an immutable Parcelable value. These six fields share names with fields of
 * AdsConfig, but this type has no provider, scheduling or unit path. The constructor requires the
 * three label Strings to be non-null. equals and hashCode then compare and combine all six fields,
 * and writeToParcel writes them in a fixed order for the shared CREATOR to read back.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcelables.ParcelCreator;
import runtime.Intrinsics;

public final class AdsSettings
implements Parcelable {

    public static final Parcelable.Creator<AdsSettings> CREATOR;
    public final String adLabel;
    public final String adLabelBackground;
    public final String adLabelColor;
    public final int adLabelFontSize;
    public final boolean allowAdSkip;
    public final int minAutoAdvance;

    static {
        ParcelCreator parcelCreator = new ParcelCreator(22);
        CREATOR = parcelCreator;
    }

    /**
     * The two ints come first here but last in the parcel. A positional call can swap
     * minAutoAdvance and adLabelFontSize without any compile error.
     */
    public AdsSettings(int minAutoAdvance, int adLabelFontSize, String adLabel, String adLabelBackground, String adLabelColor, boolean allowAdSkip) {
        Intrinsics.checkNotNullParameter(adLabel, "adLabel");
        Intrinsics.checkNotNullParameter(adLabelBackground, "adLabelBackground");
        Intrinsics.checkNotNullParameter(adLabelColor, "adLabelColor");
        this.adLabel = adLabel;
        this.adLabelBackground = adLabelBackground;
        this.adLabelColor = adLabelColor;
        this.allowAdSkip = allowAdSkip;
        this.minAutoAdvance = minAutoAdvance;
        this.adLabelFontSize = adLabelFontSize;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Stops at the first differing field. The fields checked are exactly those that hashCode
     * combines.
     */
    public boolean equals(Object object) {
        boolean equal = true;
        if (this == object) {
            return equal;
        }
        if (!(object instanceof AdsSettings)) {
            return false;
        }
        AdsSettings other = (AdsSettings) object;
        if (!Intrinsics.areEqual(this.adLabel, other.adLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adLabelBackground, other.adLabelBackground)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adLabelColor, other.adLabelColor)) {
            return false;
        }
        if (this.allowAdSkip != other.allowAdSkip) {
            return false;
        }
        if (this.minAutoAdvance != other.minAutoAdvance) {
            return false;
        }
        if (this.adLabelFontSize != other.adLabelFontSize) {
            return false;
        }
        return equal;
    }

    public int hashCode() {
        // Each term is multiplied by 31 once for every later field. Raising minAutoAdvance by 1
        // moves the hash by 31, while raising adLabelFontSize by 1 moves it by only 1. Overflow
        // wraps as ordinary int arithmetic.
        int result = this.adLabel.hashCode() * 31;
        result = (result + this.adLabelBackground.hashCode()) * 31;
        result = (result + this.adLabelColor.hashCode()) * 31;
        result = (result + (this.allowAdSkip ? 1 : 0)) * 31;
        result = (result + this.minAutoAdvance) * 31;
        return result + this.adLabelFontSize;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AdsSettings(");
        stringBuilder.append("adLabel=");
        stringBuilder.append(this.adLabel);
        stringBuilder.append(", ");
        stringBuilder.append("adLabelBackground=");
        stringBuilder.append(this.adLabelBackground);
        stringBuilder.append(", ");
        stringBuilder.append("adLabelColor=");
        stringBuilder.append(this.adLabelColor);
        stringBuilder.append(", ");
        stringBuilder.append("allowAdSkip=");
        stringBuilder.append(this.allowAdSkip);
        stringBuilder.append(", ");
        stringBuilder.append("minAutoAdvance=");
        stringBuilder.append(this.minAutoAdvance);
        stringBuilder.append(", ");
        stringBuilder.append("adLabelFontSize=");
        stringBuilder.append(this.adLabelFontSize);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The three Strings are written before the three primitives, an order unlike the
        // constructor's; the reader must follow this order.
        parcel.writeString(this.adLabel);
        parcel.writeString(this.adLabelBackground);
        parcel.writeString(this.adLabelColor);
        // allowAdSkip travels as int 1 or 0.
        parcel.writeInt(this.allowAdSkip ? 1 : 0);
        parcel.writeInt(this.minAutoAdvance);
        parcel.writeInt(this.adLabelFontSize);
    }
}
