/*
 * Describes a font by family, type and an optional id, and carries it across Parcel boundaries.
 * The constructor requires family and type, while id may be null. hashCode therefore maps a null
 * id to 0, and the parcel writes it as a null String. toString renders the font as a JSON object
 * instead of the usual field listing.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import parcelables.ParcelCreator;
import runtime.Intrinsics;

public final class AdsFont
implements Parcelable {

    public static final Parcelable.Creator<AdsFont> CREATOR;
    public final String fontFamily;
    public final String fontType;
    public final String id;

    static {
        ParcelCreator parcelCreator = new ParcelCreator(23);
        CREATOR = parcelCreator;
    }

    /**
     * id is the only parameter allowed to be null.
     */
    public AdsFont(String fontFamily, String fontType, String id) {
        Intrinsics.checkNotNullParameter(fontFamily, "fontFamily");
        Intrinsics.checkNotNullParameter(fontType, "fontType");
        this.fontFamily = fontFamily;
        this.fontType = fontType;
        this.id = id;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object object) {
        boolean equal = true;
        if (this == object) {
            return equal;
        }
        if (!(object instanceof AdsFont)) {
            return false;
        }
        AdsFont other = (AdsFont) object;
        if (!Intrinsics.areEqual(this.fontFamily, other.fontFamily)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontType, other.fontType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        return equal;
    }

    public int hashCode() {
        // Works out to family hash times 961, plus type hash times 31, plus the id hash. A null id
        // contributes 0.
        int result = this.fontFamily.hashCode() * 31;
        result = (result + this.fontType.hashCode()) * 31;
        String id = this.id;
        return result + (id == null ? 0 : id.hashCode());
    }

    public String toString() {
        try {
            // The JSON keys are family, type and id. org.json removes a key whose value is null,
            // so a font without an id prints only family and type.
            JSONObject json = new JSONObject();
            json.put("family", this.fontFamily);
            json.put("type", this.fontType);
            json.put("id", this.id);
            String string = json.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toJson().toString()");
            return string;
        } catch (Throwable thrown) {
            // JSONObject.put declares the checked JSONException. Any throwable is rethrown
            // unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.fontFamily);
        parcel.writeString(this.fontType);
        parcel.writeString(this.id);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
