/*
 * Immutable record tying a font family, a type and an optional fontId to one configuration
 * property of one widget. getKey and getValue expose it as a property and family pair. The
 * constructor checks configProperty, type and family, leaving fontId free to be null. hashCode
 * null-guards fontId only.
 */
package app.model;

import app.runtime.Intrinsics;

public final class Font {
    public final long widgetId;

    public final String configProperty;

    public final String type;

    public final String family;

    public final String fontId;

    public Font(long widgetId, String configProperty, String type,
                String family, String fontId) {
        Intrinsics.checkNotNullParameter(configProperty, "configProperty");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(family, "family");
        this.widgetId = widgetId;
        this.configProperty = configProperty;
        this.type = type;
        this.family = family;
        this.fontId = fontId;
    }

    /**
     * Equal only when widgetId and all four strings match, so the same family set for two
     * properties gives two distinct values.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Font)) return false;
        Font theOther = (Font) other;
        if (this.widgetId != theOther.widgetId) return false;
        if (!Intrinsics.areEqual(this.configProperty, theOther.configProperty)) return false;
        if (!Intrinsics.areEqual(this.type, theOther.type)) return false;
        if (!Intrinsics.areEqual(this.family, theOther.family)) return false;
        return Intrinsics.areEqual(this.fontId, theOther.fontId);
    }

    /**
     * widgetId is folded high XOR low. The three checked strings pass through nested
     * com.bumptech.glide.d_2.h calls seeded with 31 * result, and fontId is added to that return,
     * counting 0 when null.
     */
    @Override
    public int hashCode() {
        long id = this.widgetId;
        int result = (int) (id ^ (id >>> 32));

        result = com.bumptech.glide.d_2.h(com.bumptech.glide.d_2.h(com.bumptech.glide.d_2.h(31 * result,
                this.configProperty), this.type), this.family);
        result = result + (this.fontId == null ? 0 : this.fontId.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "Font(widgetId=" + this.widgetId +
                ", configProperty=" + this.configProperty +
                ", type=" + this.type +
                ", family=" + this.family +
                ", fontId=" + this.fontId + ')';
    }

    /** The widget setting this font is for (e.g. "item_font_family"), as the theme looks it up. */
    public String getKey() {
        return configProperty;
    }

    /** The font family of the setting. */
    public String getValue() {
        return family;
    }
}
