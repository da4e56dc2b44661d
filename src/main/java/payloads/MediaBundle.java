package payloads;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A push message's media: two links and its texts (Play services parcel layout, fields 1..3). */
public final class MediaBundle implements Parcelable {
    public static final Parcelable.Creator<MediaBundle> CREATOR = new parcelables.ParcelCreator(3);

    public final Uri firstUri;
    public final Uri secondUri;
    public final List<MessageText> messages;

    public MediaBundle(Uri firstUri, Uri secondUri, List messages) {
        this.firstUri = firstUri;
        this.secondUri = secondUri;
        this.messages = messages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 1, firstUri, flags, false);
        SafeParcelWriter.writeParcelable(out, 2, secondUri, flags, false);
        SafeParcelWriter.writeTypedList(out, 3, messages, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
