/*
 * Wraps one non-null ad unit path as a Parcelable value whose equality, hash and text form depend
 * on that path alone. The parcel holds just this single String, which the shared CREATOR reads
 * back.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcelables.ParcelCreator;
import runtime.Intrinsics;

public final class AdsConfigUnitPath
implements Parcelable {

    public static final Parcelable.Creator<AdsConfigUnitPath> CREATOR;
    public final String adUnitPath;

    static {
        ParcelCreator parcelCreator = new ParcelCreator(20);
        CREATOR = parcelCreator;
    }

    /**
     * Rejecting null here is what lets hashCode call adUnitPath.hashCode() without a guard.
     */
    public AdsConfigUnitPath(String adUnitPath) {
        Intrinsics.checkNotNullParameter(adUnitPath, "adUnitPath");
        this.adUnitPath = adUnitPath;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Two instances are equal exactly when their paths are equal, which keeps equals consistent
     * with hashCode.
     */
    public boolean equals(Object object) {
        boolean equal = true;
        if (this == object) {
            return equal;
        }
        if (!(object instanceof AdsConfigUnitPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adUnitPath, ((AdsConfigUnitPath) object).adUnitPath)) {
            return false;
        }
        return equal;
    }

    public int hashCode() {
        return this.adUnitPath.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AdsConfigUnitPath(");
        stringBuilder.append("adUnitPath=");
        stringBuilder.append(this.adUnitPath);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.adUnitPath);
    }
}
