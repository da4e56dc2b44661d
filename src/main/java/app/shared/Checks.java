package app.shared;

import com.bumptech.glide.util.Preconditions;

/** Name the code uses for Glide's {@link Preconditions} null check. */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value, String message) {
        return Preconditions.checkNotNull(value, message);
    }
}
