package inapp;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * A button of an in-app message: its JSON, its text, three numbers (colors) and a detail (the
 * link); the parcel holds the JSON text first, then the others in that order (ParcelCreator kind 12).
 */
public final class InAppButton implements Parcelable {
    public static final Parcelable.Creator<InAppButton> CREATOR = new parcelables.ParcelCreator(12);

    public JSONObject json = new JSONObject();
    public String text;
    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public String detail;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(json.toString());
        out.writeString(text);
        out.writeInt(firstValue);
        out.writeInt(secondValue);
        out.writeInt(thirdValue);
        out.writeString(detail);
    }
}
