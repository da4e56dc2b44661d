/*
 * Parcelable that pairs a token string with a thread-safe long counter, which starts at 0 for new
 * tokens and survives parceling.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicLong;

import parcelables.ParcelCreator;

public final class CounterToken implements Parcelable {
    public final String token;
    public final AtomicLong counter;
    public static final Parcelable.Creator<CounterToken> CREATOR = new ParcelCreator(6);

    /**
     * Reads in the order writeToParcel writes: token first, then the counter value.
     */
    public CounterToken(Parcel parcel) {
        this.token = parcel.readString();
        this.counter = new AtomicLong(parcel.readLong());
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        dest.writeString(this.token);
        // Writes a snapshot of the counter; later increments are not carried.
        dest.writeLong(this.counter.get());
    }

    public CounterToken(String str) {
        this.token = str;
        this.counter = new AtomicLong(0L);
    }
}
