package common;

/** Name the code uses for Kotlin's Result check: throwOnFailure ({@link Q3.F_2#y0}). */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        Q3.F_2.y0(result);
    }
}
