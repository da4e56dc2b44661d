/*
 * Holds an immutable set of display settings and moves them across Android Parcels: text values as
 * strings, numeric values as ints, three boolean switches and four optional AdsFont values. The
 * constructor fills every final field. equals, hashCode and toString each walk those fields in
 * constructor parameter order, so adding a field means updating all of them. writeToParcel emits
 * the fields in the same order, and whatever reads through CREATOR must consume them in exactly
 * that sequence.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import parcelables.ParcelCreator;

/**
 * Values are stored exactly as passed, with no checking, parsing or defaulting. A null in any
 * String or AdsFont field survives construction and is tolerated by equals, hashCode, toString and
 * writeToParcel alike.
 */
public final class RemoteConfiguration implements Parcelable {
    /**
     * Parcelable requires this public static field. Parcel data is read back sequentially, so the
     * creator it holds must read values in the order writeToParcel writes them, including the 0/1
     * flag that precedes each font.
     */
    public static final Parcelable.Creator<RemoteConfiguration> CREATOR = new ParcelCreator(24);
    /**
     * Fields are declared in a different order from the constructor parameters. Only the
     * constructor order matters for equality, hashing, the string form and the parcel layout, so
     * the declaration order can change freely but the parameter order cannot.
     */
    public final int borderRadius;
    public final int borderWidth;
    public final String borderColor;
    public final String headerAlign;
    public final int horizontalSpacing;
    public final int verticalSpacing;
    public final int headerBorderSize;
    public final String headerBorderColor;
    public final int itemBorderPadding;
    public final String itemBorderColor;
    public final int itemBorderWidth;
    public final int itemsGap;
    public final String itemColor;
    public final int itemFontSize;
    /**
     * One of four nullable fonts. writeToParcel writes a 0 (absent) or 1 (present) int before any
     * font data, so each font costs at least one int in the parcel.
     */
    public final AdsFont itemFontFamily;
    public final int itemImageHeight;
    public final int itemImageWidth;
    public final String itemLiveBackground;
    public final String itemLiveBorderColor;
    public final int itemLiveBorderWidth;
    public final String itemLiveColor;
    public final String itemLiveLabel;
    public final AdsFont itemLiveLabelFont;
    public final int itemLiveLabelSize;
    public final String itemNewBackground;
    public final String itemNewColor;
    public final AdsFont itemNewLabelFont;
    public final int itemNewLabelSize;
    /**
     * Booleans such as this one travel through the parcel as ints, 1 for true and 0 for false, and
     * count as 1 or 0 in hashCode.
     */
    public final boolean itemMarkAsSeen;
    public final String itemSeenBorderColor;
    public final int itemSeenBorderWidth;
    public final int itemSeenOpacity;
    public final int itemRadius;
    public final String itemRadiusUnit;
    public final boolean itemTitleShow;
    public final String itemTextAlign;
    public final String itemLiveLabelPosition;
    public final String itemNewLabelPosition;
    public final String itemNewLabel;
    public final boolean itemNewLabelShow;
    public final String modalBackground;
    public final String modalButtonBackground;
    public final int modalBtnHeight;
    public final int modalBtnWidth;
    public final String modalButtonFill;
    public final String titleColor;
    public final int titleSize;
    public final AdsFont titleFont;
    public final String widgetBackgroundColor;

    /**
     * Assigns each of the 49 arguments to its field with no copying or validation. Many parameters
     * are adjacent ints or adjacent Strings, so swapping two of them compiles silently; callers
     * must keep this exact order.
     */
    public RemoteConfiguration(
            String widgetBackgroundColor,
            int itemImageHeight,
            int itemImageWidth,
            int itemRadius,
            String itemRadiusUnit,
            AdsFont itemFontFamily,
            int itemFontSize,
            String itemColor,
            String itemTextAlign,
            boolean itemTitleShow,
            int itemBorderWidth,
            String itemBorderColor,
            int itemBorderPadding,
            boolean itemMarkAsSeen,
            int itemSeenOpacity,
            String itemSeenBorderColor,
            int itemSeenBorderWidth,
            String itemLiveLabel,
            String itemLiveBackground,
            String itemLiveColor,
            int itemLiveLabelSize,
            int itemLiveBorderWidth,
            String itemLiveBorderColor,
            String itemLiveLabelPosition,
            String itemNewLabelPosition,
            boolean itemNewLabelShow,
            String itemNewLabel,
            String itemNewBackground,
            String itemNewColor,
            int itemNewLabelSize,
            int borderRadius,
            int borderWidth,
            String borderColor,
            String titleColor,
            int titleSize,
            AdsFont titleFont,
            int verticalSpacing,
            int horizontalSpacing,
            int headerBorderSize,
            String headerBorderColor,
            String headerAlign,
            int itemsGap,
            String modalBackground,
            int modalBtnWidth,
            int modalBtnHeight,
            String modalButtonBackground,
            String modalButtonFill,
            AdsFont itemLiveLabelFont,
            AdsFont itemNewLabelFont) {
        this.widgetBackgroundColor = widgetBackgroundColor;
        this.itemImageHeight = itemImageHeight;
        this.itemImageWidth = itemImageWidth;
        this.itemRadius = itemRadius;
        this.itemRadiusUnit = itemRadiusUnit;
        this.itemFontFamily = itemFontFamily;
        this.itemFontSize = itemFontSize;
        this.itemColor = itemColor;
        this.itemTextAlign = itemTextAlign;
        this.itemTitleShow = itemTitleShow;
        this.itemBorderWidth = itemBorderWidth;
        this.itemBorderColor = itemBorderColor;
        this.itemBorderPadding = itemBorderPadding;
        this.itemMarkAsSeen = itemMarkAsSeen;
        this.itemSeenOpacity = itemSeenOpacity;
        this.itemSeenBorderColor = itemSeenBorderColor;
        this.itemSeenBorderWidth = itemSeenBorderWidth;
        this.itemLiveLabel = itemLiveLabel;
        this.itemLiveBackground = itemLiveBackground;
        this.itemLiveColor = itemLiveColor;
        this.itemLiveLabelSize = itemLiveLabelSize;
        this.itemLiveBorderWidth = itemLiveBorderWidth;
        this.itemLiveBorderColor = itemLiveBorderColor;
        this.itemLiveLabelPosition = itemLiveLabelPosition;
        this.itemNewLabelPosition = itemNewLabelPosition;
        this.itemNewLabelShow = itemNewLabelShow;
        this.itemNewLabel = itemNewLabel;
        this.itemNewBackground = itemNewBackground;
        this.itemNewColor = itemNewColor;
        this.itemNewLabelSize = itemNewLabelSize;
        this.borderRadius = borderRadius;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.titleColor = titleColor;
        this.titleSize = titleSize;
        this.titleFont = titleFont;
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
        this.headerBorderSize = headerBorderSize;
        this.headerBorderColor = headerBorderColor;
        this.headerAlign = headerAlign;
        this.itemsGap = itemsGap;
        this.modalBackground = modalBackground;
        this.modalBtnWidth = modalBtnWidth;
        this.modalBtnHeight = modalBtnHeight;
        this.modalButtonBackground = modalButtonBackground;
        this.modalButtonFill = modalButtonFill;
        this.itemLiveLabelFont = itemLiveLabelFont;
        this.itemNewLabelFont = itemNewLabelFont;
    }

    /**
     * Returns 0 because no field holds a file descriptor that the parcel would need to flag.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity shortcut skips comparing all 49 fields when an instance is compared with
        // itself.
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false. The class is final, so no
        // subclass can make the comparison asymmetric.
        if (!(other instanceof RemoteConfiguration)) {
            return false;
        }

        // The cast cannot fail after the instanceof check above.
        RemoteConfiguration otherConfig = (RemoteConfiguration) other;

        // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as unequal,
        // and otherwise delegates to equals. Ints and booleans are compared with !=, and the first
        // differing field ends the check with false.
        if (!Intrinsics.areEqual(widgetBackgroundColor, otherConfig.widgetBackgroundColor)) return false;
        if (itemImageHeight != otherConfig.itemImageHeight) return false;
        if (itemImageWidth != otherConfig.itemImageWidth) return false;
        if (itemRadius != otherConfig.itemRadius) return false;
        if (!Intrinsics.areEqual(itemRadiusUnit, otherConfig.itemRadiusUnit)) return false;
        if (!Intrinsics.areEqual(itemFontFamily, otherConfig.itemFontFamily)) return false;
        if (itemFontSize != otherConfig.itemFontSize) return false;
        if (!Intrinsics.areEqual(itemColor, otherConfig.itemColor)) return false;
        if (!Intrinsics.areEqual(itemTextAlign, otherConfig.itemTextAlign)) return false;
        if (itemTitleShow != otherConfig.itemTitleShow) return false;
        if (itemBorderWidth != otherConfig.itemBorderWidth) return false;
        if (!Intrinsics.areEqual(itemBorderColor, otherConfig.itemBorderColor)) return false;
        if (itemBorderPadding != otherConfig.itemBorderPadding) return false;
        if (itemMarkAsSeen != otherConfig.itemMarkAsSeen) return false;
        if (itemSeenOpacity != otherConfig.itemSeenOpacity) return false;
        if (!Intrinsics.areEqual(itemSeenBorderColor, otherConfig.itemSeenBorderColor)) return false;
        if (itemSeenBorderWidth != otherConfig.itemSeenBorderWidth) return false;
        if (!Intrinsics.areEqual(itemLiveLabel, otherConfig.itemLiveLabel)) return false;
        if (!Intrinsics.areEqual(itemLiveBackground, otherConfig.itemLiveBackground)) return false;
        if (!Intrinsics.areEqual(itemLiveColor, otherConfig.itemLiveColor)) return false;
        if (itemLiveLabelSize != otherConfig.itemLiveLabelSize) return false;
        if (itemLiveBorderWidth != otherConfig.itemLiveBorderWidth) return false;
        if (!Intrinsics.areEqual(itemLiveBorderColor, otherConfig.itemLiveBorderColor)) return false;
        if (!Intrinsics.areEqual(itemLiveLabelPosition, otherConfig.itemLiveLabelPosition)) return false;
        if (!Intrinsics.areEqual(itemNewLabelPosition, otherConfig.itemNewLabelPosition)) return false;
        if (itemNewLabelShow != otherConfig.itemNewLabelShow) return false;
        if (!Intrinsics.areEqual(itemNewLabel, otherConfig.itemNewLabel)) return false;
        if (!Intrinsics.areEqual(itemNewBackground, otherConfig.itemNewBackground)) return false;
        if (!Intrinsics.areEqual(itemNewColor, otherConfig.itemNewColor)) return false;
        if (itemNewLabelSize != otherConfig.itemNewLabelSize) return false;
        if (borderRadius != otherConfig.borderRadius) return false;
        if (borderWidth != otherConfig.borderWidth) return false;
        if (!Intrinsics.areEqual(borderColor, otherConfig.borderColor)) return false;
        if (!Intrinsics.areEqual(titleColor, otherConfig.titleColor)) return false;
        if (titleSize != otherConfig.titleSize) return false;
        if (!Intrinsics.areEqual(titleFont, otherConfig.titleFont)) return false;
        if (verticalSpacing != otherConfig.verticalSpacing) return false;
        if (horizontalSpacing != otherConfig.horizontalSpacing) return false;
        if (headerBorderSize != otherConfig.headerBorderSize) return false;
        if (!Intrinsics.areEqual(headerBorderColor, otherConfig.headerBorderColor)) return false;
        if (!Intrinsics.areEqual(headerAlign, otherConfig.headerAlign)) return false;
        if (itemsGap != otherConfig.itemsGap) return false;
        if (!Intrinsics.areEqual(modalBackground, otherConfig.modalBackground)) return false;
        if (modalBtnWidth != otherConfig.modalBtnWidth) return false;
        if (modalBtnHeight != otherConfig.modalBtnHeight) return false;
        if (!Intrinsics.areEqual(modalButtonBackground, otherConfig.modalButtonBackground)) return false;
        if (!Intrinsics.areEqual(modalButtonFill, otherConfig.modalButtonFill)) return false;
        if (!Intrinsics.areEqual(itemLiveLabelFont, otherConfig.itemLiveLabelFont)) return false;
        if (!Intrinsics.areEqual(itemNewLabelFont, otherConfig.itemNewLabelFont)) return false;

        // Reached only when all 49 fields match, in the same set of fields that hashCode uses, so
        // equal objects always produce equal hashes.
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier polynomial over the fields in constructor order. A null
        // reference contributes 0, and the running result is multiplied by 31 before each next
        // field is added.
        int result = (widgetBackgroundColor == null) ? 0 : widgetBackgroundColor.hashCode();
        // Example: a null widgetBackgroundColor starts at 0, itemImageHeight 100 gives 31*0+100 =
        // 100, and itemImageWidth 50 then gives 31*100+50 = 3150. Once the value exceeds the int
        // range, the multiplication simply wraps, which is expected and harmless for a hash.
        result = 31 * result + itemImageHeight;
        result = 31 * result + itemImageWidth;
        result = 31 * result + itemRadius;
        result = 31 * result + ((itemRadiusUnit == null) ? 0 : itemRadiusUnit.hashCode());
        result = 31 * result + ((itemFontFamily == null) ? 0 : itemFontFamily.hashCode());
        result = 31 * result + itemFontSize;
        result = 31 * result + ((itemColor == null) ? 0 : itemColor.hashCode());
        result = 31 * result + ((itemTextAlign == null) ? 0 : itemTextAlign.hashCode());
        // A boolean adds 1 for true and 0 for false.
        result = 31 * result + (itemTitleShow ? 1 : 0);
        result = 31 * result + itemBorderWidth;
        result = 31 * result + ((itemBorderColor == null) ? 0 : itemBorderColor.hashCode());
        result = 31 * result + itemBorderPadding;
        result = 31 * result + (itemMarkAsSeen ? 1 : 0);
        result = 31 * result + itemSeenOpacity;
        result = 31 * result + ((itemSeenBorderColor == null) ? 0 : itemSeenBorderColor.hashCode());
        result = 31 * result + itemSeenBorderWidth;
        result = 31 * result + ((itemLiveLabel == null) ? 0 : itemLiveLabel.hashCode());
        result = 31 * result + ((itemLiveBackground == null) ? 0 : itemLiveBackground.hashCode());
        result = 31 * result + ((itemLiveColor == null) ? 0 : itemLiveColor.hashCode());
        result = 31 * result + itemLiveLabelSize;
        result = 31 * result + itemLiveBorderWidth;
        result = 31 * result + ((itemLiveBorderColor == null) ? 0 : itemLiveBorderColor.hashCode());
        result = 31 * result + ((itemLiveLabelPosition == null) ? 0 : itemLiveLabelPosition.hashCode());
        result = 31 * result + ((itemNewLabelPosition == null) ? 0 : itemNewLabelPosition.hashCode());
        result = 31 * result + (itemNewLabelShow ? 1 : 0);
        result = 31 * result + ((itemNewLabel == null) ? 0 : itemNewLabel.hashCode());
        result = 31 * result + ((itemNewBackground == null) ? 0 : itemNewBackground.hashCode());
        result = 31 * result + ((itemNewColor == null) ? 0 : itemNewColor.hashCode());
        result = 31 * result + itemNewLabelSize;
        result = 31 * result + borderRadius;
        result = 31 * result + borderWidth;
        result = 31 * result + ((borderColor == null) ? 0 : borderColor.hashCode());
        result = 31 * result + ((titleColor == null) ? 0 : titleColor.hashCode());
        result = 31 * result + titleSize;
        result = 31 * result + ((titleFont == null) ? 0 : titleFont.hashCode());
        result = 31 * result + verticalSpacing;
        result = 31 * result + horizontalSpacing;
        result = 31 * result + headerBorderSize;
        result = 31 * result + ((headerBorderColor == null) ? 0 : headerBorderColor.hashCode());
        result = 31 * result + ((headerAlign == null) ? 0 : headerAlign.hashCode());
        result = 31 * result + itemsGap;
        result = 31 * result + ((modalBackground == null) ? 0 : modalBackground.hashCode());
        result = 31 * result + modalBtnWidth;
        result = 31 * result + modalBtnHeight;
        result = 31 * result + ((modalButtonBackground == null) ? 0 : modalButtonBackground.hashCode());
        result = 31 * result + ((modalButtonFill == null) ? 0 : modalButtonFill.hashCode());
        result = 31 * result + ((itemLiveLabelFont == null) ? 0 : itemLiveLabelFont.hashCode());
        result = 31 * result + ((itemNewLabelFont == null) ? 0 : itemNewLabelFont.hashCode());

        return result;
    }

    @Override
    public final String toString() {
        // String concatenation prints null references as the text null and uses AdsFont.toString
        // for the four font fields. The listed order follows the constructor parameters.
        return "RemoteConfiguration(widgetBackgroundColor=" + widgetBackgroundColor + ", itemImageHeight="
                + itemImageHeight + ", itemImageWidth=" + itemImageWidth + ", itemRadius=" + itemRadius
                + ", itemRadiusUnit=" + itemRadiusUnit + ", itemFontFamily=" + itemFontFamily + ", itemFontSize="
                + itemFontSize + ", itemColor=" + itemColor + ", itemTextAlign=" + itemTextAlign + ", itemTitleShow="
                + itemTitleShow + ", itemBorderWidth=" + itemBorderWidth + ", itemBorderColor=" + itemBorderColor
                + ", itemBorderPadding=" + itemBorderPadding + ", itemMarkAsSeen=" + itemMarkAsSeen
                + ", itemSeenOpacity=" + itemSeenOpacity + ", itemSeenBorderColor=" + itemSeenBorderColor
                + ", itemSeenBorderWidth=" + itemSeenBorderWidth + ", itemLiveLabel=" + itemLiveLabel
                + ", itemLiveBackground=" + itemLiveBackground + ", itemLiveColor=" + itemLiveColor
                + ", itemLiveLabelSize=" + itemLiveLabelSize + ", itemLiveBorderWidth=" + itemLiveBorderWidth
                + ", itemLiveBorderColor=" + itemLiveBorderColor + ", itemLiveLabelPosition=" + itemLiveLabelPosition
                + ", itemNewLabelPosition=" + itemNewLabelPosition + ", itemNewLabelShow=" + itemNewLabelShow
                + ", itemNewLabel=" + itemNewLabel + ", itemNewBackground=" + itemNewBackground + ", itemNewColor="
                + itemNewColor + ", itemNewLabelSize=" + itemNewLabelSize + ", borderRadius=" + borderRadius
                + ", borderWidth=" + borderWidth + ", borderColor=" + borderColor + ", titleColor=" + titleColor
                + ", titleSize=" + titleSize + ", titleFont=" + titleFont + ", verticalSpacing=" + verticalSpacing
                + ", horizontalSpacing=" + horizontalSpacing + ", headerBorderSize=" + headerBorderSize
                + ", headerBorderColor=" + headerBorderColor + ", headerAlign=" + headerAlign
                + ", itemsGap=" + itemsGap + ", modalBackground=" + modalBackground + ", modalBtnWidth="
                + modalBtnWidth + ", modalBtnHeight=" + modalBtnHeight + ", modalButtonBackground="
                + modalButtonBackground + ", modalButtonFill=" + modalButtonFill + ", itemLiveLabelFont="
                + itemLiveLabelFont + ", itemNewLabelFont=" + itemNewLabelFont + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Throws a Kotlin null-parameter exception if no parcel is supplied, before anything is
        // written.
        Intrinsics.checkNotNullParameter(out, "out");

        // Strings go through writeString, which records a null by itself, so unlike the font
        // objects they need no separate presence flag.
        out.writeString(widgetBackgroundColor);
        out.writeInt(itemImageHeight);
        out.writeInt(itemImageWidth);
        out.writeInt(itemRadius);
        out.writeString(itemRadiusUnit);

        // A null font writes only the int 0. A present font writes 1 and then appends its own
        // fields with the same flags, so a reader must read the flag first and read font data only
        // when the flag is 1.
        if (itemFontFamily == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            itemFontFamily.writeToParcel(out, flags);
        }

        // After the optional font block the layout resumes with itemFontSize, exactly as the
        // constructor lists it.
        out.writeInt(itemFontSize);
        out.writeString(itemColor);
        out.writeString(itemTextAlign);
        // Booleans are written as ints 1 or 0; Parcel gets no separate boolean entry here.
        out.writeInt(itemTitleShow ? 1 : 0);
        out.writeInt(itemBorderWidth);
        out.writeString(itemBorderColor);
        out.writeInt(itemBorderPadding);
        out.writeInt(itemMarkAsSeen ? 1 : 0);
        out.writeInt(itemSeenOpacity);
        out.writeString(itemSeenBorderColor);
        out.writeInt(itemSeenBorderWidth);
        out.writeString(itemLiveLabel);
        out.writeString(itemLiveBackground);
        out.writeString(itemLiveColor);
        out.writeInt(itemLiveLabelSize);
        out.writeInt(itemLiveBorderWidth);
        out.writeString(itemLiveBorderColor);
        out.writeString(itemLiveLabelPosition);
        out.writeString(itemNewLabelPosition);
        out.writeInt(itemNewLabelShow ? 1 : 0);
        out.writeString(itemNewLabel);
        out.writeString(itemNewBackground);
        out.writeString(itemNewColor);
        out.writeInt(itemNewLabelSize);
        out.writeInt(borderRadius);
        out.writeInt(borderWidth);
        out.writeString(borderColor);
        out.writeString(titleColor);
        out.writeInt(titleSize);

        // Uses the same 0/1 presence scheme as itemFontFamily. It sits between titleSize and
        // verticalSpacing because titleFont does in the constructor.
        if (titleFont == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            titleFont.writeToParcel(out, flags);
        }

        // Moving any write out of this sequence shifts every later value for the reader, so
        // additions belong at the matching constructor position.
        out.writeInt(verticalSpacing);
        out.writeInt(horizontalSpacing);
        out.writeInt(headerBorderSize);
        out.writeString(headerBorderColor);
        out.writeString(headerAlign);
        out.writeInt(itemsGap);
        out.writeString(modalBackground);
        out.writeInt(modalBtnWidth);
        out.writeInt(modalBtnHeight);
        out.writeString(modalButtonBackground);
        out.writeString(modalButtonFill);

        // The two label fonts come last, matching their place at the end of the constructor
        // parameters.
        if (itemLiveLabelFont == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            itemLiveLabelFont.writeToParcel(out, flags);
        }

        // This is the final value in the parcel; nothing follows it.
        if (itemNewLabelFont == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            itemNewLabelFont.writeToParcel(out, flags);
        }
    }
}
