package styling;

/** How the widget title is drawn: text size (sp), color and font family. */
public final class WidgetTitleStyle {
    public final Integer textSize;
    public final Integer textColor;
    public final String fontFamily;

    public WidgetTitleStyle(Integer textSize, Integer textColor, String fontFamily) {
        this.textSize = textSize;
        this.textColor = textColor;
        this.fontFamily = fontFamily;
    }
}
