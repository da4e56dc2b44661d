package payloads;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A push message's payload in the Play services parcel layout (field ids 1..6): the two texts, a
 * number, a time, the extras and a link. Read back by ParcelCreator kind 2.
 */
public final class PushPayload implements Parcelable {
    public static final Parcelable.Creator<PushPayload> CREATOR = new parcelables.ParcelCreator(2);

    public String primaryText;
    public String secondaryText;
    public int intValue;
    public long longValue;
    public Bundle extras;
    public Uri uri;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, primaryText, false);
        SafeParcelWriter.writeString(out, 2, secondaryText, false);
        SafeParcelWriter.writeInt(out, 3, intValue);
        SafeParcelWriter.writeLong(out, 4, longValue);
        SafeParcelWriter.writeBundle(out, 5, extras, false);
        SafeParcelWriter.writeParcelable(out, 6, uri, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
