package common;

import conversion.AdCodes;

/** The custom ad model's creative type in text and hashes (see conversion.AdCodes). */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String describe(int creativeType) {
        return AdCodes.creativeTypeName(creativeType);
    }

    public static String serialize(int creativeType) {
        return AdCodes.creativeTypeName(creativeType);
    }

    /** hash * multiplier + the type's position: the step of a field-by-field hashCode. */
    public static int combineHash(int creativeType, int hash, int multiplier) {
        return hash * multiplier + (creativeType - 1);
    }
}
