package app.util;

/** Reads bytes of a fixed buffer in order (the codec string parser reads a sample description this way). */
public final class FixedLengthDataInput {
    private final byte[] data;
    private int position;

    public FixedLengthDataInput(byte[] data) {
        this.data = data;
    }

    public int readUnsignedByte() {
        if (position >= data.length) {
            throw new IndexOutOfBoundsException("End of data at " + position);
        }
        return data[position++] & 0xFF;
    }

    public void skipBytes(int count) {
        position = Math.min(data.length, position + count);
    }
}
