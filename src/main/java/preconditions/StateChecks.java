package preconditions;

import dagger.hilt.internal.Preconditions;

/** Name the code uses for Hilt's {@link Preconditions}: checkState. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean expression, String errorMessage, Object... args) {
        Preconditions.checkState(expression, errorMessage, args);
    }
}
