/*
 * A value holder joining a widget's carousel settings with its configuration, an optional ads
 * config and a font list. widget and configuration are checked in the constructor, and adsConfig
 * may be null. fonts is stored as the list passed in, so later changes to that list also change
 * equals and hashCode. All four fields take part in equality and hashing.
 */
package stories.feed;

import app.model.AdsConfigEntity;
import app.model.ConfigurationEntity;
import app.model.StoryCarouselSettings;

import java.util.ArrayList;
import java.util.List;

public final class WidgetWithConfig {

    public final StoryCarouselSettings widget;

    public final ConfigurationEntity configuration;

    public final AdsConfigEntity adsConfig;

    public final List fonts;

    public WidgetWithConfig(StoryCarouselSettings widget, ConfigurationEntity configuration, AdsConfigEntity adsConfig, ArrayList fonts) {
        j4.a_2.n(widget, "widget");
        j4.a_2.n(configuration, "configuration");
        this.widget = widget;
        this.configuration = configuration;
        this.adsConfig = adsConfig;
        this.fonts = fonts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof WidgetWithConfig)) {
            return false;
        }

        WidgetWithConfig widgetWithConfig = (WidgetWithConfig) obj;
        if (!j4.a_2.e(this.widget, widgetWithConfig.widget)) {
            return false;
        }

        if (!j4.a_2.e(this.configuration, widgetWithConfig.configuration)) {
            return false;
        }

        if (!j4.a_2.e(this.adsConfig, widgetWithConfig.adsConfig)) {
            return false;
        }

        return j4.a_2.e(this.fonts, widgetWithConfig.fonts);
    }

    @Override
    public final int hashCode() {
        int widgetCode = this.widget.hashCode() * 31;
        int configurationCode = (this.configuration.hashCode() + widgetCode) * 31;
        AdsConfigEntity adsConfigEntity = this.adsConfig;
        // A null adsConfig contributes 0, matching the null the constructor allows.
        int adsConfigHash = adsConfigEntity == null ? 0 : adsConfigEntity.hashCode();
        // Fields fold in with a multiplier of 31. With every hash equal to 1 and adsConfig null,
        // the result is ((1*31 + 1)*31 + 0)*31 + 1 = 30753.
        return this.fonts.hashCode() + ((configurationCode + adsConfigHash) * 31);
    }

    @Override
    public final String toString() {
        return "WidgetWithConfig(widget=" + this.widget + ", configuration=" + this.configuration + ", adsConfig=" + this.adsConfig + ", fonts=" + this.fonts + ")";
    }
}
