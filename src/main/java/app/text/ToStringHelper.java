package app.text;

/**
 * strings.ToStringHelper under the name this package uses, with the method names its callers use.
 */
public final class ToStringHelper extends strings.ToStringHelper {
    private ToStringHelper() {
    }

    /**
     * The request method for a method code as the stories client stores it: the position in
     * GET, POST, PUT, DELETE counted from 1, the way an enum value is kept as a number.
     */
    public static String nameOf(int methodCode) {
        String[] names = {"GET", "POST", "PUT", "DELETE"};
        if (methodCode < 1 || methodCode > names.length) {
            throw new IllegalArgumentException("Unknown request method: " + methodCode);
        }
        return names[methodCode - 1];
    }
}
