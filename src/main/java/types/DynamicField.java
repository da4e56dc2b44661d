package types;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One key/value pair of dynamic data the host passes to a story page (the page fills
 * placeholders of the story with it). Instances are app.model.DynamicField.
 */
public abstract class DynamicField implements Parcelable {
    public final String key;
    public final String value;

    protected DynamicField(String key, String value) {
        j4.a_2.n(key, "key");
        this.key = key;
        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(key);
        out.writeString(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicField)) {
            return false;
        }
        DynamicField that = (DynamicField) other;
        return key.equals(that.key) && (value == null ? that.value == null : value.equals(that.value));
    }

    @Override
    public final int hashCode() {
        return key.hashCode() * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return "DynamicField(key=" + key + ", value=" + value + ")";
    }
}
