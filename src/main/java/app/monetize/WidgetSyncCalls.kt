// What the widget sync reads from its widget loader (a kind-13 TaggedHolder: widget id, tag set,
// database, request handle) and how it stores a fresh widget.
package app.monetize

import ads.Widget
import app.model.AdsConfigEntity
import app.model.ConfigurationEntity
import app.model.Font
import app.model.StoryCarouselSettings
import app.model.StoryEntity
import app.model.WidgetBaseTemplate
import app.net.http.ApiClient
import app.net.params.QueryParams
import app.shared2.TaggedHolder
import app.utils.syncStories
import com.calbedex.android_sdk.db.StorifymeDatabase
import stories.feed.WidgetWithStories

internal val TaggedHolder.database: StorifymeDatabase
    get() = tertiary as StorifymeDatabase

internal val TaggedHolder.widgetId: Long
    get() = primary as Long

/** The tag set key the widget is stored under ("" without tags). */
internal val TaggedHolder.tags: String
    get() = extra as String? ?: ""

internal val TaggedHolder.api: ApiClient
    get() = quaternary as ApiClient

/** The widget request's query: the tag filter, and the platform. */
internal val TaggedHolder.codec: QueryParams
    get() = QueryParams("tags=" + android.net.Uri.encode(tags), "platform=android")

/** The stored widget with its stories and script template, or null. */
internal suspend fun TaggedHolder.loadWidget(): WidgetWithStories? = TaggedHolder.loadWidgetWithTags(this)

/**
 * Stores a fresh widget: its row, configuration and ad config, its fonts (when it has a
 * configuration), the script template (when sent) and its stories (stories no longer sent are
 * deleted). The caller runs this in one transaction.
 */
internal suspend fun TaggedHolder.storeWidget(
    configuration: ConfigurationEntity,
    widget: Widget,
    widgetEntity: StoryCarouselSettings,
    stories: List<StoryEntity>,
    template: WidgetBaseTemplate?,
    adsConfig: AdsConfigEntity?,
    fonts: List<Font>?,
) {
    val db = database
    db.getWidgetDao().saveWidget(widgetEntity, configuration, adsConfig)
    if (fonts != null) {
        db.getFontDao().replaceFonts(widget.widgetId, fonts)
    }
    if (template != null) {
        db.getFontDao().saveWidgetBaseTemplate(template)
    }
    db.getStoryDao().syncStories(widgetEntity.id, stories, widgetEntity.tags)
}
