/*
 * Immutable record of one widget's ad settings, with value equality over all thirteen fields. The
 * constructor passes its five reference parameters to Intrinsics.checkNotNullParameter before it
 * stores any field. equals, hashCode and toString then walk the fields in declaration order.
 * Primitives need no check, so only the provider and the four strings can fail construction.
 */
package app.model;

import types.AdProvider;
import app.common.EnumCodes;
import app.runtime.Intrinsics;

public final class AdsConfigEntity {

    public final long widgetId;

    public final AdProvider provider;

    public final int startAdsAt;

    public final int frequency;

    public final int maxCount;

    public final boolean enabled;

    public final String adLabel;

    public final String adLabelBackground;

    public final String adLabelColor;

    public final boolean allowAdSkip;

    public final int minAutoAdvance;

    public final int adLabelFontSize;

    public final String adUnitPath;

    /**
     * Parameters are positional, and neighbours share types: startAdsAt, frequency and maxCount
     * are ints, and the three label strings run side by side. A swapped argument still compiles,
     * so check call sites against this order.
     */
    public AdsConfigEntity(long widgetId, AdProvider provider, int startAdsAt,
                           int frequency, int maxCount, boolean enabled, String adLabel,
                           String adLabelBackground, String adLabelColor,
                           boolean allowAdSkip, int minAutoAdvance, int adLabelFontSize,
                           String adUnitPath) {
        // Each check receives the parameter's own name as its label. These five are the only
        // reference parameters, so every object field is covered before assignment starts.
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(adLabel, "adLabel");
        Intrinsics.checkNotNullParameter(adLabelBackground, "adLabelBackground");
        Intrinsics.checkNotNullParameter(adLabelColor, "adLabelColor");
        Intrinsics.checkNotNullParameter(adUnitPath, "adUnitPath");

        this.widgetId = widgetId;
        this.provider = provider;
        this.startAdsAt = startAdsAt;
        this.frequency = frequency;
        this.maxCount = maxCount;
        this.enabled = enabled;
        this.adLabel = adLabel;
        this.adLabelBackground = adLabelBackground;
        this.adLabelColor = adLabelColor;
        this.allowAdSkip = allowAdSkip;
        this.minAutoAdvance = minAutoAdvance;
        this.adLabelFontSize = adLabelFontSize;
        this.adUnitPath = adUnitPath;
    }

    /**
     * Compares every field. provider uses !=, so two configs match only when they hold the same
     * provider instance. The four strings go through Intrinsics.areEqual, and the numbers and
     * flags use plain !=.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdsConfigEntity)) return false;

        AdsConfigEntity theOther = (AdsConfigEntity) other;

        if (this.widgetId != theOther.widgetId) return false;
        if (this.provider != theOther.provider) return false;
        if (this.startAdsAt != theOther.startAdsAt) return false;
        if (this.frequency != theOther.frequency) return false;
        if (this.maxCount != theOther.maxCount) return false;
        if (this.enabled != theOther.enabled) return false;
        if (!Intrinsics.areEqual(this.adLabel, theOther.adLabel)) return false;
        if (!Intrinsics.areEqual(this.adLabelBackground, theOther.adLabelBackground)) return false;
        if (!Intrinsics.areEqual(this.adLabelColor, theOther.adLabelColor)) return false;
        if (this.allowAdSkip != theOther.allowAdSkip) return false;
        if (this.minAutoAdvance != theOther.minAutoAdvance) return false;
        if (this.adLabelFontSize != theOther.adLabelFontSize) return false;
        return Intrinsics.areEqual(this.adUnitPath, theOther.adUnitPath);
    }

    /**
     * Starts from widgetId folded to 32 bits as high half XOR low half. For example, widgetId
     * 0x100000001 gives 1 ^ 1 = 0. The remaining fields follow in equals order, so keep both
     * methods listing the same fields.
     */
    @Override
    public int hashCode() {
        long id = this.widgetId;
        int result = (int) (id ^ (id >>> 32));

        // provider is hashed with no null guard, like adUnitPath below; both rely on the
        // constructor having checked those parameters.
        result = 31 * result + this.provider.hashCode();
        result = 31 * result + this.startAdsAt;
        result = 31 * result + this.frequency;
        result = 31 * result + this.maxCount;
        result = 31 * result + (this.enabled ? 1 : 0);
        // The three label strings pass through nested com.bumptech.glide.d_2.h calls seeded with
        // 31 * result. allowAdSkip is then added straight to that return, with no further multiply
        // by 31.
        result = com.bumptech.glide.d_2.h(com.bumptech.glide.d_2.h(com.bumptech.glide.d_2.h(31 * result,
                this.adLabel), this.adLabelBackground), this.adLabelColor);
        result = result + (this.allowAdSkip ? 1 : 0);
        result = 31 * result + this.minAutoAdvance;
        result = 31 * result + this.adLabelFontSize;
        result = 31 * result + this.adUnitPath.hashCode();

        return result;
    }

    /**
     * Writes the fields in declaration order as name=value pairs. The last value and the closing
     * parenthesis are handed to EnumCodes.build, and its return is the method's result.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AdsConfigEntity(widgetId=").append(this.widgetId);
        sb.append(", provider=").append(this.provider);
        sb.append(", startAdsAt=").append(this.startAdsAt);
        sb.append(", frequency=").append(this.frequency);
        sb.append(", maxCount=").append(this.maxCount);
        sb.append(", enabled=").append(this.enabled);
        sb.append(", adLabel=").append(this.adLabel);
        sb.append(", adLabelBackground=").append(this.adLabelBackground);
        sb.append(", adLabelColor=").append(this.adLabelColor);
        sb.append(", allowAdSkip=").append(this.allowAdSkip);
        sb.append(", minAutoAdvance=").append(this.minAutoAdvance);
        sb.append(", adLabelFontSize=").append(this.adLabelFontSize);
        sb.append(", adUnitPath=");
        return EnumCodes.build(sb, this.adUnitPath, ")");
    }
}
