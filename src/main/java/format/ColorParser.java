package format;

/** The stories widget's style value helpers under the name this package uses; see app.common.ColorParser. */
public final class ColorParser extends app.common.ColorParser {
    private ColorParser() {
    }
}
