package time;

import android.os.Parcel;
import android.os.Parcelable;

/** A span of time: start and end, in the parcel in that order (ParcelCreator kind 10). */
public final class TimeRange implements Parcelable {
    public static final Parcelable.Creator<TimeRange> CREATOR = new parcelables.ParcelCreator(10);

    public final long start;
    public final long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(start);
        out.writeLong(end);
    }
}
