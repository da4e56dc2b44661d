package inapp;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The in-app message display state as it travels: a Bundle naming the state's type
 * (InAppNotificationState) and holding that state's Bundle (ParcelCreator kind 16 reads it back).
 */
public final class DisplayStateKeys implements Parcelable {
    public static final String STATE_TYPE_KEY = "com.mixpanel.android.mpmetrics.UpdateDisplayState.DisplayState.STATE_TYPE_KEY";
    public static final String STATE_IMPL_KEY = "com.mixpanel.android.mpmetrics.UpdateDisplayState.DisplayState.STATE_IMPL_KEY";
    public static final Parcelable.Creator<Object> CREATOR = new parcelables.ParcelCreator(16);

    public final InAppNotificationState state;

    public DisplayStateKeys(InAppNotificationState state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString(STATE_TYPE_KEY, "InAppNotificationState");
        bundle.putBundle(STATE_IMPL_KEY, state.state);
        out.writeBundle(bundle);
    }
}
