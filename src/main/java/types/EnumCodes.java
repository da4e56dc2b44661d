package types;

/**
 * The stories SDK's enum codes and their names, plus the small string helpers its models use.
 * Codes are 1-based and 0 means "no value":
 * story type 1 DEFAULT, 2 AD, 3 CUSTOM_AD; widget type 1 CAROUSEL, 2 GRID;
 * label position 1 IN (inside the image), 2 OUT (on the image border);
 * text align 1 CENTER, 2 START, 3 END; story text position 1 UNDEFINED, 2 INLINE,
 * 3 OUTSIDE_RIGHT; header (title) align 1 LEFT, 2 RIGHT, 3 CENTER.
 * The other EnumCodes names of the code are this class under their names.
 */
public class EnumCodes {
    private static final String[] STORY_TYPES = {"DEFAULT", "AD", "CUSTOM_AD"};
    private static final String[] WIDGET_TYPES = {"CAROUSEL", "GRID"};
    private static final String[] LABEL_POSITIONS = {"IN", "OUT"};
    private static final String[] TEXT_ALIGNS = {"CENTER", "START", "END"};
    private static final String[] TEXT_POSITIONS = {"UNDEFINED", "INLINE", "OUTSIDE_RIGHT"};
    private static final String[] HEADER_ALIGNS = {"LEFT", "RIGHT", "CENTER"};

    protected EnumCodes() {
    }

    private static String name(String[] names, int code) {
        if (code < 1 || code > names.length) {
            return "null";
        }
        return names[code - 1];
    }

    private static int code(String[] names, String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException("No enum constant " + name);
    }

    public static String storyTypeToString(int code) {
        return name(STORY_TYPES, code);
    }

    public static String storyTypeName(int code) {
        return name(STORY_TYPES, code);
    }

    public static String toName(int storyType) {
        return name(STORY_TYPES, storyType);
    }

    /** The story type code of a name written by storyTypeName. */
    public static int parseStoryCode(String name) {
        return code(STORY_TYPES, name);
    }

    public static String widgetTypeToString(int code) {
        return name(WIDGET_TYPES, code);
    }

    public static String widgetTypeName(int code) {
        return name(WIDGET_TYPES, code);
    }

    /** The widget type code of a name written by widgetTypeName. */
    public static int parseWidgetCode(String name) {
        return code(WIDGET_TYPES, name);
    }

    /** The widget type as the widget JSON writes it: "carousel" or "grid". */
    public static String nameOf(int widgetType) {
        return name(WIDGET_TYPES, widgetType).toLowerCase(java.util.Locale.ROOT);
    }

    public static String labelPositionToString(int code) {
        return name(LABEL_POSITIONS, code);
    }

    public static String labelPositionName(int code) {
        return name(LABEL_POSITIONS, code);
    }

    public static String textAlignToString(int code) {
        return name(TEXT_ALIGNS, code);
    }

    public static String textAlignName(int code) {
        return name(TEXT_ALIGNS, code);
    }

    public static String storyTextPositionToString(int code) {
        return name(TEXT_POSITIONS, code);
    }

    public static String textPositionName(int code) {
        return name(TEXT_POSITIONS, code);
    }

    public static String headerAlignToString(int code) {
        return name(HEADER_ALIGNS, code);
    }

    public static String headerAlignName(int code) {
        return name(HEADER_ALIGNS, code);
    }

    public static String titleAlignName(int code) {
        return name(HEADER_ALIGNS, code);
    }

    /** Appends value and suffix to a toString builder and returns the text. */
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String build(StringBuilder builder, String value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    /** A builder started with text (used for SQL statements and share texts). */
    public static StringBuilder v(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    public static StringBuilder createBuilder(String text) {
        return v(text);
    }

    public static String concat(String text, int value) {
        return text + value;
    }

    public static String concat(String text, String value) {
        return text + value;
    }

    /** text followed by detail, when there is one. */
    public static String formatMessage(String text, String detail) {
        return detail == null ? text : text + detail;
    }
}
