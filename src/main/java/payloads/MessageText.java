package payloads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** One text of a push message's media bundle (Play services parcel layout, field 2). */
public final class MessageText implements Parcelable {
    public static final Parcelable.Creator<MessageText> CREATOR = new parcelables.ParcelCreator(4);

    public final String text;

    public MessageText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 2, text, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
