package app.media.extractor.ps;

/**
 * Name the code uses for the byte helper of ExoPlayer's MPEG-PS binary search seeker: peekInt is
 * the big-endian int at the position (used to match pack and system header start codes).
 */
public final class PsBytes {
    private PsBytes() {
    }

    public static int peekInt(int position, byte[] data) {
        return ((data[position] & 0xFF) << 24)
                | ((data[position + 1] & 0xFF) << 16)
                | ((data[position + 2] & 0xFF) << 8)
                | (data[position + 3] & 0xFF);
    }
}
