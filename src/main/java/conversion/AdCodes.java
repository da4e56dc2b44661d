package conversion;

/**
 * The creative type codes of a host-supplied (custom) ad: 1 IMAGE, 2 VIDEO. Parcels and story
 * pages carry the name.
 */
public final class AdCodes {
    private static final String[] NAMES = {"IMAGE", "VIDEO"};

    private AdCodes() {
    }

    public static String creativeTypeName(int code) {
        if (code < 1 || code > NAMES.length) {
            throw new IllegalArgumentException("Unknown creative type " + code);
        }
        return NAMES[code - 1];
    }

    public static int parseCreativeType(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException("No enum constant " + name);
    }
}
