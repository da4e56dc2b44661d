/*
 * Holds one fixed set of fallback styling values for a stories widget. These cover colors, sizes,
 * spacing, label texts and small integer codes for alignments, positions and the widget type. The
 * no-argument constructor is the only place the final fields are assigned, and it uses constants,
 * so every instance carries identical values. equals, hashCode and toString walk the fields in the
 * same order. The getters at the end re-expose chosen fields under theme-slot names, and several
 * slots differ from the field they return, so the mapping has to be read method by method.
 */
package widget.config;

import hashing.ToStringHelper;

import widgetenums.EnumCodes;

import android.graphics.Color;

import androidx.lifecycle.t0_2;

import app.deferred.StringHelper;

import equality.Intrinsics;

public final class DefaultConfiguration {
    /**
     * Colors are ARGB ints. The align, position and type fields hold small codes that toString
     * names through EnumCodes. Because every field gets a constant, any two instances compare
     * equal and share one hash code.
     */
    public final int gridColumnCount;
    public final int itemBorderPadding;
    public final int itemLiveBackground;
    public final int itemLiveBorderColor;
    public final int itemLiveBorderWidth;
    public final int itemLiveColor;
    public final String itemLiveLabel;
    public final int itemLiveLabelPosition;
    public final int itemLiveLabelSize;
    public final boolean itemMarkAsSeen;
    public final int itemNewBackground;
    public final int itemNewColor;
    public final String itemNewLabel;
    public final int itemNewLabelPosition;
    public final int itemNewLabelSize;
    public final boolean itemNewLabelShow;
    public final int itemSeenBorderColor;
    public final int itemSeenBorderWidth;
    public final int itemSeenOpacity;
    public final int itemTextAlign;
    public final int itemsGap;
    public final int progressBarColor;
    public final int storyImageBorderColor;
    public final int storyImageBorderSize;
    public final float storyImageBorderRadius;
    public final int storyImageHeight;
    public final int storyImageWidth;
    public final int storyTextColor;
    public final String storyTextFont;
    public final int storyTextSize;
    public final boolean storyTextIsVisible;
    public final int storyTextPosition;
    public final int widgetBackgroundColor;
    public final int widgetBorderColor;
    public final float widgetBorderRadius;
    public final int widgetBorderWidth;
    public final int widgetHorizontalSpacing;
    public final int widgetVerticalSpacing;
    public final int widgetTitleAlign;
    public final int widgetTitleBorderColor;
    public final int widgetTitleBorderWidth;
    public final int widgetTitleColor;
    public final String widgetTitleFont;
    public final int widgetTitleSize;
    public final boolean widgetTitleVisible;
    public final String widgetTitle;
    public final int widgetType;

    public DefaultConfiguration() {
        // Parsed once up front and used only for itemLiveBorderColor. parseColor throws
        // IllegalArgumentException on a malformed string, which would abort the constructor.
        int parseColor = Color.parseColor("#E86464");
        // -1 is 0xFFFFFFFF, opaque white, so the background defaults to white. The 0 used for the
        // border colors below is fully transparent.
        widgetBackgroundColor = -1;
        widgetBorderWidth = 0;
        widgetBorderColor = 0;
        widgetBorderRadius = 0.0f;
        widgetTitleVisible = false;
        widgetTitle = "";
        widgetTitleFont = null;
        widgetTitleSize = 16;
        // -16777216 is 0xFF000000, opaque black, the same value as Color.BLACK.
        widgetTitleColor = -16777216;
        // Each code is passed with its field name to t0_2.q before being stored. Title alignment
        // takes code 3. Story text position, item text alignment, new-label position and widget
        // type all take 1 through the shared i3.
        int i2 = 3;
        t0_2.q(i2, "widgetTitleAlign");
        widgetTitleAlign = i2;
        widgetTitleBorderWidth = 0;
        widgetTitleBorderColor = 0;
        widgetHorizontalSpacing = 10;
        widgetVerticalSpacing = 5;
        storyImageHeight = 150;
        storyImageWidth = 150;
        storyImageBorderRadius = 50.0f;
        storyImageBorderSize = 1;
        // -7829368 is 0xFF888888, the platform's Color.GRAY. The seen-item border below uses the
        // same gray.
        storyImageBorderColor = -7829368;
        itemBorderPadding = 0;
        int i3 = 1;
        t0_2.q(i3, "storyTextPosition");
        storyTextPosition = i3;
        storyTextIsVisible = true;
        storyTextFont = null;
        storyTextSize = 12;
        storyTextColor = -16777216;
        t0_2.q(i3, "itemTextAlign");
        itemTextAlign = i3;
        // -65536 is 0xFFFF0000, opaque red.
        progressBarColor = -65536;
        itemsGap = 5;
        itemMarkAsSeen = false;
        itemSeenOpacity = 20;
        itemSeenBorderColor = -7829368;
        // Code 2 is used only for the live label position, which is assigned right after the seen
        // border width.
        int i4 = 2;
        itemSeenBorderWidth = 0;
        t0_2.q(i4, "itemLiveLabelPosition");
        itemLiveLabelPosition = i4;
        itemLiveLabel = "LIVE";
        itemLiveBackground = 0;
        itemLiveColor = 0;
        itemLiveLabelSize = 12;
        // The live border is 1 wide and uses the parsed color. The live label's background and
        // text colors stay 0, which is transparent.
        itemLiveBorderWidth = 1;
        itemLiveBorderColor = parseColor;
        t0_2.q(i3, "itemNewLabelPosition");
        itemNewLabelPosition = i3;
        itemNewLabelShow = false;
        itemNewLabel = "NEW";
        // -256 is 0xFFFFFF00, opaque yellow, behind white (-1) text. The new label starts hidden
        // because itemNewLabelShow is false.
        itemNewBackground = -256;
        itemNewColor = -1;
        itemNewLabelSize = 12;
        gridColumnCount = 1;
        t0_2.q(i3, "widgetType");
        widgetType = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is checked first, and instanceof also rejects null. The class is final, so only
        // another DefaultConfiguration can get past this check.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultConfiguration)) {
            return false;
        }
        DefaultConfiguration defaultConfiguration = (DefaultConfiguration) obj;
        // Fields are compared in declaration order and the first mismatch returns false. Floats
        // and strings, including the nullable fonts, go through Intrinsics.areEqual.
        if (this.widgetBackgroundColor != defaultConfiguration.widgetBackgroundColor) {
            return false;
        }
        if (this.widgetBorderWidth != defaultConfiguration.widgetBorderWidth) {
            return false;
        }
        if (this.widgetBorderColor != defaultConfiguration.widgetBorderColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.widgetBorderRadius, defaultConfiguration.widgetBorderRadius)) {
            return false;
        }
        if (this.widgetTitleVisible != defaultConfiguration.widgetTitleVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.widgetTitle, defaultConfiguration.widgetTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.widgetTitleFont, defaultConfiguration.widgetTitleFont)) {
            return false;
        }
        if (this.widgetTitleSize != defaultConfiguration.widgetTitleSize) {
            return false;
        }
        if (this.widgetTitleColor != defaultConfiguration.widgetTitleColor) {
            return false;
        }
        if (this.widgetTitleAlign != defaultConfiguration.widgetTitleAlign) {
            return false;
        }
        if (this.widgetTitleBorderWidth != defaultConfiguration.widgetTitleBorderWidth) {
            return false;
        }
        if (this.widgetTitleBorderColor != defaultConfiguration.widgetTitleBorderColor) {
            return false;
        }
        if (this.widgetHorizontalSpacing != defaultConfiguration.widgetHorizontalSpacing) {
            return false;
        }
        if (this.widgetVerticalSpacing != defaultConfiguration.widgetVerticalSpacing) {
            return false;
        }
        if (this.storyImageHeight != defaultConfiguration.storyImageHeight) {
            return false;
        }
        if (this.storyImageWidth != defaultConfiguration.storyImageWidth) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storyImageBorderRadius, defaultConfiguration.storyImageBorderRadius)) {
            return false;
        }
        if (this.storyImageBorderSize != defaultConfiguration.storyImageBorderSize) {
            return false;
        }
        if (this.storyImageBorderColor != defaultConfiguration.storyImageBorderColor) {
            return false;
        }
        if (this.itemBorderPadding != defaultConfiguration.itemBorderPadding) {
            return false;
        }
        if (this.storyTextPosition != defaultConfiguration.storyTextPosition) {
            return false;
        }
        if (this.storyTextIsVisible != defaultConfiguration.storyTextIsVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storyTextFont, defaultConfiguration.storyTextFont)) {
            return false;
        }
        if (this.storyTextSize != defaultConfiguration.storyTextSize) {
            return false;
        }
        if (this.storyTextColor != defaultConfiguration.storyTextColor) {
            return false;
        }
        if (this.itemTextAlign != defaultConfiguration.itemTextAlign) {
            return false;
        }
        if (this.progressBarColor != defaultConfiguration.progressBarColor) {
            return false;
        }
        if (this.itemsGap != defaultConfiguration.itemsGap) {
            return false;
        }
        if (this.itemMarkAsSeen != defaultConfiguration.itemMarkAsSeen) {
            return false;
        }
        if (this.itemSeenOpacity != defaultConfiguration.itemSeenOpacity) {
            return false;
        }
        if (this.itemSeenBorderColor != defaultConfiguration.itemSeenBorderColor) {
            return false;
        }
        if (this.itemSeenBorderWidth != defaultConfiguration.itemSeenBorderWidth) {
            return false;
        }
        if (this.itemLiveLabelPosition != defaultConfiguration.itemLiveLabelPosition) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemLiveLabel, defaultConfiguration.itemLiveLabel)) {
            return false;
        }
        if (this.itemLiveBackground != defaultConfiguration.itemLiveBackground) {
            return false;
        }
        if (this.itemLiveColor != defaultConfiguration.itemLiveColor) {
            return false;
        }
        if (this.itemLiveLabelSize != defaultConfiguration.itemLiveLabelSize) {
            return false;
        }
        if (this.itemLiveBorderWidth != defaultConfiguration.itemLiveBorderWidth) {
            return false;
        }
        if (this.itemLiveBorderColor != defaultConfiguration.itemLiveBorderColor) {
            return false;
        }
        if (this.itemNewLabelPosition != defaultConfiguration.itemNewLabelPosition) {
            return false;
        }
        if (this.itemNewLabelShow != defaultConfiguration.itemNewLabelShow) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemNewLabel, defaultConfiguration.itemNewLabel)) {
            return false;
        }
        if (this.itemNewBackground != defaultConfiguration.itemNewBackground) {
            return false;
        }
        if (this.itemNewColor != defaultConfiguration.itemNewColor) {
            return false;
        }
        if (this.itemNewLabelSize != defaultConfiguration.itemNewLabelSize) {
            return false;
        }
        if (this.gridColumnCount != defaultConfiguration.gridColumnCount) {
            return false;
        }
        // Reached only when every earlier field matched, so the widget type alone decides the
        // result here.
        return this.widgetType == defaultConfiguration.widgetType;
    }

    @Override
    public final int hashCode() {
        // Each field is folded into result with a multiply-by-31 chain in the same order equals
        // checks them, so equal objects hash equally; int overflow wraps silently. With the
        // defaults, -1 * 31 = -31, then (0 + -31) * 31 = -961, then (0 + -961) * 31 = -29791, then
        // floatToIntBits(0.0f) = 0 gives -923521.
        int result = this.widgetBackgroundColor * 31;
        result = (this.widgetBorderWidth + result) * 31;
        result = (this.widgetBorderColor + result) * 31;
        // Floats are hashed by their bit pattern, so 0.0f and -0.0f give different values.
        result = (Float.floatToIntBits(this.widgetBorderRadius) + result) * 31;
        result = com.bumptech.glide.d_2.h((result + (this.widgetTitleVisible ? 1 : 0)) * 31, this.widgetTitle);
        String str = this.widgetTitleFont;
        // A null font adds 0 instead of throwing. The story text font below is handled the same
        // way.
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        result = (this.widgetTitleSize + result) * 31;
        result = (this.widgetTitleColor + result) * 31;
        // Enum-coded fields are folded by ToStringHelper.addEnumHash, which receives the running
        // result and the 31 multiplier, in place of the inline step.
        result = ToStringHelper.addEnumHash(this.widgetTitleAlign, result, 31);
        result = (this.widgetTitleBorderWidth + result) * 31;
        result = (this.widgetTitleBorderColor + result) * 31;
        result = (this.widgetHorizontalSpacing + result) * 31;
        result = (this.widgetVerticalSpacing + result) * 31;
        result = (this.storyImageHeight + result) * 31;
        result = (this.storyImageWidth + result) * 31;
        result = (Float.floatToIntBits(this.storyImageBorderRadius) + result) * 31;
        result = (this.storyImageBorderSize + result) * 31;
        result = (this.storyImageBorderColor + result) * 31;
        result = (this.itemBorderPadding + result) * 31;
        result = ToStringHelper.addEnumHash(this.storyTextPosition, result, 31);
        result = (result + (this.storyTextIsVisible ? 1 : 0)) * 31;
        String str2 = this.storyTextFont;
        result = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        result = (this.storyTextSize + result) * 31;
        result = (this.storyTextColor + result) * 31;
        result = ToStringHelper.addEnumHash(this.itemTextAlign, result, 31);
        result = (this.progressBarColor + result) * 31;
        result = (this.itemsGap + result) * 31;
        result = (result + (this.itemMarkAsSeen ? 1 : 0)) * 31;
        result = (this.itemSeenOpacity + result) * 31;
        result = (this.itemSeenBorderColor + result) * 31;
        result = (this.itemSeenBorderWidth + result) * 31;
        // The live label position and the live label text are folded in one line: the position's
        // result feeds straight into the string step.
        result = com.bumptech.glide.d_2.h(ToStringHelper.addEnumHash(this.itemLiveLabelPosition, result, 31), this.itemLiveLabel);
        result = (this.itemLiveBackground + result) * 31;
        result = (this.itemLiveColor + result) * 31;
        result = (this.itemLiveLabelSize + result) * 31;
        result = (this.itemLiveBorderWidth + result) * 31;
        result = (this.itemLiveBorderColor + result) * 31;
        result = ToStringHelper.addEnumHash(this.itemNewLabelPosition, result, 31);
        result = com.bumptech.glide.d_2.h((result + (this.itemNewLabelShow ? 1 : 0)) * 31, this.itemNewLabel);
        result = (this.itemNewBackground + result) * 31;
        result = (this.itemNewColor + result) * 31;
        result = (this.itemNewLabelSize + result) * 31;
        result = (this.gridColumnCount + result) * 31;
        // The last field is added without a trailing multiply, which ends the chain.
        return StringHelper.enumHashCode(this.widgetType) + result;
    }

    @Override
    public final String toString() {
        // Fields are copied to locals, then joined in constructor order. Ints print as signed
        // decimals, so white shows as -1, and floats print with a decimal point, such as 50.0. A
        // null font prints as "null". Coded fields are named through EnumCodes, and both label
        // positions share labelPositionName.
        int i = this.widgetBackgroundColor;
        int i2 = this.widgetBorderWidth;
        int i3 = this.widgetBorderColor;
        float f = this.widgetBorderRadius;
        boolean z = this.widgetTitleVisible;
        String str = this.widgetTitle;
        String str2 = this.widgetTitleFont;
        int i4 = this.widgetTitleSize;
        int i5 = this.widgetTitleColor;
        int i6 = this.widgetTitleAlign;
        int i7 = this.widgetTitleBorderWidth;
        int i8 = this.widgetTitleBorderColor;
        int i9 = this.widgetHorizontalSpacing;
        int i10 = this.widgetVerticalSpacing;
        int i11 = this.storyImageHeight;
        int i12 = this.storyImageWidth;
        float f2 = this.storyImageBorderRadius;
        int i13 = this.storyImageBorderSize;
        int i14 = this.storyImageBorderColor;
        int i15 = this.itemBorderPadding;
        int i16 = this.storyTextPosition;
        boolean z2 = this.storyTextIsVisible;
        String str3 = this.storyTextFont;
        int i17 = this.storyTextSize;
        int i18 = this.storyTextColor;
        int i19 = this.itemTextAlign;
        int i20 = this.progressBarColor;
        int i21 = this.itemsGap;
        boolean z3 = this.itemMarkAsSeen;
        int i22 = this.itemSeenOpacity;
        int i23 = this.itemSeenBorderColor;
        int i24 = this.itemSeenBorderWidth;
        int i25 = this.itemLiveLabelPosition;
        String str4 = this.itemLiveLabel;
        int i26 = this.itemLiveBackground;
        int i27 = this.itemLiveColor;
        int i28 = this.itemLiveLabelSize;
        int i29 = this.itemLiveBorderWidth;
        int i30 = this.itemLiveBorderColor;
        int i31 = this.itemNewLabelPosition;
        boolean z4 = this.itemNewLabelShow;
        String str5 = this.itemNewLabel;
        int i32 = this.itemNewBackground;
        int i33 = this.itemNewColor;
        int i34 = this.itemNewLabelSize;
        int i35 = this.gridColumnCount;
        int i36 = this.widgetType;
        return "DefaultConfiguration(widgetBackgroundColor=" + i + ", widgetBorderWidth=" + i2 + ", widgetBorderColor=" + i3 + ", widgetBorderRadius=" + f + ", widgetTitleVisible=" + z + ", widgetTitle=" + str + ", widgetTitleFont=" + str2 + ", widgetTitleSize=" + i4 + ", widgetTitleColor=" + i5 + ", widgetTitleAlign=" + EnumCodes.titleAlignName(i6) + ", widgetTitleBorderWidth=" + i7 + ", widgetTitleBorderColor=" + i8 + ", widgetHorizontalSpacing=" + i9 + ", widgetVerticalSpacing=" + i10 + ", storyImageHeight=" + i11 + ", storyImageWidth=" + i12 + ", storyImageBorderRadius=" + f2 + ", storyImageBorderSize=" + i13 + ", storyImageBorderColor=" + i14 + ", itemBorderPadding=" + i15 + ", storyTextPosition=" + EnumCodes.textPositionName(i16) + ", storyTextIsVisible=" + z2 + ", storyTextFont=" + str3 + ", storyTextSize=" + i17 + ", storyTextColor=" + i18 + ", itemTextAlign=" + EnumCodes.textAlignName(i19) + ", progressBarColor=" + i20 + ", itemsGap=" + i21 + ", itemMarkAsSeen=" + z3 + ", itemSeenOpacity=" + i22 + ", itemSeenBorderColor=" + i23 + ", itemSeenBorderWidth=" + i24 + ", itemLiveLabelPosition=" + EnumCodes.labelPositionName(i25) + ", itemLiveLabel=" + str4 + ", itemLiveBackground=" + i26 + ", itemLiveColor=" + i27 + ", itemLiveLabelSize=" + i28 + ", itemLiveBorderWidth=" + i29 + ", itemLiveBorderColor=" + i30 + ", itemNewLabelPosition=" + EnumCodes.labelPositionName(i31) + ", itemNewLabelShow=" + z4 + ", itemNewLabel=" + str5 + ", itemNewBackground=" + i32 + ", itemNewColor=" + i33 + ", itemNewLabelSize=" + i34 + ", gridColumnCount=" + i35 + ", widgetType=" + EnumCodes.widgetTypeName(i36) + ")";
    }

    // The widget theme's slots (see widgetstyle.WidgetStyle) for when neither the view nor the
    // remote style sets them; sizes in dp, text sizes in sp.

    public int getMaxLines() {
        // Filled from the title text size, 16 by default.
        return widgetTitleSize;
    }

    /**
     * Widget type code, 1 by default.
     */
    public int getLayoutStyle() {
        return widgetType;
    }

    /**
     * Filled from the item gap, 5 by default.
     */
    public int getMinWidth() {
        return itemsGap;
    }

    /**
     * Filled from story text visibility, true by default.
     */
    public boolean getLoopEnabled() {
        return storyTextIsVisible;
    }

    /**
     * Filled from title visibility, false by default.
     */
    public boolean getVisible() {
        return widgetTitleVisible;
    }

    /**
     * Filled from the mark-as-seen flag, false by default.
     */
    public boolean getStyleFlagEnabled() {
        return itemMarkAsSeen;
    }

    /**
     * Filled from new-label visibility, false by default.
     */
    public boolean getOverlayEnabled() {
        return itemNewLabelShow;
    }

    /**
     * Filled from the live border width, 1 by default.
     */
    public int getTextSize() {
        return itemLiveBorderWidth;
    }

    /**
     * Filled from the live label position code, 2 by default.
     */
    public int getBorderWidth() {
        return itemLiveLabelPosition;
    }

    /**
     * Filled from item border padding, 0 by default.
     */
    public int getColor() {
        return itemBorderPadding;
    }

    /**
     * Filled from the new label's text size, 12 by default.
     */
    public int getMarginStart() {
        return itemNewLabelSize;
    }

    /**
     * Filled from the seen border width, 0 by default.
     */
    public int getMarginEnd() {
        return itemSeenBorderWidth;
    }

    /**
     * Filled from horizontal spacing, 10 by default.
     */
    public int getRotation() {
        return widgetHorizontalSpacing;
    }

    /**
     * Filled from the widget border width, 0 by default.
     */
    public int getShadowRadius() {
        return widgetBorderWidth;
    }

    /**
     * Filled from the story image border size, 1 by default.
     */
    public int getStrokeWidth() {
        return storyImageBorderSize;
    }

    /**
     * Filled from the story image height, 150 by default.
     */
    public int getCornerRadius() {
        return storyImageHeight;
    }

    /**
     * Math.round(float) rounds half up to an int: the default 50.0f gives 50, and 12.5f would give
     * 13.
     */
    public int getLetterSpacing() {
        return Math.round(storyImageBorderRadius);
    }

    /**
     * Filled from the story text font, null by default.
     */
    public String getFontFamily() {
        return storyTextFont;
    }

    /**
     * Filled from the story text position code, 1 by default.
     */
    public int getOffset() {
        return storyTextPosition;
    }

    /**
     * Filled from the story text size, 12 by default.
     */
    public int getMaxWidth() {
        return storyTextSize;
    }

    /**
     * Filled from vertical spacing, 5 by default.
     */
    public int getMinHeight() {
        return widgetVerticalSpacing;
    }

    /**
     * Filled from the story image width, 150 by default.
     */
    public int getDynamicMaxWidth() {
        return storyImageWidth;
    }

    /**
     * Filled from the title border width, 0 by default.
     */
    public int getOpacity() {
        return widgetTitleBorderWidth;
    }

    /**
     * Filled from the live label's text size, 12 by default.
     */
    public int getGravity() {
        return itemLiveLabelSize;
    }
}
