/*
 * Pairs a WidgetWithConfig with its story list and an optional WidgetBaseTemplate, and uses all
 * three for equality and hashing. An ArrayList argument selects the first constructor, which keeps
 * the caller's list as it is. Any other List selects the second, because Java picks the most
 * specific overload. widgetWithConfig and widgetBaseTemplate may be null and hash as 0.
 */
package stories.feed;

import ads.WidgetBaseTemplate;

import java.util.ArrayList;
import java.util.List;

public final class WidgetWithStories {

    public final WidgetWithConfig widgetWithConfig;

    public final List stories;

    public final WidgetBaseTemplate widgetBaseTemplate;

    public WidgetWithStories(WidgetWithConfig widgetWithConfig, ArrayList stories, WidgetBaseTemplate widgetBaseTemplate) {
        this.widgetWithConfig = widgetWithConfig;
        this.stories = stories;
        this.widgetBaseTemplate = widgetBaseTemplate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof WidgetWithStories)) {
            return false;
        }

        WidgetWithStories widgetWithStories = (WidgetWithStories) obj;

        if (!j4.a_2.e(this.widgetWithConfig, widgetWithStories.widgetWithConfig)) {
            return false;
        }

        if (!j4.a_2.e(this.stories, widgetWithStories.stories)) {
            return false;
        }

        return j4.a_2.e(this.widgetBaseTemplate, widgetWithStories.widgetBaseTemplate);
    }

    @Override
    public final int hashCode() {
        WidgetWithConfig widgetWithConfig = this.widgetWithConfig;
        int configCode = (widgetWithConfig == null ? 0 : widgetWithConfig.hashCode()) * 31;
        int storiesCode = (this.stories.hashCode() + configCode) * 31;
        WidgetBaseTemplate widgetBaseTemplate = this.widgetBaseTemplate;
        // With widgetWithConfig and the template both null and a stories hash of h, the result is
        // (0*31 + h)*31 + 0 = 31h.
        return storiesCode + (widgetBaseTemplate != null ? widgetBaseTemplate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "WidgetWithStories(widgetWithConfig=" + this.widgetWithConfig + ", stories=" + this.stories + ", widgetBaseTemplate=" + this.widgetBaseTemplate + ")";
    }

    /** The same, for a story list that is not an ArrayList (it is copied). */
    public WidgetWithStories(WidgetWithConfig widgetWithConfig, List stories, WidgetBaseTemplate widgetBaseTemplate) {
        // The copy is made before delegating, so later changes to the caller's list do not reach
        // this instance.
        this(widgetWithConfig, new ArrayList(stories), widgetBaseTemplate);
    }
}
