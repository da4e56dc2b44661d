package styling;

/** How the story titles under the items are drawn: text size (sp), color and font family. */
public final class StoryTextStyle {
    public final Integer textSize;
    public final Integer textColor;
    public final String fontFamily;

    public StoryTextStyle(Integer textSize, Integer textColor, String fontFamily) {
        this.textSize = textSize;
        this.textColor = textColor;
        this.fontFamily = fontFamily;
    }
}
