package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A dynamic data pair for story pages (see types.DynamicField); this is the parcelable kind. */
public final class DynamicField extends types.DynamicField {
    public static final Parcelable.Creator<DynamicField> CREATOR = new Parcelable.Creator<DynamicField>() {
        @Override
        public DynamicField createFromParcel(Parcel in) {
            return new DynamicField(in.readString(), in.readString());
        }

        @Override
        public DynamicField[] newArray(int size) {
            return new DynamicField[size];
        }
    };

    public DynamicField(String key, String value) {
        super(key, value);
    }
}
