package app.deferred;

/**
 * Name the code uses for an R8 enum switch map over Coil's Scale: i gives the branch of a scale
 * ordinal (FILL = 0, FIT = 1).
 */
public final class x_2 {
    private x_2() {
    }

    public static int i(int scaleOrdinal) {
        if (scaleOrdinal != 0 && scaleOrdinal != 1) {
            throw new IllegalArgumentException("Unknown scale: " + scaleOrdinal);
        }
        return scaleOrdinal;
    }
}
