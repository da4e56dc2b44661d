package hashing;

/**
 * strings.ToStringHelper under the name this package uses, with the method names its callers use.
 */
public final class ToStringHelper extends strings.ToStringHelper {
    private ToStringHelper() {
    }

    /**
     * Adds an enum field kept as a number (its position counted from 1, 0 for none) to the
     * running result and multiplies by factor.
     */
    public static int addEnumHash(int value, int result, int factor) {
        return (result + value) * factor;
    }
}
