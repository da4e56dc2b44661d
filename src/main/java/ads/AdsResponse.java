/*
 * Carries an optional list of ad Story objects as a Parcelable. The list may be null, and each
 * method handles that case: hashCode gives 0, toString prints null, and writeToParcel writes an
 * absence flag. When the list is present, each Story writes its own fields into the same parcel
 * after a size count.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import parcelables.ParcelCreator;
import runtime.Intrinsics;

public final class AdsResponse
implements Parcelable {

    public static final Parcelable.Creator<AdsResponse> CREATOR;
    public final List<Story> ads;

    static {
        ParcelCreator parcelCreator = new ParcelCreator(21);
        CREATOR = parcelCreator;
    }

    /**
     * There is no null check, so a null list is a valid state that every other method accepts.
     */
    public AdsResponse(ArrayList<Story> ads) {
        this.ads = ads;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object object) {
        boolean equal = true;
        if (this == object) {
            return equal;
        }
        if (!(object instanceof AdsResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ads, ((AdsResponse) object).ads)) {
            return false;
        }
        return equal;
    }

    public int hashCode() {
        int hashCode = 0;
        List<Story> ads = this.ads;
        if (ads == null) {
            return hashCode;
        }
        return ads.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AdsResponse(");
        stringBuilder.append("ads=");
        stringBuilder.append(this.ads);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        List<Story> ads = this.ads;
        // When the list is null, the parcel gets a single int 0. Otherwise it gets 1, then the
        // size, then each story in list order. Two stories give 1, 2, then story one, then story
        // two. An empty list gives 1, 0, so null and empty stay distinguishable.
        if (ads == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(ads.size());
            for (Story story : ads) {
                // The caller's flags are passed on, so each story writes under the same flags as
                // this object.
                story.writeToParcel(parcel, flags);
            }
        }
    }

    /** The ad stories, under the name the slider's launcher reads them. */
    public final List<Story> getA() {
        return ads;
    }
}
