package strings;

/** Text helpers for the referral lists. */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * The initials shown in a person's round badge when there is no photo: the first letter of
     * the first word and of the second word, if any ("Ravi Kumar" gives "RK", "Ravi" gives "R").
     * Letter case is kept; null or blank text gives "".
     */
    public static String sanitize(String name) {
        if (name == null) {
            return "";
        }
        String trimmed = name.trim();
        if (trimmed.isEmpty()) {
            return "";
        }
        String[] words = trimmed.split("\\s+");
        StringBuilder initials = new StringBuilder();
        initials.appendCodePoint(words[0].codePointAt(0));
        if (words.length > 1) {
            initials.appendCodePoint(words[1].codePointAt(0));
        }
        return initials.toString();
    }

    public static String toDisplayText(String name) {
        return sanitize(name);
    }
}
