package widgetstyle;

/**
 * The widget's remote style (its configuration from the widget JSON) as the widget theme reads
 * it, one value per theme slot. Sizes are in dp (text sizes in sp); the theme converts them. The
 * slots: maxLines widget title text size, minWidth gap between item parts, loopEnabled item title
 * shown, visible widget title shown, styleFlagEnabled seen stories marked, overlayEnabled "new"
 * label shown, textSize live border width, borderWidth live label position code, color item
 * border padding, marginStart "new" label text size, marginEnd seen border width, rotation
 * spacing between items, shadowRadius widget border width, strokeWidth item border width,
 * cornerRadius image height, letterSpacing image corner radius with its unit, offset item title
 * position code, maxWidth item title text size, minHeight widget vertical spacing,
 * dynamicMaxWidth image width, opacity title underline height, gravity live label text size.
 */
public interface WidgetStyle {
    int getMaxLines();

    int getMinWidth();

    boolean getLoopEnabled();

    boolean getVisible();

    boolean getStyleFlagEnabled();

    boolean getOverlayEnabled();

    int getTextSize();

    int getBorderWidth();

    int getColor();

    int getMarginStart();

    int getMarginEnd();

    int getRotation();

    int getShadowRadius();

    int getStrokeWidth();

    int getCornerRadius();

    String getLetterSpacing();

    int getOffset();

    int getMaxWidth();

    int getMinHeight();

    int getDynamicMaxWidth();

    int getOpacity();

    /** The live label text size. */
    int getGravity();
}
