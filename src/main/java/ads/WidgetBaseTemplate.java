/*
 * Holds the three strings that describe a widget base template, mode, base script URL and last
 * hash, as a Parcelable value. equals and hashCode both use all three fields. toString builds its
 * text through EnumCodes.appendAndBuild, and writeToParcel writes the three strings in declaration
 * order, which the CREATOR side must read back in the same order.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import types.EnumCodes;
import parcelables.ParcelCreator;

public final class WidgetBaseTemplate implements Parcelable {

    public static final Parcelable.Creator<WidgetBaseTemplate> CREATOR = new ParcelCreator(28);

    public final String mode;

    public final String baseWidgetJsUrl;

    public final String baseTemplateLastHash;

    public WidgetBaseTemplate(String mode, String baseWidgetJsUrl, String baseTemplateLastHash) {

        j4.a_2.n(mode, "mode");
        j4.a_2.n(baseWidgetJsUrl, "baseWidgetJsUrl");
        j4.a_2.n(baseTemplateLastHash, "baseTemplateLastHash");

        this.mode = mode;
        this.baseWidgetJsUrl = baseWidgetJsUrl;
        this.baseTemplateLastHash = baseTemplateLastHash;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {

        if(this == other) {
            return true;
        } else if(!(other instanceof WidgetBaseTemplate)) {
            return false;
        } else {

            WidgetBaseTemplate that = (WidgetBaseTemplate)other;

            return !j4.a_2.e(this.mode, that.mode)?
                    false:
                    (!j4.a_2.e(this.baseWidgetJsUrl, that.baseWidgetJsUrl)?
                            false:
                        j4.a_2.e(this.baseTemplateLastHash, that.baseTemplateLastHash)
                    );
        }
    }

    @Override
    public final int hashCode() {
        // mode and baseTemplateLastHash are dereferenced directly, so both must be non-null.
        // baseWidgetJsUrl is folded in through d_2.h.
        int result = this.mode.hashCode();
        result = com.bumptech.glide.d_2.h(result * 31, this.baseWidgetJsUrl);
        return result + this.baseTemplateLastHash.hashCode();
    }

    @Override
    public final String toString() {

        return EnumCodes.appendAndBuild(new StringBuilder("WidgetBaseTemplate(mode=").append(this.mode).append(", baseWidgetJsUrl=").append(this.baseWidgetJsUrl)
                .append(", baseTemplateLastHash="), this.baseTemplateLastHash, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {

        j4.a_2.n(out, "out");
        // No presence markers are written here, since no field has a null case. The layout is just
        // three strings in order.
        out.writeString(this.mode);
        out.writeString(this.baseWidgetJsUrl);
        out.writeString(this.baseTemplateLastHash);
    }
}
