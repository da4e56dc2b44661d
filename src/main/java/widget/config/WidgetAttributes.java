/*
 * Gathers the styling set on one stories widget view, keeping each value boxed so that null marks
 * a slot the view leaves open. The constructor pulls the XML-backed fields from a TypedArray by
 * attribute index through ColorParser helpers. The children list, view, playback mode, border
 * colors, live label, progress options, animation flag and enabled flag start empty or null and
 * are filled from code afterwards. The getters mirror DefaultConfiguration's slot names but return
 * nullable types, so a caller can tell an unset slot from a set one. The T7.b_2 overrides and
 * getDynamicFields expose the shared children list and the code-set options.
 */
package widget.config;

import types.PlaybackMode;

import android.content.res.TypedArray;
import android.view.View;

import com.bumptech.glide.e_2;

import java.util.ArrayList;

import attrs.ColorParser;

import equality.Intrinsics;

/**
 * Holder for widget attributes read from a TypedArray.
 */
public final class WidgetAttributes implements T7.b_2 {

    /**
     * Created once and never reassigned. getT and getDynamicFields both return this same object,
     * so items added through either are seen by both.
     */
    public final ArrayList widgetChildren = new ArrayList<>();
    public View widgetView = null;
    /**
     * Returned by getS. It stays null unless code assigns it.
     */
    public PlaybackMode widgetConfigGroup = null;

    public Integer widgetBackgroundColor = null;
    public Integer widgetBorderWidth = null;
    public Integer widgetBorderColor = null;
    public Float widgetBorderRadius = null;

    public Boolean widgetTitleVisible = null;
    public String widgetTitle = null;
    public Integer widgetTitleAlign = null;
    public Integer widgetTitleSize = null;
    public final int storyTextPosition = 0;
    public Integer widgetTitleBorderColor = null;
    public Integer widgetTitleBorderWidth = null;
    public Integer widgetTitleColor = null;
    public Integer widgetHorizontalSpacing = null;
    public Integer widgetVerticalSpacing = null;

    public Integer storyImageHeight = null;
    public Integer storyImageWidth = null;
    public Float storyImageBorderRadius = null;
    public Integer storyImageBorderSize = null;
    public Integer storyImageBorderColor = null;
    public Integer itemBorderPadding = null;

    public Boolean storyTextIsVisible = null;
    public String storyTextFont = null;
    public Integer storyTextSize = null;
    public Integer storyTextColor = null;

    public Integer progressBarColor = null;
    public Integer itemsGap = null;
    /**
     * Holds the raw value read from the TypedArray. itemMarkAsSeenEnabled below is a separate flag
     * the constructor never sets, and getEnabled and setEnabled work only on that one.
     */
    public Integer itemMarkAsSeen = null;
    public Integer itemSeenOpacity = null;
    public String itemSeenBorderColor = null;
    public Integer itemSeenBorderWidth = null;
    public Integer itemLiveBackground = null;
    public Integer itemLiveColor = null;
    public Integer itemLiveLabelSize = null;
    public Integer itemLiveBorderWidth = null;
    public Boolean itemNewLabelShow = null;
    public String itemNewLabel = null;
    public Integer itemNewBackground = null;
    public Integer itemNewColor = null;
    public Integer itemNewLabelSize = null;
    public Integer gridColumnCount = null;
    public Integer itemLiveLabelPosition = null;
    public Integer itemNewLabelPosition = null;
    public Boolean itemTextAlign = null;
    public Boolean itemMarkAsSeenEnabled = null;

    /**
     * Unlike the other fields it is never null: the constructor always assigns 0, 1 or 2, with 0
     * meaning unset.
     */
    public int widgetType;

    /**
     * Set from code only (no XML attribute): the item border colors, the live label text, whether
     * the built-in progress bar shows while loading, and a custom progress view.
     */
    public Integer itemLiveBorderColor = null;
    public Integer itemBorderColor = null;
    public String itemLiveLabel = null;
    public Boolean showProgress = null;
    /** Whether the slider opens with the default (fade) animation; null means yes. */
    public Boolean useDefaultAnimation = null;
    public View progressBarView = null;

    public WidgetAttributes(TypedArray typedArray) {
        // Indices must match the styleable the TypedArray was obtained with, or a field reads
        // another attribute's value. The constructor never recycles the array, so the caller still
        // owns it and must release it afterwards.
        widgetBackgroundColor = ColorParser.getColor(typedArray, 31);
        widgetBorderWidth = ColorParser.getDimension(typedArray, 34);
        widgetBorderColor = ColorParser.getColor(typedArray, 32);

        // The radii bypass ColorParser: e_2.f is called on the index, then getFloat reads it with
        // a 0.0f fallback. An exception from either call is swallowed, leaving the field null.
        Float radius = null;
        try {
            e_2.f(typedArray, 33);
            radius = typedArray.getFloat(33, 0.0f);
        } catch (Exception ignored) {}
        widgetBorderRadius = radius;

        widgetTitleVisible = ColorParser.getBoolean(typedArray, 41);
        widgetTitle = ColorParser.getString(typedArray, 40);
        widgetTitleAlign = ColorParser.getDimension(typedArray, 42);
        widgetTitleSize = ColorParser.getColor(typedArray, 39);
        widgetTitleBorderWidth = ColorParser.getColor(typedArray, 37);
        widgetTitleBorderColor = ColorParser.getDimension(typedArray, 38);
        widgetTitleColor = ColorParser.getDimension(typedArray, 35);
        widgetHorizontalSpacing = ColorParser.getDimension(typedArray, 44);
        widgetVerticalSpacing = ColorParser.getDimension(typedArray, 17);

        storyImageHeight = ColorParser.getDimension(typedArray, 24);
        storyImageWidth = ColorParser.getDimension(typedArray, 25);

        // The image radius at index 22 follows the same pattern, so a failure there leaves
        // storyImageBorderRadius null.
        Float imageRadius = null;
        try {
            e_2.f(typedArray, 22);
            imageRadius = typedArray.getFloat(22, 0.0f);
        } catch (Exception ignored) {}
        storyImageBorderRadius = imageRadius;
        storyImageBorderColor = ColorParser.getColor(typedArray, 21);
        storyImageBorderSize = ColorParser.getDimension(typedArray, 23);
        itemBorderPadding = ColorParser.getDimension(typedArray, 1);

        storyTextIsVisible = ColorParser.getBoolean(typedArray, 28);
        storyTextFont = ColorParser.getString(typedArray, 27);
        storyTextSize = ColorParser.getDimension(typedArray, 29);
        storyTextColor = ColorParser.getColor(typedArray, 26);

        progressBarColor = ColorParser.getColor(typedArray, 19);
        itemsGap = ColorParser.getInteger(typedArray, 16);
        itemMarkAsSeen = ColorParser.getColor(typedArray, 14);
        itemSeenOpacity = ColorParser.getDimension(typedArray, 15);
        itemSeenBorderColor = ColorParser.getString(typedArray, 6);
        itemSeenBorderWidth = ColorParser.getColor(typedArray, 2);
        itemLiveBackground = ColorParser.getColor(typedArray, 5);
        itemLiveColor = ColorParser.getDimension(typedArray, 7);
        itemLiveLabelSize = ColorParser.getDimension(typedArray, 4);
        itemLiveBorderWidth = ColorParser.getColor(typedArray, 3);
        itemNewLabelShow = ColorParser.getBoolean(typedArray, 11);
        itemNewLabel = ColorParser.getString(typedArray, 10);
        itemNewBackground = ColorParser.getColor(typedArray, 8);
        itemNewColor = ColorParser.getColor(typedArray, 9);
        itemNewLabelSize = ColorParser.getDimension(typedArray, 12);
        gridColumnCount = ColorParser.getInteger(typedArray, 20);

        // 0 when unset, 1 for "carousel", 2 for any other value
        String type = ColorParser.getString(typedArray, 43);
        widgetType = (type == null) ? 0 : (Intrinsics.areEqual(type, "carousel") ? 1 : 2);

        itemLiveLabelPosition = ColorParser.getInteger(typedArray, 18);
        itemTextAlign = ColorParser.getBoolean(typedArray, 0);
        itemNewLabelPosition = ColorParser.getDimension(typedArray, 13);
    }

    // The widget theme's slots (see widgetstyle.WidgetStyle) as set on the view; null means
    // "not set here", so the remote style or the default applies. Sizes are already in pixels.

    public Integer getMaxLines() {
        // Returned unchanged, null included. Unlike DefaultConfiguration's primitive getters, a
        // null here has to be handled by the caller.
        return widgetTitleSize;
    }

    /**
     * Never null, so 0 rather than null marks an unset layout style.
     */
    public int getLayoutStyle() {
        return widgetType;
    }

    public Integer getMinWidth() {
        return itemsGap;
    }

    public Boolean getLoopEnabled() {
        return storyTextIsVisible;
    }

    public Boolean getVisible() {
        return widgetTitleVisible;
    }

    public Boolean getOverlayEnabled() {
        return itemNewLabelShow;
    }

    public Integer getTextSize() {
        return itemLiveBorderWidth;
    }

    public Integer getColor() {
        return itemBorderPadding;
    }

    public Integer getMarginStart() {
        return itemNewLabelSize;
    }

    public Integer getMarginEnd() {
        return itemSeenBorderWidth;
    }

    public Integer getRotation() {
        return widgetHorizontalSpacing;
    }

    public Integer getShadowRadius() {
        return widgetBorderWidth;
    }

    public Integer getStrokeWidth() {
        return storyImageBorderSize;
    }

    public Integer getCornerRadius() {
        return storyImageHeight;
    }

    public Integer getLetterSpacing() {
        // Rounds only when set: 2.5f gives 3, and null passes through rather than being unboxed
        // and throwing.
        return storyImageBorderRadius == null ? null : Math.round(storyImageBorderRadius);
    }

    public String getFontFamily() {
        return storyTextFont;
    }

    public Integer getMaxWidth() {
        return storyTextSize;
    }

    public Integer getMinHeight() {
        return widgetVerticalSpacing;
    }

    public Integer getDynamicMaxWidth() {
        return storyImageWidth;
    }

    public Integer getOpacity() {
        return widgetTitleBorderWidth;
    }

    public Integer getGravity() {
        return itemLiveLabelSize;
    }

    /** The dynamic data the widget's stories get (T7.b_2's T). */
    @Override
    public java.util.List<android.os.Parcelable> getT() {
        // An unchecked cast of the shared children list. Generics are erased, so no element is
        // checked here, and a wrong type fails only where an element is read.
        return (java.util.List<android.os.Parcelable>) widgetChildren;
    }

    /** The playback mode set on the view (T7.b_2's S). */
    @Override
    public PlaybackMode getS() {
        // Null until code assigns the playback mode.
        return widgetConfigGroup;
    }

    /** Whether the slider opens with the default animation (T7.b_2's P). */
    @Override
    public Boolean getP() {
        // Stays null unless code sets it.
        return useDefaultAnimation;
    }

    /** The dynamic data the widget's stories get (the same list as widgetChildren). */
    public java.util.List<app.model.DynamicField> getDynamicFields() {
        // A second typed view of the same list returned by getT, so both always show the same
        // elements.
        return (java.util.List<app.model.DynamicField>) widgetChildren;
    }

    /** Whether seen stories are marked (itemMarkAsSeenEnabled, as the home screen sets it). */
    public Boolean getEnabled() {
        // Null until setEnabled is called, because the constructor does not read this flag.
        return itemMarkAsSeenEnabled;
    }

    public void setEnabled(Boolean enabled) {
        itemMarkAsSeenEnabled = enabled;
    }
}
