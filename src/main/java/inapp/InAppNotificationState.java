package inapp;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** The state of an in-app message on display, kept as the Bundle it travels in (ParcelCreator kind 17). */
public final class InAppNotificationState implements Parcelable {
    public static final Parcelable.Creator<InAppNotificationState> CREATOR = new parcelables.ParcelCreator(17);

    public final Bundle state;

    public InAppNotificationState(Bundle state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(state);
    }
}
