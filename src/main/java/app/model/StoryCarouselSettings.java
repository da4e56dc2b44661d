package app.model;

import java.util.Date;
import java.util.Objects;

/**
 * A stored stories widget (table widgets): its settings from the widget JSON, stored once per tag
 * set (tags is part of the key and is set by the sync before the row is written). type is the
 * widget type code (1 carousel, 2 grid); additionalProps holds the widget's extra properties as
 * JSON objects joined by commas.
 */
public final class StoryCarouselSettings {
    public final long id;
    public final String accountId;
    public final String arrowStyle;
    public final boolean autoplay;
    public final int autoplayDelay;
    public final String backgroundColor;
    public final String fontFamily;
    public final String itemEffect;
    public final String name;
    public final boolean openLinksInModal;
    public final boolean openLinksInModalDesktop;
    public final String planName;
    public final boolean published;
    public final boolean showTitle;
    public final boolean skipBookend;
    public String tags;
    public final String defaultDirection;
    public final int type;
    public final String widgetTitle;
    public final Date updatedAt;
    public final String additionalProps;
    public final Integer gridColumnsCount;

    public StoryCarouselSettings(long id, String accountId, String arrowStyle, boolean autoplay, int autoplayDelay,
                                 String backgroundColor, String fontFamily, String itemEffect, String name,
                                 boolean openLinksInModal, boolean openLinksInModalDesktop, String planName,
                                 boolean published, boolean showTitle, boolean skipBookend, String tags,
                                 String defaultDirection, int type, String widgetTitle, Date updatedAt,
                                 String additionalProps, Integer gridColumnsCount) {
        this.id = id;
        this.accountId = accountId;
        this.arrowStyle = arrowStyle;
        this.autoplay = autoplay;
        this.autoplayDelay = autoplayDelay;
        this.backgroundColor = backgroundColor;
        this.fontFamily = fontFamily;
        this.itemEffect = itemEffect;
        this.name = name;
        this.openLinksInModal = openLinksInModal;
        this.openLinksInModalDesktop = openLinksInModalDesktop;
        this.planName = planName;
        this.published = published;
        this.showTitle = showTitle;
        this.skipBookend = skipBookend;
        this.tags = tags;
        this.defaultDirection = defaultDirection;
        this.type = type;
        this.widgetTitle = widgetTitle;
        this.updatedAt = updatedAt;
        this.additionalProps = additionalProps;
        this.gridColumnsCount = gridColumnsCount;
    }

    /** The widget type code, as the widget theme reads the layout (1 carousel, 2 grid). */
    public int getLayoutStyle() {
        return type;
    }

    /** The grid's column count, when the widget is a grid with one set. */
    public Integer getGridColumnCount() {
        return gridColumnsCount;
    }

    /**
     * Whether live stories go first within the unseen and the seen stories: the widget's extra
     * property "prioritize_live_stories".
     */
    public boolean getPrioritizeFlagged() {
        return additionalProps != null && additionalProps.replace(" ", "").contains("\"prioritize_live_stories\":true");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoryCarouselSettings)) {
            return false;
        }
        StoryCarouselSettings that = (StoryCarouselSettings) other;
        return id == that.id && autoplay == that.autoplay && autoplayDelay == that.autoplayDelay
                && openLinksInModal == that.openLinksInModal && openLinksInModalDesktop == that.openLinksInModalDesktop
                && published == that.published && showTitle == that.showTitle && skipBookend == that.skipBookend
                && type == that.type && Objects.equals(accountId, that.accountId)
                && Objects.equals(arrowStyle, that.arrowStyle) && Objects.equals(backgroundColor, that.backgroundColor)
                && Objects.equals(fontFamily, that.fontFamily) && Objects.equals(itemEffect, that.itemEffect)
                && Objects.equals(name, that.name) && Objects.equals(planName, that.planName)
                && Objects.equals(tags, that.tags) && Objects.equals(defaultDirection, that.defaultDirection)
                && Objects.equals(widgetTitle, that.widgetTitle) && Objects.equals(updatedAt, that.updatedAt)
                && Objects.equals(additionalProps, that.additionalProps)
                && Objects.equals(gridColumnsCount, that.gridColumnsCount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, accountId, arrowStyle, autoplay, autoplayDelay, backgroundColor, fontFamily,
                itemEffect, name, openLinksInModal, openLinksInModalDesktop, planName, published, showTitle,
                skipBookend, tags, defaultDirection, type, widgetTitle, updatedAt, additionalProps, gridColumnsCount);
    }

    @Override
    public String toString() {
        return "StoryCarouselSettings(id=" + id + ", accountId=" + accountId + ", name=" + name + ", tags=" + tags
                + ", type=" + type + ", widgetTitle=" + widgetTitle + ", published=" + published
                + ", updatedAt=" + updatedAt + ", gridColumnsCount=" + gridColumnsCount + ")";
    }
}
