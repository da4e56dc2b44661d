/*
 * Carries a widget's display settings as a Parcelable value, including a nested
 * RemoteConfiguration and an optional AdsConfig. equals walks all twenty-four fields in
 * declaration order and returns false at the first mismatch. hashCode folds the same fields with a
 * multiplier of 31, and toString prints each of them with the type rendered through EnumCodes.
 * writeToParcel writes the fields in declaration order, using 0/1 markers for type, configuration,
 * gridColumnsCount and adsConfig, and hands the two nested objects their own writeToParcel.
 * Whatever reads the parcel through CREATOR must follow exactly that layout.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.deferred.StringHelper;
import types.EnumCodes;
import parcelables.ParcelCreator;

public final class Widget implements Parcelable {

    /**
     * Built with argument 27. Its reading side must mirror the layout in writeToParcel field by
     * field.
     */
    public static final Parcelable.Creator<Widget> CREATOR = new ParcelCreator(27);

    public final long widgetId;

    public final String name;

    public final String accountId;

    public final boolean published;

    // Widget type code; 0 means no type is set.
    public final int type;
    public final boolean autoplay;
    public final int autoplayDelay;

    public final String arrowStyle;

    /**
     * May be null: writeToParcel marks its absence with 0, and hashCode counts it as 0.
     */
    public final RemoteConfiguration configuration;
    public final boolean showTitle;

    public final String widgetTitle;

    public final String planName;
    public final boolean openLinksInModal;
    public final boolean openLinksInModalDesktop;

    public final String backgroundColor;

    public final String defaultDirection;
    public final boolean skipBookend;

    public final Date updatedAt;

    public final String fontFamily;

    public final String itemEffect;

    public final String textPosition;

    /**
     * Must not be null, because hashCode calls its hashCode directly. writeToParcel sends it with
     * writeStringList.
     */
    public final List<String> additionalProps;

    /**
     * Boxed so that an absent column count can be kept apart from 0; the parcel gives it its own
     * presence marker.
     */
    public final Integer gridColumnsCount;

    /**
     * Optional; null is written as a single 0 marker and adds 0 to the hash.
     */
    public final AdsConfig adsConfig;

    /**
     * Only name, accountId and additionalProps are passed to j4.a_2.n. The list reference is
     * stored as given rather than copied, so later changes to that list show up in equals,
     * hashCode and the parcel.
     */
    public Widget(long widgetId, String name, String accountId, boolean published, int type, boolean autoplay, int autoplayDelay, String arrowStyle, RemoteConfiguration configuration, boolean showTitle, String widgetTitle, String planName, boolean openLinksInModal, boolean openLinksInModalDesktop, String backgroundColor, String defaultDirection, boolean skipBookend, Date updatedAt, String fontFamily, String itemEffect, String textPosition, ArrayList additionalProps, Integer gridColumnsCount, AdsConfig adsConfig) {

        j4.a_2.n(name, "name");
        j4.a_2.n(accountId, "accountId");
        j4.a_2.n(additionalProps, "additionalProps");

        this.widgetId = widgetId;
        this.name = name;
        this.accountId = accountId;
        this.published = published;
        this.type = type;
        this.autoplay = autoplay;
        this.autoplayDelay = autoplayDelay;
        this.arrowStyle = arrowStyle;
        this.configuration = configuration;
        this.showTitle = showTitle;
        this.widgetTitle = widgetTitle;
        this.planName = planName;
        this.openLinksInModal = openLinksInModal;
        this.openLinksInModalDesktop = openLinksInModalDesktop;
        this.backgroundColor = backgroundColor;
        this.defaultDirection = defaultDirection;
        this.skipBookend = skipBookend;
        this.updatedAt = updatedAt;
        this.fontFamily = fontFamily;
        this.itemEffect = itemEffect;
        this.textPosition = textPosition;
        this.additionalProps = additionalProps;
        this.gridColumnsCount = gridColumnsCount;
        this.adsConfig = adsConfig;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {

        // The identity check returns early before any field is compared.
        if (this == other)
            return true;

        if (!(other instanceof Widget))
            return false;

        Widget that = (Widget) other;

        // Primitive fields are compared with != directly, and reference fields through j4.a_2.e.
        if (this.widgetId != that.widgetId)
            return false;

        if (!j4.a_2.e(this.name, that.name))
            return false;

        if (!j4.a_2.e(this.accountId, that.accountId))
            return false;

        if (this.published != that.published)
            return false;

        if (this.type != that.type)
            return false;

        if (this.autoplay != that.autoplay)
            return false;

        if (this.autoplayDelay != that.autoplayDelay)
            return false;

        if (!j4.a_2.e(this.arrowStyle, that.arrowStyle))
            return false;

        if (!j4.a_2.e(this.configuration, that.configuration))
            return false;

        if (this.showTitle != that.showTitle)
            return false;

        if (!j4.a_2.e(this.widgetTitle, that.widgetTitle))
            return false;

        if (!j4.a_2.e(this.planName, that.planName))
            return false;

        if (this.openLinksInModal != that.openLinksInModal)
            return false;

        if (this.openLinksInModalDesktop != that.openLinksInModalDesktop)
            return false;

        if (!j4.a_2.e(this.backgroundColor, that.backgroundColor))
            return false;

        if (!j4.a_2.e(this.defaultDirection, that.defaultDirection))
            return false;

        if (this.skipBookend != that.skipBookend)
            return false;

        if (!j4.a_2.e(this.updatedAt, that.updatedAt))
            return false;

        if (!j4.a_2.e(this.fontFamily, that.fontFamily))
            return false;

        if (!j4.a_2.e(this.itemEffect, that.itemEffect))
            return false;

        if (!j4.a_2.e(this.textPosition, that.textPosition))
            return false;

        if (!j4.a_2.e(this.additionalProps, that.additionalProps))
            return false;

        if (!j4.a_2.e(this.gridColumnsCount, that.gridColumnsCount))
            return false;

        if (!j4.a_2.e(this.adsConfig, that.adsConfig))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts like Story: the id's two halves are XOR-ed and multiplied by 31, so widgetId 5
        // gives 155 before name and accountId are combined through d_2.h.
        int result = com.bumptech.glide.d_2.h(com.bumptech.glide.d_2.h((int) (widgetId ^ widgetId >>> 32) * 31, this.name), this.accountId);
        result = (result + (this.published?1:0)) * 31;
        int typeCode = this.type;
        // A type code of 0 contributes nothing. Any other code contributes StringHelper.i of that
        // code.
        result = (result + (typeCode == 0 ? 0 : StringHelper.i(typeCode))) * 31;
        result = (result + (this.autoplay?1:0)) * 31;
        // The delay is added as its raw value. For example, a delay of 3 adds 3 before the
        // multiplication by 31.
        result = (this.autoplayDelay + result) * 31;
        result = (result + (this.arrowStyle == null ? 0 : this.arrowStyle.hashCode())) * 31;
        result = (result + (this.configuration == null ? 0 : this.configuration.hashCode())) * 31;
        result = (result + (this.showTitle?1:0)) * 31;
        result = (result + (this.widgetTitle == null ? 0 : this.widgetTitle.hashCode())) * 31;
        result = (result + (this.planName == null ? 0 : this.planName.hashCode())) * 31;
        result = (result + (this.openLinksInModal?1:0)) * 31;
        result = (result + (this.openLinksInModalDesktop?1:0)) * 31;
        result = (result + (this.backgroundColor == null ? 0 : this.backgroundColor.hashCode())) * 31;
        result = (result + (this.defaultDirection == null ? 0 : this.defaultDirection.hashCode())) * 31;
        result = (result + (this.skipBookend?1:0)) * 31;
        result = (result + (this.updatedAt == null ? 0 : this.updatedAt.hashCode())) * 31;
        result = (result + (this.fontFamily == null ? 0 : this.fontFamily.hashCode())) * 31;
        result = (result + (this.itemEffect == null ? 0 : this.itemEffect.hashCode())) * 31;
        result = (result + (this.textPosition == null ? 0 : this.textPosition.hashCode())) * 31;
        // No null check here. An empty list adds 1, because List.hashCode of an empty list is 1.
        result = (this.additionalProps.hashCode() + result) * 31;
        // Integer.hashCode is the value itself, so 4 columns add 4 and an absent count adds 0.
        result = (result + (this.gridColumnsCount == null ? 0 : this.gridColumnsCount.hashCode())) * 31;
        // The final term is added without multiplying, matching the pattern Story uses.
        return result + (this.adsConfig == null ? 0 : this.adsConfig.hashCode());
    }

    @Override
    public final String toString() {

        long id = this.widgetId;
        String name = this.name;
        String accountId = this.accountId;
        boolean published = this.published;
        int type = this.type;
        boolean autoplay = this.autoplay;
        int autoplayDelay = this.autoplayDelay;
        String arrowStyle = this.arrowStyle;
        RemoteConfiguration configuration = this.configuration;
        boolean showTitle = this.showTitle;
        String widgetTitle = this.widgetTitle;
        String planName = this.planName;
        boolean openLinksInModal = this.openLinksInModal;
        boolean openLinksInModalDesktop = this.openLinksInModalDesktop;
        String backgroundColor = this.backgroundColor;
        String defaultDirection = this.defaultDirection;
        boolean skipBookend = this.skipBookend;
        Date updatedAt = this.updatedAt;
        String fontFamily = this.fontFamily;
        String itemEffect = this.itemEffect;
        String textPosition = this.textPosition;
        List additionalProps = this.additionalProps;
        Integer gridColumnsCount = this.gridColumnsCount;
        AdsConfig adsConfig = this.adsConfig;

        // The type is printed through EnumCodes.widgetTypeToString; the other fields use their own
        // toString or null.
        return "Widget(id=" + id + ", name=" + name + ", accountId=" + accountId + ", published=" + published + ", type=" + EnumCodes.widgetTypeToString(type) + ", autoplay=" + autoplay + ", autoplayDelay=" + autoplayDelay + ", arrowStyle=" + arrowStyle + ", configuration=" + configuration + ", showTitle=" + showTitle + ", widgetTitle=" + widgetTitle + ", planName=" + planName + ", openLinksInModal=" + openLinksInModal + ", openLinksInModalDesktop=" + openLinksInModalDesktop + ", backgroundColor=" + backgroundColor + ", defaultDirection=" + defaultDirection + ", skipBookend=" + skipBookend + ", updatedAt=" + updatedAt + ", fontFamily=" + fontFamily + ", itemEffect=" + itemEffect + ", textPosition=" + textPosition + ", additionalProps=" + additionalProps + ", gridColumnsCount=" + gridColumnsCount + ", adsConfig=" + adsConfig + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {

        j4.a_2.n(out, "out");
        // The write order defines the parcel layout. The reading side must consume the same
        // sequence of longs, ints, strings, markers and nested objects.
        out.writeLong(this.widgetId);
        out.writeString(this.name);
        out.writeString(this.accountId);

        int value = this.published ? 1 : 0;
        out.writeInt(value);

        value = this.type;

        // Nullable values are prefixed with 0 (absent) or 1 (present).
        if (value == 0) {

            out.writeInt(0);

        } else {

            out.writeInt(1);

            // The type is sent as its name from EnumCodes.widgetTypeName, not as the int code.
            out.writeString(EnumCodes.widgetTypeName(value));
        }

        value = this.autoplay ? 1 : 0;
        out.writeInt(value);
        out.writeInt(this.autoplayDelay);
        out.writeString(this.arrowStyle);

        RemoteConfiguration config = this.configuration;

        if (config == null) {

            out.writeInt(0);

        } else {

            out.writeInt(1);

            // Calling writeToParcel directly writes no class name, unlike writeParcelable. The
            // reader must therefore rebuild a RemoteConfiguration by reading its fields itself.
            config.writeToParcel(out, flags);
        }

        value = this.showTitle ? 1 : 0;
        out.writeInt(value);
        out.writeString(this.widgetTitle);
        out.writeString(this.planName);
        value = this.openLinksInModal ? 1 : 0;
        out.writeInt(value);
        value = this.openLinksInModalDesktop ? 1 : 0;

        out.writeInt(value);
        out.writeString(this.backgroundColor);
        out.writeString(this.defaultDirection);
        value = this.skipBookend ? 1 : 0;
        out.writeInt(value);
        out.writeSerializable(this.updatedAt);
        out.writeString(this.fontFamily);
        out.writeString(this.itemEffect);
        out.writeString(this.textPosition);
        // writeStringList writes the element count followed by each string, so an empty list costs
        // one int.
        out.writeStringList(this.additionalProps);
        Integer columns = this.gridColumnsCount;

        if (columns == null) {

            out.writeInt(0);

        } else {

            out.writeInt(1);

            // Unboxed only after the presence marker, so the null case never reaches this line.
            out.writeInt(columns);
        }

        AdsConfig ads = this.adsConfig;

        if (ads == null) {

            out.writeInt(0);

        } else {

            out.writeInt(1);

            // Flattened inline like configuration, with no class name, so the reader must know to
            // build an AdsConfig here.
            ads.writeToParcel(out, flags);

        }
    }
}
