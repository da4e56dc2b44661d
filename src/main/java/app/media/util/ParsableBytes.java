package app.media.util;

/**
 * Name the code uses for ExoPlayer's ParsableByteArray, a final class whose state the code reads
 * as fields: data is the array, position the read position, limit the end of the readable bytes.
 * Only the members the code calls are here.
 */
public final class ParsableBytes {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableBytes() {
        this.data = new byte[0];
    }

    /** Resets the position to 0 and the limit to limit, growing data if it is too small. */
    public void reset(int limit) {
        setData(limit, data.length < limit ? new byte[limit] : data);
    }

    /** Uses data with the given limit, from position 0. */
    public void setData(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public void skipBytes(int bytes) {
        setPosition(position + bytes);
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }
}
