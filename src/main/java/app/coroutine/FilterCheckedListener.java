package app.coroutine;

import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * Name the code uses for ExoPlayer's {@link ParsableByteArray} (final) as the seek-table reader uses
 * it: holds the real array; skip = skipBytes, position = getPosition.
 */
public final class FilterCheckedListener {
    public final ParsableByteArray value;

    public FilterCheckedListener(ParsableByteArray value) {
        this.value = value;
    }

    public void skip(int bytes) {
        value.skipBytes(bytes);
    }

    public int getPosition() {
        return value.getPosition();
    }

    public int readInt() {
        return value.readInt();
    }

    public long readLong() {
        return value.readLong();
    }
}
