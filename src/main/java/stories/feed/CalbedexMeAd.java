/*
 * An immutable Parcelable record of one ad: its id, advertiser, creative type, media and link
 * URLs, call-to-action text and flag, and duration. equals and hashCode both use all ten fields,
 * and toString lists them in declaration order. writeToParcel writes the fields in that same
 * order. Whatever CREATOR's ParcelCreator(18) reads must consume them identically, because a
 * Parcel carries no field names. Changing a field therefore means editing the constructor, equals,
 * hashCode, toString and writeToParcel together.
 */
package stories.feed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.t0_2;

import com.bumptech.glide.d_2;

import common.ToStringHelper;

import parcelables.ParcelCreator;

public class CalbedexMeAd implements Parcelable {
    public static final Parcelable.Creator<CalbedexMeAd> CREATOR = new ParcelCreator(18);

    public final long id;
    public final String advertiserName;
    public final int creativeType;
    public final String videoURL;
    public final String imageURL;
    public final String trackingURL;
    public final String clickURL;
    public final String clickThroughCTA;
    public final boolean fullScreenCTA;
    public final double adDuration;

    public CalbedexMeAd(long id, String advertiserName, int creativeType, String videoURL, String imageURL, String trackingURL, String clickURL, String clickThroughCTA, boolean fullScreenCTA, double adDuration) {
        // trackingURL is the one reference field not passed to a check here. hashCode counts a
        // null trackingURL as 0, and writeToParcel writes it as it is.
        j4.a_2.n(advertiserName, "advertiserName");
        t0_2.q(creativeType, "creativeType");
        j4.a_2.n(videoURL, "videoURL");
        j4.a_2.n(imageURL, "imageURL");
        j4.a_2.n(clickURL, "clickURL");
        j4.a_2.n(clickThroughCTA, "clickThroughCTA");
        this.id = id;
        this.advertiserName = advertiserName;
        this.creativeType = creativeType;
        this.videoURL = videoURL;
        this.imageURL = imageURL;
        this.trackingURL = trackingURL;
        this.clickURL = clickURL;
        this.clickThroughCTA = clickThroughCTA;
        this.fullScreenCTA = fullScreenCTA;
        this.adDuration = adDuration;
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CalbedexMeAd)) return false;
        CalbedexMeAd story = (CalbedexMeAd) other;
        // Fields are compared in declaration order, and the first difference returns false.
        if (this.id != story.id) return false;
        if (!j4.a_2.e(this.advertiserName, story.advertiserName)) return false;
        if (this.creativeType != story.creativeType) return false;
        if (!j4.a_2.e(this.videoURL, story.videoURL)) return false;
        if (!j4.a_2.e(this.imageURL, story.imageURL)) return false;
        if (!j4.a_2.e(this.trackingURL, story.trackingURL)) return false;
        if (!j4.a_2.e(this.clickURL, story.clickURL)) return false;
        if (!j4.a_2.e(this.clickThroughCTA, story.clickThroughCTA)) return false;
        if (this.fullScreenCTA != story.fullScreenCTA) return false;
        return j4.a_2.e(this.adDuration, story.adDuration);
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // id is folded to an int by XORing its high and low halves: 0x100000002 gives 1 ^ 2 = 3.
        // adDuration's bit pattern is folded the same way at the end.
        int advertiserHash = d_2.h((int) (id ^ (id >>> 32)) * 31, this.advertiserName);
        int urlHash = d_2.h(d_2.h(ToStringHelper.combineHash(this.creativeType, advertiserHash, 31), this.videoURL), this.imageURL);
        String trackingURL = this.trackingURL;
        // trackingURL is added inline, so a null counts as 0, and the running value is then
        // multiplied by 31.
        int ctaHash = d_2.h(d_2.h((urlHash + (trackingURL == null ? 0 : trackingURL.hashCode())) * 31, this.clickURL), this.clickThroughCTA);
        // The flag adds 1 or 0 before the final multiply by 31.
        int flagHash = (ctaHash + (this.fullScreenCTA ? 1 : 0)) * 31;
        long durationBits = Double.doubleToLongBits(this.adDuration);
        return (int) (durationBits ^ (durationBits >>> 32)) + flagHash;
    }

    @Override
    public final String toString() {
        long id = this.id;
        String advertiserName = this.advertiserName;
        int creativeType = this.creativeType;
        String videoURL = this.videoURL;
        String imageURL = this.imageURL;
        String trackingURL = this.trackingURL;
        String clickURL = this.clickURL;
        String clickThroughCTA = this.clickThroughCTA;
        boolean fullScreenCTA = this.fullScreenCTA;
        double adDuration = this.adDuration;
        StringBuilder stringBuilder = new StringBuilder("CalbedexMeAd(id=");
        stringBuilder.append(id);
        stringBuilder.append(", advertiserName=");
        stringBuilder.append(advertiserName);
        stringBuilder.append(", creativeType=");
        // creativeType is shown through ToStringHelper.describe instead of as the raw int.
        stringBuilder.append(ToStringHelper.describe(creativeType));
        stringBuilder.append(", videoURL=");
        stringBuilder.append(videoURL);
        stringBuilder.append(", imageURL=");
        stringBuilder.append(imageURL);
        stringBuilder.append(", trackingURL=");
        stringBuilder.append(trackingURL);
        stringBuilder.append(", clickURL=");
        stringBuilder.append(clickURL);
        stringBuilder.append(", clickThroughCTA=");
        stringBuilder.append(clickThroughCTA);
        stringBuilder.append(", fullScreenCTA=");
        stringBuilder.append(fullScreenCTA);
        stringBuilder.append(", adDuration=");
        stringBuilder.append(adDuration);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        j4.a_2.n(out, "out");
        out.writeLong(this.id);
        out.writeString(this.advertiserName);
        // creativeType travels as a string from ToStringHelper.serialize, not as an int, so the
        // reading side has to convert it back.
        out.writeString(ToStringHelper.serialize(this.creativeType));
        out.writeString(this.videoURL);
        out.writeString(this.imageURL);
        out.writeString(this.trackingURL);
        out.writeString(this.clickURL);
        out.writeString(this.clickThroughCTA);
        // The boolean is stored as the int 1 or 0.
        out.writeInt(this.fullScreenCTA ? 1 : 0);
        out.writeDouble(this.adDuration);
    }
}
