package app.deferred;

/**
 * Helpers for enum values kept as numbers, the way the stories and camera code stores them: a
 * value is its position in the enum counted from 1, and 0 stands for "no value" (null). These give
 * the position (0-based) used to index lookup tables, the hash a value contributes to hashCode(),
 * and the array of all values of an enum with a given number of constants. Reading the position
 * or the hash of "no value" fails as it would for a null enum.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /** The 0-based position of value in its enum. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException("Enum value is null");
        }
        return value - 1;
    }

    public static int toIndex(int value) {
        return ordinal(value);
    }

    public static int stateIndex(int value) {
        return ordinal(value);
    }

    /** The hash a value contributes to hashCode(): its position, so equal values hash alike. */
    public static int hashOf(int value) {
        return ordinal(value);
    }

    public static int i(int value) {
        return hashOf(value);
    }

    public static int enumHashCode(int value) {
        return hashOf(value);
    }

    /** All values of an enum with count constants: 1, 2, ... count. */
    public static int[] createArray(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
