/*
 * Streams a widget's state to a flow collector: it first emits a loading marker, then any widget
 * already in the database, then fetches the widget from the server. A successful response is
 * turned into widget, configuration, ads, story, font and base-template entities and stored in one
 * database transaction through the holder. After that, the widget is read back from the database
 * and compared with the cached copy, and it is emitted again only when its update time or its
 * stories differ. Errors and a loading status end the flow early, without rereading the database.
 */
package app.monetize

import ads.StoriesResponse
import ads.Story
import androidx.room.withTransaction
import app.model.AdsEntity
import app.model.FontEntity
import app.model.ConfigurationEntity
import app.model.StoryEntity
import app.model.WidgetBaseTemplate
import app.model.WidgetEntity
import app.net.http.ApiClient
import app.shared2.TaggedHolder
import app.ui2.ErrorEvent
import app.ui2.SharedUi
import app.util3.SharedUtils
import com.calbedex.android_sdk.repository.exceptions.JSONParsingException
import com.calbedex.android_sdk.repository.exceptions.NetworkLoadException
import com.calbedex.android_sdk.repository.exceptions.NoInternetConnectionException
import java.net.UnknownHostException
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import stories.feed.StoryWithSeen

/**
 * Emits the cached widget, syncs it with the server and emits it again when it changed.
 */
internal class WidgetSyncCoroutine(
    private val holder: TaggedHolder
) : suspend (FlowCollector<Any?>) -> Unit {

    /** For Java callers that pass the flow block's (unused) continuation slot too. */
    constructor(holder: TaggedHolder, completion: Any?) : this(holder)

    /**
     * The database is read both before and after the network call, so at most three items reach
     * the collector on success (loading, cached, fresh), and two when nothing was cached.
     */
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(WidgetLoading())

        // Kept until the end of the method, because the comparisons with the fresh copy below use
        // it.
        val cached = holder.loadWidget()
        if (cached != null) {
            collector.emit(WidgetLoaded(cached))
        }

        // Request fresh data from server
        val api = holder.api
        val widgetId = holder.widgetId
        val codec = holder.codec
        val result: ApiClient.Result<StoriesResponse> = try {
            // With widget id 42 the path becomes "widgets/<SharedUi id>/widget/custom/42/mobile".
            val path = StringBuilder().append("widgets/${SharedUi.instance.id()}/widget/custom/$widgetId/mobile")
            val data = api.client.sendRequest(path.toString(), codec)
            // A JSONException can come from building the JSONObject or from parseWidget, and both
            // reach the first catch below.
            ApiClient.Result.Success(SharedUtils.parseWidget(JSONObject(data)))
        } catch (e: JSONException) {
            // The log callback is nullable, so failures go unlogged when no logger is set. JSON
            // failures pass 2 as the first ErrorEvent argument, while network failures pass 1.
            SharedUi.instance.log?.invoke(ErrorEvent(2, 2, widgetId, "JSON Parsing failed", e))
            ApiClient.Result.Error(JSONParsingException(e))
        } catch (e: UnknownHostException) {
            SharedUi.instance.log?.invoke(ErrorEvent(1, 2, widgetId, "Unknown host", e))
            ApiClient.Result.Error(NoInternetConnectionException(e))
        } catch (e: Exception) {
            SharedUi.instance.log?.invoke(ErrorEvent(1, 2, widgetId, "Network error", e))
            ApiClient.Result.Error(e)
        }

        when (result.status) {
            ApiClient.Status.SUCCESS -> {
                val response = result.value
                if (response != null) {
                    val widget = response.widget
                    if (widget != null) {
                        // One field is always stored as an empty string. The additional props are
                        // joined with commas, so ["a", "b"] becomes "a,b" and an empty list
                        // becomes "".
                        val widgetEntity = WidgetEntity(
                            widget.widgetId, widget.accountId, widget.arrowStyle, widget.autoplay,
                            widget.autoplayDelay, widget.backgroundColor, widget.fontFamily, widget.itemEffect,
                            widget.name, widget.openLinksInModal, widget.openLinksInModalDesktop, widget.planName,
                            widget.published, widget.showTitle, widget.skipBookend, "", widget.defaultDirection,
                            widget.type, widget.widgetTitle, widget.updatedAt, widget.additionalProps.joinToString(","),
                            widget.gridColumnsCount
                        )
                        // The tags must be set before the stories are mapped below, because each
                        // StoryEntity copies widgetEntity.tags.
                        widgetEntity.tags = holder.tags

                        val configuration = widget.configuration
                        val settings = if (configuration != null) {
                            // Locale.ROOT keeps the lowercasing independent of the device locale.
                            // For example, "END" becomes "end" and maps to 3, while null or any
                            // unknown value maps to 1.
                            val textAlignment = when (configuration.itemTextAlign?.lowercase(Locale.ROOT)) {
                                "start" -> 2
                                "end" -> 3
                                else -> 1
                            }
                            // This reads the position from the widget, not from the configuration.
                            // A null or unrecognized value gives 0, which is different from the
                            // explicit "undefined" that gives 1.
                            val titlePosition = when (widget.textPosition?.lowercase(Locale.ROOT)) {
                                "inline" -> 2
                                "outside_right" -> 3
                                "undefined" -> 1
                                else -> 0
                            }
                            // Label positions are "in" (1) or "out" (2); anything else is no value.
                            val livePosition = SharedUtils.parseTrackType(configuration.itemLiveLabelPosition)
                            val newPosition = SharedUtils.parseTrackType(configuration.itemNewLabelPosition)
                            // Anything other than "left" or "right", including null, gives 3, the
                            // same value the default configuration below stores.
                            val titleAlign = when (configuration.headerAlign?.lowercase(Locale.ROOT)) {
                                "left" -> 1
                                "right" -> 2
                                else -> 3
                            }
                            ConfigurationEntity(
                                widget.widgetId,
                                configuration.widgetBackgroundColor,
                                configuration.itemImageHeight,
                                configuration.itemImageWidth,
                                configuration.itemRadius,
                                configuration.itemRadiusUnit,
                                configuration.itemFontSize,
                                configuration.itemColor,
                                textAlignment,
                                configuration.itemTitleShow,
                                configuration.itemBorderWidth,
                                configuration.itemBorderColor,
                                configuration.itemBorderPadding,
                                configuration.itemSeenOpacity,
                                configuration.itemSeenBorderColor,
                                configuration.itemSeenBorderWidth,
                                configuration.itemMarkAsSeen,
                                configuration.itemLiveLabel,
                                configuration.itemLiveBackground,
                                configuration.itemLiveColor,
                                configuration.itemLiveLabelSize,
                                configuration.itemLiveBorderWidth,
                                configuration.itemLiveBorderColor,
                                livePosition,
                                configuration.itemNewLabelShow,
                                configuration.itemNewLabel,
                                configuration.itemNewBackground,
                                configuration.itemNewColor,
                                newPosition,
                                configuration.itemNewLabelSize,
                                configuration.borderRadius,
                                configuration.borderWidth,
                                configuration.borderColor,
                                widget.widgetTitle,
                                widget.showTitle,
                                configuration.titleSize,
                                configuration.titleColor,
                                titlePosition,
                                configuration.verticalSpacing,
                                configuration.horizontalSpacing,
                                configuration.itemsGap,
                                configuration.headerBorderSize,
                                configuration.headerBorderColor,
                                titleAlign,
                                configuration.modalBackground,
                                configuration.modalBtnWidth,
                                configuration.modalBtnHeight,
                                configuration.modalButtonBackground,
                                configuration.modalButtonFill
                            )
                        } else {
                            // Without a configuration, fixed defaults are stored ("px" units, item
                            // titles shown, centered texts, everything else zero, false or null),
                            // and fonts below become null.
                            ConfigurationEntity(
                                widget.widgetId, null, 0, 0, 0, "px", 0, null, 1, true, 0, null, 0, 0, null,
                                0, false, null, null, null, 0, 0, null, 0, false, null, null, null, 0, 0, 0,
                                0, null, widget.widgetTitle, widget.showTitle, 0, null, 0, 0, 0, 0, 0, null,
                                3, null, 0, 0, null, null
                            )
                        }

                        val ads = widget.adsConfig
                        // With no ads config, null is passed to storeWidget rather than a default
                        // entity.
                        val adsEntity = if (ads != null) {
                            AdsEntity(
                                widget.widgetId, ads.provider, ads.startAdsAt, ads.frequency, ads.maxCount,
                                ads.enabled, ads.adLabel, ads.adLabelBackground, ads.adLabelColor,
                                ads.allowAdSkip, ads.minAutoAdvance, ads.adLabelFontSize, ads.adUnitPath
                            )
                        } else {
                            null
                        }

                        // A null stories list becomes an empty list, so storeWidget always
                        // receives a list.
                        val stories = response.stories?.map { item ->
                            val story = item as Story
                            StoryEntity(
                                story.storyId, widgetEntity.id, widgetEntity.tags, story.handle, story.name,
                                story.url, story.live, story.originalPoster, story.resizedPoster,
                                story.thumbnail, story.posterPortrait, story.posterLandscape, story.posterSquare,
                                story.content, story.published, story.publishedAt, story.updatedAt, story.storyType
                            )
                        } ?: emptyList()

                        // Only font fields that are present are added, so the list holds between
                        // zero and four entries, each keyed by its role string. It is an empty
                        // list when a configuration exists but has no fonts, and null when there
                        // is no configuration at all.
                        val fonts = if (configuration != null) {
                            ArrayList<FontEntity>().apply {
                                configuration.titleFont?.let {
                                    add(FontEntity(widget.widgetId, "title_font", it.fontType, it.fontFamily, it.id))
                                }
                                configuration.itemFontFamily?.let {
                                    add(FontEntity(widget.widgetId, "item_font_family", it.fontType, it.fontFamily, it.id))
                                }
                                configuration.itemLiveLabelFont?.let {
                                    add(FontEntity(widget.widgetId, "item_live_label_font", it.fontType, it.fontFamily, it.id))
                                }
                                configuration.itemNewLabelFont?.let {
                                    add(FontEntity(widget.widgetId, "item_new_label_font", it.fontType, it.fontFamily, it.id))
                                }
                            }
                        } else {
                            null
                        }

                        val template = response.widgetBaseTemplate
                        val templateEntity = if (template != null) {
                            // The fixed id 1L gives every widget's template the same key.
                            WidgetBaseTemplate(1L, template.mode, template.baseWidgetJsUrl, template.baseTemplateLastHash)
                        } else {
                            null
                        }

                        // Room's withTransaction commits all writes together, so the reread below
                        // sees either none or all of the new entities.
                        holder.database.withTransaction {
                            holder.storeWidget(settings, widget, widgetEntity, stories, templateEntity, adsEntity, fonts)
                        }
                    }
                }
            }
            ApiClient.Status.ERROR -> {
                // When the result carries no error, a NetworkLoadException is reported instead.
                // Returning here skips the reread, so the cached emission above stays the last
                // widget emitted.
                collector.emit(WidgetError(result.error ?: NetworkLoadException()))
                return
            }
            ApiClient.Status.LOADING -> {
                // Emits another loading marker and stops without reading the database again.
                collector.emit(WidgetLoading())
                return
            }
        }

        // This read happens even when the response or its widget was null and nothing was stored,
        // in which case it normally matches the cached copy.
        val fresh = holder.loadWidget()

        // Base template changed, let the SDK refresh it
        if (cached?.widgetBaseTemplate?.baseTemplateLastHash != fresh?.widgetBaseTemplate?.baseTemplateLastHash) {
            // The refresh is launched in the SDK's own scope, so this flow does not wait for it. A
            // missing cache with a fresh template also counts as a change, because a null hash
            // differs from any non-null one.
            val sdk = SharedUi.instance
            sdk.scope.launch { sdk.refreshBaseTemplate() }
        }

        // If nothing was cached but the fresh widget has an update time, this emits the fresh
        // widget. If both are null, it falls through to the next branch and stops because cached
        // is null.
        if (fresh?.widgetWithConfig?.widget?.updatedAt != cached?.widgetWithConfig?.widget?.updatedAt) {
            collector.emit(WidgetLoaded(fresh))
        } else if (cached != null) {
            // A null story list on either side ends the flow without another emission.
            val cachedStories = cached.stories ?: return
            val oldStories = (cachedStories as List<StoryWithSeen>).toList()
            val freshStories = (fresh?.stories as List<StoryWithSeen>?) ?: return

            // Stories changed when the order differs or a story is missing or modified
            var sameOrder = oldStories.size == freshStories.size
            // Positions are compared only when the sizes match. For example, old [A, B] and fresh
            // [B, A] break out at index 0.
            if (sameOrder) {
                for (index in oldStories.indices) {
                    if (oldStories[index].story.id != freshStories[index].story.id) {
                        sameOrder = false
                        break
                    }
                }
            }
            if (sameOrder) {
                for (story in oldStories) {
                    // The loop continues only when the fresh list has this id and no fresh story
                    // with that id differs from the old one. For example, old [A, B] and fresh [A,
                    // B'] with a changed name emit the fresh widget at B.
                    if (!freshStories.any { it.story.id == story.story.id && it.story != story.story } &&
                        freshStories.any { it.story.id == story.story.id }
                    ) {
                        continue
                    }
                    collector.emit(WidgetLoaded(fresh))
                    return
                }
                // Same order and equal stories mean nothing changed, so nothing is emitted.
                return
            }
            // A different size or order emits the fresh widget.
            collector.emit(WidgetLoaded(fresh))
        }
    }
}
