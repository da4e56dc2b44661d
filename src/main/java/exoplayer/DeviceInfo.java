package exoplayer;

/**
 * Name the code uses for ExoPlayer's {@link com.google.android.exoplayer2.DeviceInfo}, a final class: holds the real value
 * ({@link #of}).
 */
public final class DeviceInfo {
    public final com.google.android.exoplayer2.DeviceInfo value;

    public DeviceInfo(com.google.android.exoplayer2.DeviceInfo value) {
        this.value = value;
    }

    public static DeviceInfo of(com.google.android.exoplayer2.DeviceInfo value) {
        return value == null ? null : new DeviceInfo(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeviceInfo && java.util.Objects.equals((((DeviceInfo) other).value), value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
