package y5;

import com.google.firebase.perf.logging.AndroidLogger;

/**
 * Name the code uses for Firebase Performance's {@link AndroidLogger}: d = getInstance. Holds the
 * real logger.
 */
public final class a_2 {
    public final AndroidLogger logger;

    private a_2(AndroidLogger logger) {
        this.logger = logger;
    }

    public static a_2 d() {
        return new a_2(AndroidLogger.getInstance());
    }
}
