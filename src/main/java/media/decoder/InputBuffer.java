package media.decoder;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

/**
 * Name the code uses for ExoPlayer's {@link DecoderInputBuffer}: holds the real buffer; flags are
 * written through to it (C.BUFFER_FLAG_*, e.g. 4 = end of stream) and read back from here.
 */
public final class InputBuffer {
    public final DecoderInputBuffer value;
    private int flags;

    public InputBuffer(DecoderInputBuffer value) {
        this.value = value;
    }

    public static InputBuffer of(DecoderInputBuffer value) {
        return value == null ? null : new InputBuffer(value);
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
        value.setFlags(flags);
    }
}
