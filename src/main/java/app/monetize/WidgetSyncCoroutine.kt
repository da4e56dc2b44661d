package app.monetize

import ads.StoriesResponse
import androidx.room.withTransaction
import app.model.AdsEntity
import app.model.FontEntity
import app.model.StoryCarouselSettings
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

/**
 * Emits the cached widget, syncs it with the server and emits it again when it changed.
 */
internal class WidgetSyncCoroutine(
    private val holder: TaggedHolder
) {

    /**
     * Emission order is one loading state, then the cached widget if there is one, then at most
     * one more event: the fresh widget when it differs, or an error.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(WidgetLoading())

        // The cache is read before the request so the comparison at the end sees the state from
        // before this sync was stored.
        val cached = holder.loadWidget()
        if (cached != null) {
            collector.emit(WidgetLoaded(cached))
        }

        // Request fresh data from server
        val api = holder.api
        val widgetId = holder.widgetId
        val codec = holder.codec
        // JSONException and UnknownHostException must be caught before the general Exception, or
        // they would be reported as plain network errors. A storeWidget failure later on is
        // outside this try and leaves invoke uncaught.
        val result: ApiClient.Result<StoriesResponse> = try {
            val path = StringBuilder().append("widgets/${SharedUi.instance.id()}/widget/custom/$widgetId/mobile")
            val data = api.client.sendRequest(path.toString(), codec)
            ApiClient.Result.Success(SharedUtils.parseWidgetResponse(JSONObject(data)))
        } catch (e: JSONException) {
            SharedUi.instance.log?.invoke(ErrorEvent(2, 2, widgetId, "JSON Parsing failed", e))
            ApiClient.Result.Error(JSONParsingException(e))
        } catch (e: UnknownHostException) {
            SharedUi.instance.log?.invoke(ErrorEvent(1, 2, widgetId, "Unknown host", e))
            ApiClient.Result.Error(NoInternetConnectionException(e))
        } catch (e: Exception) {
            SharedUi.instance.log?.invoke(ErrorEvent(1, 2, widgetId, "Network error", e))
            ApiClient.Result.Error(e)
        }

        // A SUCCESS with no response or no widget stores nothing. The reload below then reads the
        // same rows as the cache, so usually nothing more is emitted.
        when (result.status) {
            ApiClient.Status.SUCCESS -> {
                val response = result.value
                if (response != null) {
                    val widget = response.widget
                    if (widget != null) {
                        val widgetEntity = WidgetEntity(
                            widget.id, widget.type, widget.layout, widget.isPublished, widget.rows,
                            widget.createdAt, widget.subtitle, widget.theme, widget.title, widget.showTitle,
                            widget.showLiveLabel, widget.thumbnailShape, widget.isActive, widget.showNewLabel,
                            widget.hasAds, "", widget.direction, widget.storiesLimit, widget.language,
                            widget.updatedAt, widget.segments.joinToString(","), widget.version
                        )
                        // Tags must be set before the stories are mapped, because every
                        // StoryEntity copies widgetEntity.tags.
                        widgetEntity.tags = holder.tags

                        val configuration = widget.configuration
                        val settings = if (configuration != null) {
                            // A missing or unknown alignment falls back to 1, the same as neither
                            // "start" nor "end".
                            val textAlignment = when (configuration.itemTextAlignment?.lowercase(Locale.ROOT)) {
                                "start" -> 2
                                "end" -> 3
                                else -> 1
                            }
                            // Here "undefined" maps to 1, while a missing or unknown position maps
                            // to 0, so the two cases stay distinct.
                            val titlePosition = when (widget.titlePosition?.lowercase(Locale.ROOT)) {
                                "inline" -> 2
                                "outside_right" -> 3
                                "undefined" -> 1
                                else -> 0
                            }
                            val style = configuration.itemStyle
                            val itemStyle = SharedUtils.parseItemStyle(style?.lowercase(Locale.ROOT))
                            val itemLayoutStyle = SharedUtils.parseItemStyle(style?.lowercase(Locale.ROOT))
                            val titleAlign = when (configuration.titleAlign?.lowercase(Locale.ROOT)) {
                                "left" -> 1
                                "right" -> 2
                                else -> 3
                            }
                            StoryCarouselSettings(
                                widget.id,
                                configuration.backgroundColor,
                                configuration.itemWidth,
                                configuration.itemHeight,
                                configuration.itemSpacing,
                                configuration.sizeUnit,
                                configuration.itemBorderRadius,
                                configuration.itemBorderColor,
                                textAlignment,
                                configuration.showItemTitle,
                                configuration.itemBorderWidth,
                                configuration.itemTitleColor,
                                configuration.itemTitleSize,
                                configuration.itemPadding,
                                configuration.titleColor,
                                configuration.titleSize,
                                configuration.itemTitleBold,
                                configuration.titleText,
                                configuration.liveLabelColor,
                                configuration.liveLabelBackground,
                                configuration.liveLabelSize,
                                configuration.newLabelSize,
                                configuration.newLabelColor,
                                itemStyle,
                                configuration.showArrows,
                                configuration.arrowColor,
                                configuration.arrowBackground,
                                configuration.newLabelBackground,
                                itemLayoutStyle,
                                configuration.marginTop,
                                configuration.marginBottom,
                                configuration.marginHorizontal,
                                configuration.playIconColor,
                                widget.language,
                                widget.showNewLabel,
                                configuration.seenBorderWidth,
                                configuration.seenBorderColor,
                                titlePosition,
                                configuration.maxLines,
                                configuration.titleMarginBottom,
                                configuration.itemTitleMargin,
                                configuration.gradientOpacity,
                                configuration.gradientColor,
                                titleAlign,
                                configuration.overlayColor,
                                configuration.overlayOpacity,
                                configuration.shadowSize,
                                configuration.customCss,
                                configuration.customJs
                            )
                        } else {
                            // Without a configuration, fixed defaults are stored ("px" units, item
                            // titles shown, everything else zero, false or null), and fonts below
                            // become null.
                            StoryCarouselSettings(
                                widget.id, null, 0, 0, 0, "px", 0, null, 0, true, 0, null, 0, 0, null,
                                0, false, null, null, null, 0, 0, null, 0, false, null, null, null, 0,
                                0, 0, 0, null, null, false, 0, null, 0, 0, 0, 0, 0, null, 0, null, 0, 0,
                                null, null
                            )
                        }

                        val ads = widget.ads
                        val adsEntity = if (ads != null) {
                            AdsEntity(
                                widget.id, ads.provider, ads.frequency, ads.startPosition, ads.maxAds,
                                ads.enabled, ads.adUnitId, ads.templateId, ads.format, ads.skippable,
                                ads.duration, ads.height, ads.layout
                            )
                        } else {
                            null
                        }

                        // A missing stories list is stored as an empty list, never as null.
                        val stories = response.stories?.map { story ->
                            StoryEntity(
                                story.id, widgetEntity.id, widgetEntity.tags, story.title, story.handle,
                                story.thumbnail, story.isLive, story.poster ?: "", story.video ?: "",
                                story.url, story.type, story.status, story.description, story.language,
                                story.isAd, story.publishedAt, story.expiresAt, story.position
                            )
                        } ?: emptyList()

                        // Fonts are null when there is no configuration, but an empty list when a
                        // configuration has no fonts, and storeWidget gets whichever applies.
                        val fonts = if (configuration != null) {
                            ArrayList<FontEntity>().apply {
                                configuration.titleFont?.let {
                                    add(FontEntity(widget.id, "title_font", it.url, it.name, it.weight))
                                }
                                configuration.itemFontFamily?.let {
                                    add(FontEntity(widget.id, "item_font_family", it.url, it.name, it.weight))
                                }
                                configuration.itemLiveLabelFont?.let {
                                    add(FontEntity(widget.id, "item_live_label_font", it.url, it.name, it.weight))
                                }
                                configuration.itemNewLabelFont?.let {
                                    add(FontEntity(widget.id, "item_new_label_font", it.url, it.name, it.weight))
                                }
                            }
                        } else {
                            null
                        }

                        val template = response.template
                        val templateEntity = if (template != null) {
                            WidgetBaseTemplate(template.name, template.content, template.version)
                        } else {
                            null
                        }

                        // All entities are written in one Room transaction, so a failure rolls
                        // back every write and no half-written widget is read back.
                        holder.database.withTransaction {
                            holder.storeWidget(settings, widget, widgetEntity, stories, templateEntity, adsEntity, fonts)
                        }
                    }
                }
            }
            // On error the cached emission stays the last loaded one, and nothing is reloaded or
            // compared.
            ApiClient.Status.ERROR -> {
                collector.emit(WidgetError(result.error ?: NetworkLoadException()))
                return
            }
            ApiClient.Status.LOADING -> {
                collector.emit(WidgetLoading())
                return
            }
        }

        // Reading back from the database makes the emitted widget the stored form, not the raw
        // response.
        val fresh = holder.loadWidget()

        // Base template changed, let the SDK refresh it
        if (cached?.template?.version != fresh?.template?.version) {
            val sdk = SharedUi.instance
            sdk.scope.launch { sdk.refreshBaseTemplate() }
        }

        // Also fires when there was no cache and a widget was stored. If neither side has a
        // widget, both values are null and nothing is emitted.
        if (fresh?.widget?.widget?.updatedAt != cached?.widget?.widget?.updatedAt) {
            collector.emit(WidgetLoaded(fresh))
        } else if (cached != null) {
            // A cache without a stories list, or a reload without a widget, ends the sync with no
            // further emission.
            val cachedStories = cached.stories ?: return
            val oldStories = cachedStories.toList()
            val freshStories = fresh?.stories ?: return

            // Stories changed when the order differs or a story is missing or modified
            var sameOrder = oldStories.size == freshStories.size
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
                    // Skip a story only when fresh holds its id and no entry with that id differs
                    // in content. A missing or edited story emits the fresh widget once and stops.
                    if (!freshStories.any { it.story.id == story.story.id && it.story != story.story } &&
                        freshStories.any { it.story.id == story.story.id }
                    ) {
                        continue
                    }
                    collector.emit(WidgetLoaded(fresh))
                    return
                }
                // Same ids, same order, same content: nothing is emitted and the collector keeps
                // the cached widget.
                return
            }
            collector.emit(WidgetLoaded(fresh))
        }
    }
}
