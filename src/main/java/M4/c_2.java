package M4;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Name the code uses for {@link FirebaseCrashlytics}: a = getInstance, b = log, c =
 * recordException. Holds the real instance.
 */
public final class c_2 {
    public final FirebaseCrashlytics crashlytics;

    private c_2(FirebaseCrashlytics crashlytics) {
        this.crashlytics = crashlytics;
    }

    public static c_2 a() {
        return new c_2(FirebaseCrashlytics.getInstance());
    }

    public void b(String message) {
        crashlytics.log(message);
    }

    public void c(Throwable throwable) {
        crashlytics.recordException(throwable);
    }
}
