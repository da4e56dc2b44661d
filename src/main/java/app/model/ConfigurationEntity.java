/*
 * Holds one widget's display settings as an immutable record and serves them to the theme through
 * the widgetstyle.WidgetStyle getters. Each getter returns one field, except getLetterSpacing,
 * which joins the radius and its unit. The constructor takes every setting positionally and
 * derives widgetId and itemImgBorderRadius from id and itemRadius. equals, hashCode and toString
 * go field by field over the constructor parameters. Strings may be null and hash as 0. The
 * enum-like codes hash as 0 when 0, use StringHelper.hashOf otherwise, and print through EnumCodes
 * name lookups.
 */
package app.model;

import app.common.EnumCodes;
import app.deferred.StringHelper;
import app.runtime.Intrinsics;

public final class ConfigurationEntity implements widgetstyle.WidgetStyle {
    /**
     * Key of the record, copied by the constructor into widgetId. equals, hashCode and toString
     * all read this field, and toString labels it widgetId.
     */
    public final long id;

    /** The widget this configuration belongs to (the table's key column); the same as id. */
    public final long widgetId;

    /** The item image corner radius, in the unit itemRadiusUnit names; the same as itemRadius. */
    public final int itemImgBorderRadius;

    /**
     * Like every String in this class, it may be null: the constructor checks nothing, equals uses
     * Intrinsics.areEqual and hashCode counts a null as 0.
     */
    public final String background;

    public final int itemImgHeight;

    public final int itemImgWidth;

    public final int itemRadius;

    /**
     * May be null, in which case getLetterSpacing returns the bare itemRadius number with no unit.
     */
    public final String itemRadiusUnit;

    public final int itemFontSize;

    public final String itemColor;

    // Enum-like values are stored as codes; 0 means no value.
    public final int itemTextAlign;

    public final boolean itemTitleShow;

    public final int itemBorderWidth;

    public final String itemBorderColor;

    public final int itemBorderPadding;

    public final int itemSeenOpacity;

    public final String itemSeenBorderColor;

    public final int itemSeenBorderWidth;

    public final boolean itemMarkAsSeen;

    public final String itemLiveLabel;

    public final String itemLiveBackground;

    public final String itemLiveColor;

    public final int itemLiveLabelSize;

    public final int itemLiveBorderWidth;

    public final String itemLiveBorderColor;

    /**
     * A position code under the same 0 rule as itemTextAlign. It is printed through
     * EnumCodes.labelPositionName and hashed as 0 when 0.
     */
    public final int itemLiveLabelPosition;

    public final boolean itemNewLabelShow;

    public final String itemNewLabel;

    public final String itemNewBackground;

    public final String itemNewColor;

    /**
     * Uses the same code scheme and name lookup as itemLiveLabelPosition, but no theme getter in
     * this class returns it.
     */
    public final int itemNewLabelPosition;

    public final int itemNewLabelSize;

    /**
     * Compared, hashed and printed, but no theme getter here returns it; borderWidth is the border
     * value the theme receives.
     */
    public final int borderRadius;

    public final int borderWidth;

    public final String borderColor;

    /**
     * Nullable text. showTitle is what getVisible reports, so a null title can still be marked
     * visible.
     */
    public final String title;

    public final boolean showTitle;

    public final int titleSize;

    public final String titleColor;

    /**
     * A text position code: 0 hashes as 0 and any other code goes through StringHelper.hashOf. It
     * is printed via EnumCodes.textPositionName and served to the theme by getOffset.
     */
    public final int storyTextPosition;

    public final int verticalSpacing;

    public final int horizontalSpacing;

    public final int itemsGap;

    public final int headerBorderSize;

    public final String headerBorderColor;

    /**
     * An alignment code with the same 0-means-no-value rule, printed via EnumCodes.headerAlignName
     * and returned by no theme getter here.
     */
    public final int headerAlign;

    /**
     * The four modal fields from here down are compared, hashed and printed, but no theme getter
     * in this class returns them.
     */
    public final String modalBackground;

    public final int modalBtnWidth;

    public final int modalBtnHeight;

    public final String modalBtnBackground;

    public final String modalBtnFill;

    /**
     * Arguments are positional, and long runs share a type, such as the int run from
     * storyTextPosition to headerBorderSize. A swapped pair compiles and only shows up in what the
     * getters return, so match call sites to this order. No parameter is null-checked.
     */
    public ConfigurationEntity(
            long id,
            String background,
            int itemImgHeight,
            int itemImgWidth,
            int itemRadius,
            String itemRadiusUnit,
            int itemFontSize,
            String itemColor,
            int itemTextAlign,
            boolean itemTitleShow,
            int itemBorderWidth,
            String itemBorderColor,
            int itemBorderPadding,
            int itemSeenOpacity,
            String itemSeenBorderColor,
            int itemSeenBorderWidth,
            boolean itemMarkAsSeen,
            String itemLiveLabel,
            String itemLiveBackground,
            String itemLiveColor,
            int itemLiveLabelSize,
            int itemLiveBorderWidth,
            String itemLiveBorderColor,
            int itemLiveLabelPosition,
            boolean itemNewLabelShow,
            String itemNewLabel,
            String itemNewBackground,
            String itemNewColor,
            int itemNewLabelPosition,
            int itemNewLabelSize,
            int borderRadius,
            int borderWidth,
            String borderColor,
            String title,
            boolean showTitle,
            int titleSize,
            String titleColor,
            int storyTextPosition,
            int verticalSpacing,
            int horizontalSpacing,
            int itemsGap,
            int headerBorderSize,
            String headerBorderColor,
            int headerAlign,
            String modalBackground,
            int modalBtnWidth,
            int modalBtnHeight,
            String modalBtnBackground,
            String modalBtnFill) {

        this.id = id;
        // widgetId and itemImgBorderRadius take no arguments of their own, so they can never
        // differ from id and itemRadius. That is why equals and hashCode can leave them out.
        this.widgetId = id;
        this.itemImgBorderRadius = itemRadius;
        this.background = background;
        this.itemImgHeight = itemImgHeight;
        this.itemImgWidth = itemImgWidth;
        this.itemRadius = itemRadius;
        this.itemRadiusUnit = itemRadiusUnit;
        this.itemFontSize = itemFontSize;
        this.itemColor = itemColor;
        this.itemTextAlign = itemTextAlign;
        this.itemTitleShow = itemTitleShow;
        this.itemBorderWidth = itemBorderWidth;
        this.itemBorderColor = itemBorderColor;
        this.itemBorderPadding = itemBorderPadding;
        this.itemSeenOpacity = itemSeenOpacity;
        this.itemSeenBorderColor = itemSeenBorderColor;
        this.itemSeenBorderWidth = itemSeenBorderWidth;
        this.itemMarkAsSeen = itemMarkAsSeen;
        this.itemLiveLabel = itemLiveLabel;
        this.itemLiveBackground = itemLiveBackground;
        this.itemLiveColor = itemLiveColor;
        this.itemLiveLabelSize = itemLiveLabelSize;
        this.itemLiveBorderWidth = itemLiveBorderWidth;
        this.itemLiveBorderColor = itemLiveBorderColor;
        this.itemLiveLabelPosition = itemLiveLabelPosition;
        this.itemNewLabelShow = itemNewLabelShow;
        this.itemNewLabel = itemNewLabel;
        this.itemNewBackground = itemNewBackground;
        this.itemNewColor = itemNewColor;
        this.itemNewLabelPosition = itemNewLabelPosition;
        this.itemNewLabelSize = itemNewLabelSize;
        this.borderRadius = borderRadius;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.title = title;
        this.showTitle = showTitle;
        this.titleSize = titleSize;
        this.titleColor = titleColor;
        this.storyTextPosition = storyTextPosition;
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
        this.itemsGap = itemsGap;
        this.headerBorderSize = headerBorderSize;
        this.headerBorderColor = headerBorderColor;
        this.headerAlign = headerAlign;
        this.modalBackground = modalBackground;
        this.modalBtnWidth = modalBtnWidth;
        this.modalBtnHeight = modalBtnHeight;
        this.modalBtnBackground = modalBtnBackground;
        this.modalBtnFill = modalBtnFill;
    }

    // The widget theme's slots (see widgetstyle.WidgetStyle), read from this configuration.

    @Override
    public int getMaxLines() {
        // titleSize is what every getMaxLines caller receives, so a change to how titleSize is
        // stored reaches that slot too.
        return titleSize;
    }

    /**
     * The theme's minimum width comes from itemsGap; there is no dedicated width field behind it.
     */
    @Override
    public int getMinWidth() {
        return itemsGap;
    }

    /**
     * A boolean slot backed by itemTitleShow, so toggling the item title also changes what
     * getLoopEnabled reports.
     */
    @Override
    public boolean getLoopEnabled() {
        return itemTitleShow;
    }

    /**
     * Reports showTitle, the widget-level title flag, not the per-item itemTitleShow.
     */
    @Override
    public boolean getVisible() {
        return showTitle;
    }

    /**
     * Returns itemMarkAsSeen, so the style flag follows the mark-as-seen setting.
     */
    @Override
    public boolean getStyleFlagEnabled() {
        return itemMarkAsSeen;
    }

    /**
     * Returns itemNewLabelShow, so the overlay flag follows whether the new label is shown.
     */
    @Override
    public boolean getOverlayEnabled() {
        return itemNewLabelShow;
    }

    /**
     * Text size for the theme comes from the live label's border width, not from itemFontSize or
     * titleSize.
     */
    @Override
    public int getTextSize() {
        return itemLiveBorderWidth;
    }

    /** The live label position code (the widget's own border width is the borderWidth field). */
    @Override
    public int getBorderWidth() {
        return itemLiveLabelPosition;
    }

    /**
     * An int colour slot backed by itemBorderPadding; no String colour field in this class feeds
     * it.
     */
    @Override
    public int getColor() {
        return itemBorderPadding;
    }

    /**
     * Start margin is itemNewLabelSize and end margin, below, is itemSeenBorderWidth, so the two
     * margins come from unrelated settings.
     */
    @Override
    public int getMarginStart() {
        return itemNewLabelSize;
    }

    @Override
    public int getMarginEnd() {
        return itemSeenBorderWidth;
    }

    /**
     * Rotation is served from horizontalSpacing.
     */
    @Override
    public int getRotation() {
        return horizontalSpacing;
    }

    /**
     * Shadow radius is served from the widget's borderWidth.
     */
    @Override
    public int getShadowRadius() {
        return borderWidth;
    }

    /**
     * Stroke width is the per-item border width, unlike getShadowRadius above, which uses the
     * widget border.
     */
    @Override
    public int getStrokeWidth() {
        return itemBorderWidth;
    }

    /**
     * Corner radius for the theme is itemImgHeight, while the radius value itself goes out through
     * getLetterSpacing.
     */
    @Override
    public int getCornerRadius() {
        return itemImgHeight;
    }

    /**
     * Builds a string from itemRadius and its unit. For example, itemRadius 12 with unit "px"
     * gives "12px", and a null unit gives "12". Any non-null unit is appended as is.
     */
    @Override
    public String getLetterSpacing() {
        return itemRadiusUnit == null ? String.valueOf(itemRadius) : itemRadius + itemRadiusUnit;
    }

    /**
     * Offset is the raw storyTextPosition code, including 0 for no value.
     */
    @Override
    public int getOffset() {
        return storyTextPosition;
    }

    /**
     * Maximum width is served from itemFontSize.
     */
    @Override
    public int getMaxWidth() {
        return itemFontSize;
    }

    /**
     * Minimum height is served from verticalSpacing.
     */
    @Override
    public int getMinHeight() {
        return verticalSpacing;
    }

    /**
     * The dynamic maximum width is itemImgWidth, the counterpart of itemImgHeight in
     * getCornerRadius.
     */
    @Override
    public int getDynamicMaxWidth() {
        return itemImgWidth;
    }

    /**
     * Opacity is headerBorderSize; itemSeenOpacity is not served by any getter here.
     */
    @Override
    public int getOpacity() {
        return headerBorderSize;
    }

    /**
     * Gravity is itemLiveLabelSize.
     */
    @Override
    public int getGravity() {
        return itemLiveLabelSize;
    }

    /**
     * Compares the field of each constructor parameter in constructor order. widgetId and
     * itemImgBorderRadius are skipped because they follow from id and itemRadius. Strings go
     * through Intrinsics.areEqual; numbers, codes and flags use !=.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfigurationEntity)) return false;

        ConfigurationEntity that = (ConfigurationEntity) other;

        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.background, that.background)) return false;
        if (this.itemImgHeight != that.itemImgHeight) return false;
        if (this.itemImgWidth != that.itemImgWidth) return false;
        if (this.itemRadius != that.itemRadius) return false;
        if (!Intrinsics.areEqual(this.itemRadiusUnit, that.itemRadiusUnit)) return false;
        if (this.itemFontSize != that.itemFontSize) return false;
        if (!Intrinsics.areEqual(this.itemColor, that.itemColor)) return false;
        if (this.itemTextAlign != that.itemTextAlign) return false;
        if (this.itemTitleShow != that.itemTitleShow) return false;
        if (this.itemBorderWidth != that.itemBorderWidth) return false;
        if (!Intrinsics.areEqual(this.itemBorderColor, that.itemBorderColor)) return false;
        if (this.itemBorderPadding != that.itemBorderPadding) return false;
        if (this.itemSeenOpacity != that.itemSeenOpacity) return false;
        if (!Intrinsics.areEqual(this.itemSeenBorderColor, that.itemSeenBorderColor)) return false;
        if (this.itemSeenBorderWidth != that.itemSeenBorderWidth) return false;
        if (this.itemMarkAsSeen != that.itemMarkAsSeen) return false;
        if (!Intrinsics.areEqual(this.itemLiveLabel, that.itemLiveLabel)) return false;
        if (!Intrinsics.areEqual(this.itemLiveBackground, that.itemLiveBackground)) return false;
        if (!Intrinsics.areEqual(this.itemLiveColor, that.itemLiveColor)) return false;
        if (this.itemLiveLabelSize != that.itemLiveLabelSize) return false;
        if (this.itemLiveBorderWidth != that.itemLiveBorderWidth) return false;
        if (!Intrinsics.areEqual(this.itemLiveBorderColor, that.itemLiveBorderColor)) return false;
        if (this.itemLiveLabelPosition != that.itemLiveLabelPosition) return false;
        if (this.itemNewLabelShow != that.itemNewLabelShow) return false;
        if (!Intrinsics.areEqual(this.itemNewLabel, that.itemNewLabel)) return false;
        if (!Intrinsics.areEqual(this.itemNewBackground, that.itemNewBackground)) return false;
        if (!Intrinsics.areEqual(this.itemNewColor, that.itemNewColor)) return false;
        if (this.itemNewLabelPosition != that.itemNewLabelPosition) return false;
        if (this.itemNewLabelSize != that.itemNewLabelSize) return false;
        if (this.borderRadius != that.borderRadius) return false;
        if (this.borderWidth != that.borderWidth) return false;
        if (!Intrinsics.areEqual(this.borderColor, that.borderColor)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (this.showTitle != that.showTitle) return false;
        if (this.titleSize != that.titleSize) return false;
        if (!Intrinsics.areEqual(this.titleColor, that.titleColor)) return false;
        if (this.storyTextPosition != that.storyTextPosition) return false;
        if (this.verticalSpacing != that.verticalSpacing) return false;
        if (this.horizontalSpacing != that.horizontalSpacing) return false;
        if (this.itemsGap != that.itemsGap) return false;
        if (this.headerBorderSize != that.headerBorderSize) return false;
        if (!Intrinsics.areEqual(this.headerBorderColor, that.headerBorderColor)) return false;
        if (this.headerAlign != that.headerAlign) return false;
        if (!Intrinsics.areEqual(this.modalBackground, that.modalBackground)) return false;
        if (this.modalBtnWidth != that.modalBtnWidth) return false;
        if (this.modalBtnHeight != that.modalBtnHeight) return false;
        if (!Intrinsics.areEqual(this.modalBtnBackground, that.modalBtnBackground)) return false;
        return Intrinsics.areEqual(this.modalBtnFill, that.modalBtnFill);
    }

    /**
     * Mixes the same fields as equals, in the same order. A field hashed here must also be
     * compared in equals, or equal configurations could hash differently.
     */
    @Override
    public int hashCode() {
        long id = this.id;
        // id is folded to 32 bits as high half XOR low half; a small id such as 42 stays 42.
        int result = (int) (id ^ (id >>> 32));

        // A null string counts 0, so it can collide with a string whose hash is 0; equals still
        // tells them apart.
        result = 31 * result + (this.background == null ? 0 : this.background.hashCode());
        result = 31 * result + this.itemImgHeight;
        result = 31 * result + this.itemImgWidth;
        result = 31 * result + this.itemRadius;
        result = 31 * result + (this.itemRadiusUnit == null ? 0 : this.itemRadiusUnit.hashCode());
        result = 31 * result + this.itemFontSize;
        result = 31 * result + (this.itemColor == null ? 0 : this.itemColor.hashCode());
        // Codes follow the 0-means-no-value rule: 0 counts 0 and any other code goes through
        // StringHelper.hashOf.
        result = 31 * result + (this.itemTextAlign == 0 ? 0 : StringHelper.hashOf(this.itemTextAlign));
        // Flags count 1 when true and 0 when false, each after the running value is multiplied by
        // 31.
        result = 31 * result + (this.itemTitleShow ? 1 : 0);
        result = 31 * result + this.itemBorderWidth;
        result = 31 * result + (this.itemBorderColor == null ? 0 : this.itemBorderColor.hashCode());
        result = 31 * result + this.itemBorderPadding;
        result = 31 * result + this.itemSeenOpacity;
        result = 31 * result + (this.itemSeenBorderColor == null ? 0 : this.itemSeenBorderColor.hashCode());
        result = 31 * result + this.itemSeenBorderWidth;
        result = 31 * result + (this.itemMarkAsSeen ? 1 : 0);
        result = 31 * result + (this.itemLiveLabel == null ? 0 : this.itemLiveLabel.hashCode());
        result = 31 * result + (this.itemLiveBackground == null ? 0 : this.itemLiveBackground.hashCode());
        result = 31 * result + (this.itemLiveColor == null ? 0 : this.itemLiveColor.hashCode());
        result = 31 * result + this.itemLiveLabelSize;
        result = 31 * result + this.itemLiveBorderWidth;
        result = 31 * result + (this.itemLiveBorderColor == null ? 0 : this.itemLiveBorderColor.hashCode());
        result = 31 * result + (this.itemLiveLabelPosition == 0 ? 0 : StringHelper.hashOf(this.itemLiveLabelPosition));
        result = 31 * result + (this.itemNewLabelShow ? 1 : 0);
        result = 31 * result + (this.itemNewLabel == null ? 0 : this.itemNewLabel.hashCode());
        result = 31 * result + (this.itemNewBackground == null ? 0 : this.itemNewBackground.hashCode());
        result = 31 * result + (this.itemNewColor == null ? 0 : this.itemNewColor.hashCode());
        result = 31 * result + (this.itemNewLabelPosition == 0 ? 0 : StringHelper.hashOf(this.itemNewLabelPosition));
        result = 31 * result + this.itemNewLabelSize;
        result = 31 * result + this.borderRadius;
        result = 31 * result + this.borderWidth;
        result = 31 * result + (this.borderColor == null ? 0 : this.borderColor.hashCode());
        result = 31 * result + (this.title == null ? 0 : this.title.hashCode());
        result = 31 * result + (this.showTitle ? 1 : 0);
        result = 31 * result + this.titleSize;
        result = 31 * result + (this.titleColor == null ? 0 : this.titleColor.hashCode());
        result = 31 * result + (this.storyTextPosition == 0 ? 0 : StringHelper.hashOf(this.storyTextPosition));
        result = 31 * result + this.verticalSpacing;
        result = 31 * result + this.horizontalSpacing;
        result = 31 * result + this.itemsGap;
        result = 31 * result + this.headerBorderSize;
        result = 31 * result + (this.headerBorderColor == null ? 0 : this.headerBorderColor.hashCode());
        result = 31 * result + (this.headerAlign == 0 ? 0 : StringHelper.hashOf(this.headerAlign));
        result = 31 * result + (this.modalBackground == null ? 0 : this.modalBackground.hashCode());
        result = 31 * result + this.modalBtnWidth;
        result = 31 * result + this.modalBtnHeight;
        result = 31 * result + (this.modalBtnBackground == null ? 0 : this.modalBtnBackground.hashCode());
        result = 31 * result + (this.modalBtnFill == null ? 0 : this.modalBtnFill.hashCode());
        return result;
    }

    /**
     * Prints every field that equals compares, and the five code fields go through their EnumCodes
     * name lookups. id is labelled widgetId because the two hold the same value. The last value
     * and the closing parenthesis go through EnumCodes.build, and its return is the result.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ConfigurationEntity(widgetId=").append(this.id);
        sb.append(", background=").append(this.background);
        sb.append(", itemImgHeight=").append(this.itemImgHeight);
        sb.append(", itemImgWidth=").append(this.itemImgWidth);
        sb.append(", itemRadius=").append(this.itemRadius);
        sb.append(", itemRadiusUnit=").append(this.itemRadiusUnit);
        sb.append(", itemFontSize=").append(this.itemFontSize);
        sb.append(", itemColor=").append(this.itemColor);
        sb.append(", itemTextAlign=").append(EnumCodes.textAlignName(this.itemTextAlign));
        sb.append(", itemTitleShow=").append(this.itemTitleShow);
        sb.append(", itemBorderWidth=").append(this.itemBorderWidth);
        sb.append(", itemBorderColor=").append(this.itemBorderColor);
        sb.append(", itemBorderPadding=").append(this.itemBorderPadding);
        sb.append(", itemSeenOpacity=").append(this.itemSeenOpacity);
        sb.append(", itemSeenBorderColor=").append(this.itemSeenBorderColor);
        sb.append(", itemSeenBorderWidth=").append(this.itemSeenBorderWidth);
        sb.append(", itemMarkAsSeen=").append(this.itemMarkAsSeen);
        sb.append(", itemLiveLabel=").append(this.itemLiveLabel);
        sb.append(", itemLiveBackground=").append(this.itemLiveBackground);
        sb.append(", itemLiveColor=").append(this.itemLiveColor);
        sb.append(", itemLiveLabelSize=").append(this.itemLiveLabelSize);
        sb.append(", itemLiveBorderWidth=").append(this.itemLiveBorderWidth);
        sb.append(", itemLiveBorderColor=").append(this.itemLiveBorderColor);
        sb.append(", itemLiveLabelPosition=").append(EnumCodes.labelPositionName(this.itemLiveLabelPosition));
        sb.append(", itemNewLabelShow=").append(this.itemNewLabelShow);
        sb.append(", itemNewLabel=").append(this.itemNewLabel);
        sb.append(", itemNewBackground=").append(this.itemNewBackground);
        sb.append(", itemNewColor=").append(this.itemNewColor);
        sb.append(", itemNewLabelPosition=").append(EnumCodes.labelPositionName(this.itemNewLabelPosition));
        sb.append(", itemNewLabelSize=").append(this.itemNewLabelSize);
        sb.append(", borderRadius=").append(this.borderRadius);
        sb.append(", borderWidth=").append(this.borderWidth);
        sb.append(", borderColor=").append(this.borderColor);
        sb.append(", title=").append(this.title);
        sb.append(", showTitle=").append(this.showTitle);
        sb.append(", titleSize=").append(this.titleSize);
        sb.append(", titleColor=").append(this.titleColor);
        sb.append(", storyTextPosition=").append(EnumCodes.textPositionName(this.storyTextPosition));
        sb.append(", verticalSpacing=").append(this.verticalSpacing);
        sb.append(", horizontalSpacing=").append(this.horizontalSpacing);
        sb.append(", itemsGap=").append(this.itemsGap);
        sb.append(", headerBorderSize=").append(this.headerBorderSize);
        sb.append(", headerBorderColor=").append(this.headerBorderColor);
        sb.append(", headerAlign=").append(EnumCodes.headerAlignName(this.headerAlign));
        sb.append(", modalBackground=").append(this.modalBackground);
        sb.append(", modalBtnWidth=").append(this.modalBtnWidth);
        sb.append(", modalBtnHeight=").append(this.modalBtnHeight);
        sb.append(", modalBtnBackground=").append(this.modalBtnBackground);
        sb.append(", modalBtnFill=");
        return EnumCodes.build(sb, this.modalBtnFill, ")");
    }
}
