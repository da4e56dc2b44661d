/*
 * Holds an immutable set of ad placement settings (provider, start point, frequency, count limit,
 * label styling, skip and auto-advance options, unit path) and passes it between Android
 * components as a Parcelable. The constructor rejects null for all five reference fields, so
 * equals, hashCode and toString dereference them without checks. writeToParcel flattens the twelve
 * fields in a fixed order, and the shared CREATOR must read them back in that same order. equals
 * and hashCode cover the same twelve fields, so instances compare and hash by content.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import types.AdProvider;
import parcelables.ParcelCreator;
import runtime.Intrinsics;

public final class AdsConfig
implements Parcelable {

    /**
     * Built from the shared ParcelCreator. A Parcel is read sequentially, so the creator has to
     * consume values in exactly the order writeToParcel writes them. Reordering only one side
     * shifts every later field.
     */
    public static final Parcelable.Creator<AdsConfig> CREATOR;
    public final String adLabel;
    public final String adLabelBackground;
    public final String adLabelColor;
    public final int adLabelFontSize;
    public final String adUnitPath;
    public final boolean allowAdSkip;
    public final boolean enabled;
    public final int frequency;
    public final int maxCount;
    public final int minAutoAdvance;
    public final AdProvider provider;
    public final int startAdsAt;

    static {
        ParcelCreator parcelCreator = new ParcelCreator(19);
        CREATOR = parcelCreator;
    }

    /**
     * Several ints and Strings sit next to each other here, in an order unlike both the field
     * declarations and the parcel layout. Swapping two of them in a positional call still
     * compiles, so callers must match the parameter names.
     */
    public AdsConfig(AdProvider provider, int startAdsAt, int frequency, int maxCount, boolean enabled, String adLabel, String adLabelBackground, String adLabelColor, boolean allowAdSkip, int minAutoAdvance, int adLabelFontSize, String adUnitPath) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(adLabel, "adLabel");
        Intrinsics.checkNotNullParameter(adLabelBackground, "adLabelBackground");
        Intrinsics.checkNotNullParameter(adLabelColor, "adLabelColor");
        Intrinsics.checkNotNullParameter(adUnitPath, "adUnitPath");
        this.provider = provider;
        this.startAdsAt = startAdsAt;
        this.frequency = frequency;
        this.maxCount = maxCount;
        this.enabled = enabled;
        this.adLabel = adLabel;
        this.adLabelBackground = adLabelBackground;
        this.adLabelColor = adLabelColor;
        this.allowAdSkip = allowAdSkip;
        this.minAutoAdvance = minAutoAdvance;
        this.adLabelFontSize = adLabelFontSize;
        this.adUnitPath = adUnitPath;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AdsConfig)) {
            return false;
        }
        AdsConfig other = (AdsConfig) object;
        // provider is compared by reference, the Strings through Intrinsics.areEqual, and the
        // primitives by value. This is the same field set that hashCode combines.
        return this.provider == other.provider && this.startAdsAt == other.startAdsAt && this.frequency == other.frequency && this.maxCount == other.maxCount && this.enabled == other.enabled && Intrinsics.areEqual(this.adLabel, other.adLabel) && Intrinsics.areEqual(this.adLabelBackground, other.adLabelBackground) && Intrinsics.areEqual(this.adLabelColor, other.adLabelColor) && this.allowAdSkip == other.allowAdSkip && this.minAutoAdvance == other.minAutoAdvance && this.adLabelFontSize == other.adLabelFontSize && Intrinsics.areEqual(this.adUnitPath, other.adUnitPath);
    }

    public int hashCode() {
        // Rolling hash with a multiplier of 31, in constructor order; each boolean adds 1 or 0.
        // Each term is multiplied by 31 once for every later field. Raising adLabelFontSize by 1
        // therefore moves the result by 31, and raising minAutoAdvance by 1 moves it by 961. Int
        // overflow simply wraps.
        int result = this.provider.hashCode() * 31;
        result = (result + this.startAdsAt) * 31;
        result = (result + this.frequency) * 31;
        result = (result + this.maxCount) * 31;
        result = (result + (this.enabled ? 1 : 0)) * 31;
        result = (result + this.adLabel.hashCode()) * 31;
        result = (result + this.adLabelBackground.hashCode()) * 31;
        result = (result + this.adLabelColor.hashCode()) * 31;
        result = (result + (this.allowAdSkip ? 1 : 0)) * 31;
        result = (result + this.minAutoAdvance) * 31;
        result = (result + this.adLabelFontSize) * 31;
        return result + this.adUnitPath.hashCode();
    }

    /**
     * Prints every field in constructor order; the Strings appear raw, without quotes.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AdsConfig(");
        stringBuilder.append("provider=");
        stringBuilder.append(this.provider);
        stringBuilder.append(", ");
        stringBuilder.append("startAdsAt=");
        stringBuilder.append(this.startAdsAt);
        stringBuilder.append(", ");
        stringBuilder.append("frequency=");
        stringBuilder.append(this.frequency);
        stringBuilder.append(", ");
        stringBuilder.append("maxCount=");
        stringBuilder.append(this.maxCount);
        stringBuilder.append(", ");
        stringBuilder.append("enabled=");
        stringBuilder.append(this.enabled);
        stringBuilder.append(", ");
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
        stringBuilder.append(", ");
        stringBuilder.append("adUnitPath=");
        stringBuilder.append(this.adUnitPath);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The provider travels as its name() String, so the reading side has to map that name back
        // to a provider value.
        parcel.writeString(this.provider.name());
        parcel.writeInt(this.startAdsAt);
        parcel.writeInt(this.frequency);
        parcel.writeInt(this.maxCount);
        // Booleans travel as int 1 for true or 0 for false; allowAdSkip below uses the same
        // encoding.
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeString(this.adLabel);
        parcel.writeString(this.adLabelBackground);
        parcel.writeString(this.adLabelColor);
        parcel.writeInt(this.allowAdSkip ? 1 : 0);
        parcel.writeInt(this.minAutoAdvance);
        parcel.writeInt(this.adLabelFontSize);
        parcel.writeString(this.adUnitPath);
    }
}
