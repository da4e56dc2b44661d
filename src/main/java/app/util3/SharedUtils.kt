/*
 * Collects helpers for Java callers in a companion object: HTTP protocol-list encoding and cache
 * rules, quoting of header values, padding arithmetic, JSON parsing of stories and widget config,
 * tab indicator geometry and analytics tracking. Inside that object, parseWidget hands each story
 * to parseStory, encodeProtocols builds on toProtocolNames, and drawIndicator builds on
 * getViewBounds. The enclosing class implements many media, image, database, settings and
 * component callbacks at once, and most of its overrides do nothing or answer with a fixed value.
 * The only shared state is the nullable instance field and the global application object that
 * every app accessor reads.
 */
package app.util3

import ads.AdsFont
import ads.StoriesResponse
import ads.Story
import ads.Widget
import ads.WidgetBaseTemplate
import ads.WidgetJsonMapper
import analytics.MixpanelClient
import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.datastore.core.CorruptionException
import anim.Interpolation
import app.utils.CollectionUtils
import app.utils.ColorParser
import app.utils.SaathiUtils
import callback.Callback
import collect.ImmutableSeq
import collect.ItemList
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentRegistrar
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import com.google.protobuf.x_2
import com.welrotix.saathi.WelrotixSaathiApplication
import components.InstanceFactory
import components.RegisteredComponent
import components.RegistrarProcessor
import coroutines.ContextKey
import crashlytics.events.EventLogger
import crashlytics.features.FeatureFlags
import crashlytics.session.SessionSettings
import crashlytics.settings.Settings
import crashlytics.settings.SettingsParser
import datastore.CorruptionCallback
import datastore.DataUpdater
import datastore.MigrationsStep
import http.Protocol
import http.Response
import image.cache.BitmapMemoryCache
import image.cache.CacheKey
import image.cache.CachedValue
import image.network.NetworkMonitor
import imageload.KeyDigestUpdater
import inject.Provider
import io.Buffer
import io.ByteSeq
import io.FilePath
import io.internal.PathBytes
import jobs.Handle
import json.JsonNode
import json.JsonNullNode
import json.stream.JsonStreamReader
import lifecycle.Releasable
import media.Format
import media.audio.AudioComponent
import media.decoder.InputBuffer
import media.decoding.DecoderFactory
import media.drm.ActiveDrmSession
import media.drm.DrmEventDispatcher
import media.drm.DrmSessionHandle
import media.drm.DrmSessionProvider
import media.drm.FailedDrmSession
import media.extractor.ExtractorInput
import media.extractor.SeekMap
import media.extractor.UnseekableSeekMap
import media.extractor.ogg.OggPositionSeeker
import media.holder.FormatHolder
import media.metadata.MetadataDecoder
import media.metadata.binary.BinaryMetadataDecoder
import media.metadata.icy.IcyMetadataDecoder
import media.metadata.id3.Id3MetadataDecoder
import media.metadata.scte35.SpliceMetadataDecoder
import media.playback.PlayerId
import media.source.SampleStream
import media.source.TrackGroup
import media.trackselection.SimpleTrackSelection
import media.trackselection.TrackSelection
import media.trackselection.TrackSelectionDefinition
import media.trackselection.TrackSelectionFactory
import media.util.MediaLog
import net.Request
import sqlite.OpenHelper
import sqlite.OpenHelperConfig
import sqlite.OpenHelperFactory
import sqlite.framework.FrameworkOpenHelper
import tabs.TabItemView
import tracing.TracedFactory
import tracking.TrackerLog
import ui.ViewUtils
import util.Checks
import widget.IndicatorInterpolator
import java.io.IOException
import java.io.StringReader
import java.security.MessageDigest
import java.util.Date
import java.util.Locale
import java.util.TreeMap
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * One object serves as every one of these callbacks. Where an override has a body, it either
 * computes from its arguments or returns a constant, so swapping in a different implementation for
 * one interface leaves the others unaffected.
 */
class SharedUtils : SampleStream, DecoderFactory, EventLogger, x_2, InstanceFactory, Provider, RegistrarProcessor,
    TrackSelectionFactory, BitmapMemoryCache, NetworkMonitor, Continuation<Any?, Any?>, SettingsParser, Releasable,
    ContextKey, Callback, DrmSessionProvider, OpenHelperFactory, Handle, IndicatorInterpolator, KeyDigestUpdater,
    AudioComponent, OggPositionSeeker, CorruptionCallback {

    /** The app's analytics handle (Java callers reach it through SharedUtils.getInstance()). */
    fun getMixpanel() = getApplication().getMixpanel()

    companion object {
        @JvmStatic
        var instance: SharedUtils? = null

        // Drops HTTP_1_0 and maps the rest to their protocol names, keeping input order; for
        // example [HTTP_1_0, HTTP_1_1] yields a one-element list, and an empty input yields an
        // empty list.
        @JvmStatic
        fun toProtocolNames(protocols: List<Protocol>): ArrayList<String> {
            val arrayList = ArrayList<Protocol>()
            for (protocol in protocols) {
                if (protocol != Protocol.HTTP_1_0) {
                    arrayList.add(protocol)
                }
            }
            val arrayList2 = ArrayList<String>(CollectionUtils.collectionSizeOrDefault(arrayList, 10))
            for (protocol in arrayList) {
                arrayList2.add(protocol.protocolName)
            }
            return arrayList2
        }

        @JvmStatic
        fun appendQuotedValue(receiver: StringBuilder, value: String) {
            receiver.append('"')
            val length: Int = value.length
            for (i in 0 until length) {
                val valueChar: Char = value[i]
                when (valueChar) {
                    '\n' -> receiver.append("%0A")
                    '\r' -> receiver.append("%0D")
                    '"' -> receiver.append("%22")
                    else -> receiver.append(valueChar)
                }
            }
            receiver.append('"')
        }

        @JvmStatic
        fun getViewBounds(tabLayout: TabLayout, view: View?): RectF {
            if (view == null) {
                return RectF()
            }
            if (!tabLayout.E && view is TabItemView) {
                val contentWidth: Int = view.getContentWidth()
                val contentHeight: Int = view.getContentHeight()
                val dpToPx: Int = ViewUtils.dpToPx(24, view.getContext()).toInt()
                // The indicator is never narrower than 24dp
                val width: Int = if (contentWidth < dpToPx) dpToPx else contentWidth
                val left: Int = view.getLeft()
                val centerX: Int = (view.getRight() + left) / 2
                val top: Int = view.getTop()
                val centerY: Int = (view.getBottom() + top) / 2
                val halfWidth: Int = width / 2
                // Integer halving drops a pixel for odd heights: with contentHeight 25 the box
                // spans centerY-12 to centerY+12, 24 pixels tall.
                val boundsTop: Int = centerY - contentHeight / 2
                val boundsBottom: Int = contentHeight / 2 + centerY
                return RectF(
                    (centerX - halfWidth).toFloat(),
                    boundsTop.toFloat(),
                    (halfWidth + centerX).toFloat(),
                    boundsBottom.toFloat()
                )
            }
            return RectF(
                view.left.toFloat(),
                view.top.toFloat(),
                view.right.toFloat(),
                view.bottom.toFloat()
            )
        }

        @JvmStatic
        fun checkRange(
            fromIndex: Int,
            toIndex: Int,
            size: Int
        ) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val buffer = Buffer()
            for (name in toProtocolNames(protocols)) {
                buffer.writeByte(name.length)
                buffer.writeUtf8(name)
            }
            // Reading buffer.size bytes drains the whole buffer into the returned array.
            return buffer.readByteArray(buffer.size)
        }

        @JvmStatic
        fun createCacheConfig(timeProvider: SharedUtils): Settings {
            val sessionSettings = SessionSettings(8, 4)
            val featureFlags = FeatureFlags(true, false, false)
            // Settings expire after one hour
            val expiresAtMillis: Long = System.currentTimeMillis() + 3600000
            return Settings(expiresAtMillis, sessionSettings, featureFlags, 10.0, 1.2, 60)
        }

        @JvmStatic
        fun visitDependencies(
            map: TreeMap<View, List<View>>,
            view: View,
            visited: ArrayList<View>
        ): Boolean {
            if (visited.contains(view)) {
                return false
            }
            if (map.containsKey(view)) {
                val mutableList: List<View> = map.remove(view)!!
                visited.add(view)
                val size: Int = mutableList.size
                for (i in 0 until size) {
                    if (!visitDependencies(map, mutableList[i], visited)) {
                        return false
                    }
                }
                visited.remove(view)
            }
            return true
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseFamily(json: JSONObject?): AdsFont? {
            if (json == null) {
                return null
            }
            val name: String?
            if (json.has("family")) {
                name = json.getString("family")
            } else {
                name = ""
            }
            val name2: String?
            if (json.has("type")) {
                name2 = json.getString("type")
            } else {
                name2 = ""
            }
            return if (name != null && name2 != null) {
                AdsFont(name, name2, if (json.has("id")) json.getString("id") else "")
            } else {
                null
            }
        }

        @JvmStatic
        fun parseWidget(templateString: JSONObject): StoriesResponse {
            val widget: Widget? = WidgetJsonMapper.fromJson(
                if (templateString.has("widget")) templateString.getJSONObject("widget") else null
            ) as Widget?
            val jSONArray: JSONArray? = templateString.optJSONArray("stories")
            val stories = ArrayList<Story>()
            if (jSONArray != null) {
                val length: Int = jSONArray.length()
                for (i in 0 until length) {
                    // A stories element that is not an object makes getJSONObject throw, which
                    // aborts the whole parse rather than skipping that story.
                    val storyJsonObject: JSONObject = jSONArray.getJSONObject(i)
                    stories.add(parseStory(storyJsonObject))
                }
            }
            val config: JSONObject? = if (templateString.has("config")) {
                templateString.getJSONObject("config")
            } else {
                null
            }
            var baseTemplate: WidgetBaseTemplate? = null
            if (config != null) {
                var mode: String? = if (config.has("mode")) config.getString("mode") else ""
                if (mode == null) {
                    mode = ""
                }
                var baseWidgetJsUrl: String? =
                    if (config.has("baseWidgetJsUrl")) config.getString("baseWidgetJsUrl") else ""
                if (baseWidgetJsUrl == null) {
                    baseWidgetJsUrl = ""
                }
                val lastHash: String? =
                    if (config.has("baseTemplateLastHash")) config.getString("baseTemplateLastHash") else ""
                baseTemplate = WidgetBaseTemplate(mode, baseWidgetJsUrl, lastHash ?: "")
            }
            return StoriesResponse(widget, stories, baseTemplate)
        }

        @JvmStatic
        fun parseStory(storyJsonObject: JSONObject): Story {
            val id: Long = SaathiUtils.optLong(0L, "id", storyJsonObject)
            val handle: String = SaathiUtils.optString("handle", "", storyJsonObject)!!
            val name: String = SaathiUtils.optString("name", "", storyJsonObject)!!
            val url: String = SaathiUtils.optString("url", "", storyJsonObject)!!
            val live: Boolean = SaathiUtils.optBoolean("live", storyJsonObject, false)
            val originalPoster: String? = SaathiUtils.optString("original_poster", null, storyJsonObject)
            // resized_poster falls back to original_poster's value, so a story with only
            // original_poster reports the same URL for both.
            val resizedPoster: String? = SaathiUtils.optString("resized_poster", originalPoster, storyJsonObject)
            val thumbnail: String? = SaathiUtils.optString("thumbnail", null, storyJsonObject)
            val posterPortrait: String? = SaathiUtils.optString("poster_portrait", null, storyJsonObject)
            val posterLandscape: String? = SaathiUtils.optString("poster_landscape", null, storyJsonObject)
            val posterSquare: String? = SaathiUtils.optString("poster_square", null, storyJsonObject)
            val content: String? = SaathiUtils.optString("content", null, storyJsonObject)
            val published: Boolean = SaathiUtils.optBoolean("published", storyJsonObject, false)
            val publishedAt: String? = SaathiUtils.optString("published_at", null, storyJsonObject)
            val publishedDate: Date?
            if (publishedAt != null) {
                // An unparsable date falls back to the current time
                publishedDate = try {
                    ColorParser.dateFormat.parse(publishedAt)!!
                } catch (e: Exception) {
                    Date()
                }
            } else {
                publishedDate = null
            }
            // updated_at is passed to Date(long) as epoch milliseconds, so a missing value yields
            // the epoch itself rather than null.
            val updatedAt: Long = SaathiUtils.optLong(0L, "updated_at", storyJsonObject)
            return Story(
                id,
                handle,
                name,
                url,
                live,
                originalPoster,
                resizedPoster,
                thumbnail,
                posterPortrait,
                posterLandscape,
                posterSquare,
                content,
                published,
                publishedDate,
                Date(updatedAt),
                1
            )
        }

        @JvmStatic
        fun toDate(long: Long?): Date? {
            return if (long != null) Date(long) else null
        }

        @JvmStatic
        fun getApplication(): WelrotixSaathiApplication {
            return WelrotixSaathiApplication.instance
        }

        @JvmStatic
        fun isDalvikVm(): Boolean {
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        @JvmStatic
        fun isCacheable(request: Request, response: Response): Boolean {
            when (response.code) {
                200, 410, 414, 501, 203, 204, 300, 301, 308, 404, 405 -> {
                }
                302, 307 -> {
                    // Temporary redirects are only cacheable with explicit freshness information
                    if (response.header("Expires") == null && response.cacheControl.maxAgeSeconds == -1 &&
                        !response.cacheControl.isPublic && !response.cacheControl.isPrivate
                    ) {
                        return false
                    }
                }
                else -> return false
            }
            return !response.cacheControl.noStore && !request.cacheControl.noStore
        }

        @JvmStatic
        fun isEndToEndHeader(name: String): Boolean {
            return !"Connection".equals(name, true) && !"Keep-Alive".equals(name, true) &&
                !"Proxy-Authenticate".equals(name, true) && !"Proxy-Authorization".equals(name, true) &&
                !"TE".equals(name, true) && !"Trailers".equals(name, true) &&
                !"Transfer-Encoding".equals(name, true) && !"Upgrade".equals(name, true)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readPaddingLength(
            length: Int,
            flags: Int,
            padding: Int
        ): Int {
            var remaining: Int = length
            if ((flags and 8) != 0) {
                remaining--
            }
            if (padding > remaining) {
                throw IOException("PROTOCOL_ERROR padding $padding > remaining length $remaining")
            }
            return remaining - padding
        }

        @JvmStatic
        fun parseTrackType(str: String?): Int {
            val lowerCase: String? = str?.lowercase(Locale.ROOT)
            return if (lowerCase == "in") 1 else if (lowerCase == "out") 2 else 0
        }

        @JvmStatic
        fun parseJsonReader(jsonReader: JsonStreamReader): JsonNode {
            val lenient: Boolean = jsonReader.lenient
            jsonReader.lenient = true
            try {
                return Checks.parseElement(jsonReader)
            } catch (stackOverflowError: StackOverflowError) {
                throw JsonParseException("Failed parsing JSON source: $jsonReader to Json", stackOverflowError)
            } catch (outOfMemoryError: OutOfMemoryError) {
                throw JsonParseException("Failed parsing JSON source: $jsonReader to Json", outOfMemoryError)
            } finally {
                jsonReader.lenient = lenient
            }
        }

        @JvmStatic
        fun parseJson(source: String): JsonNode {
            val stringReader = StringReader(source)
            try {
                val jsonReader = JsonStreamReader(stringReader)
                val element: JsonNode = parseJsonReader(jsonReader)
                // 10 marks the end of the document
                if (element !is JsonNullNode && jsonReader.peekToken() != 10) {
                    throw JsonSyntaxException("Did not consume the entire document.")
                }
                return element
            } catch (e: MalformedJsonException) {
                throw JsonSyntaxException(e)
            } catch (e: IOException) {
                throw JsonIOException(e)
            } catch (e: NumberFormatException) {
                throw JsonSyntaxException(e)
            }
        }

        @JvmStatic
        fun parseDirection(str: String?): Int {
            val lowerCase: String? = str?.lowercase(Locale.ROOT)
            return if (lowerCase == "in") 1 else if (lowerCase == "out") 2 else 0
        }

        @JvmStatic
        fun trackNotificationEvent(
            eventName: String?,
            notificationItemId: String,
            source: String?,
            extras: HashMap<*, *>?
        ) {
            val hashMap = HashMap<Any?, Any?>()
            hashMap["id"] = notificationItemId
            hashMap["source"] = source
            hashMap["screen_name"] = "notifications-page"
            if (extras != null) {
                for (entry in extras.entries) {
                    hashMap[entry.key] = entry.value
                }
            }
            val mixpanel: MixpanelClient = getApplication().getMixpanel()
            if (!mixpanel.isOptedOut()) {
                try {
                    mixpanel.track(eventName, JSONObject(hashMap))
                } catch (e: NullPointerException) {
                    TrackerLog.w("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!")
                }
            }
        }

        @JvmStatic
        fun isNotClassFile(path: FilePath): Boolean {
            // Takes the last segment of the path
            var name: ByteSeq = path.bytes
            var index: Int = name.lastIndexOf(PathBytes.SLASH)
            if (index == -1) {
                index = name.lastIndexOf(PathBytes.BACKSLASH)
            }
            if (index != -1) {
                name = name.substring(index + 1)
            } else if (path.volumeLetter() != null && name.size() == 2) {
                name = ByteSeq.EMPTY
            }
            return !name.utf8().endsWith(".class", true)
        }

        @JvmStatic
        suspend fun notifyListeners(
            owner: SharedUtils,
            list: List<*>,
            api: DataUpdater
        ) {
            // This list is handed to MigrationsStep, and whatever it holds once updateData returns
            // is run below.
            val cleanUps = ArrayList<suspend () -> Unit>()
            api.updateData(MigrationsStep(list, cleanUps, null))
            // Every clean-up runs; the first failure is thrown with the later ones suppressed
            var failure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    if (failure == null) {
                        failure = e
                    } else {
                        failure.addSuppressed(e)
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
        }

        @JvmStatic
        fun stripBody(response: Response?): Response? {
            var result: Response? = response
            if (result?.body != null) {
                val builder = result.newBuilder()
                builder.body(okhttp3.ResponseBody.EMPTY)
                result = builder.build()
            }
            return result
        }

        // The application and the font parser under the other names their callers use.

        @JvmStatic
        fun getApp(): WelrotixSaathiApplication = getApplication()

        @JvmStatic
        fun getAnalytics(): WelrotixSaathiApplication = getApplication()

        @JvmStatic
        fun application(): WelrotixSaathiApplication = getApplication()

        @JvmStatic
        fun appInstance(): WelrotixSaathiApplication = getApplication()

        @JvmStatic
        @Throws(JSONException::class)
        fun parseFont(json: JSONObject?): AdsFont? = parseFamily(json)
    }

    /**
     * Maps the sample MIME type to a decoder, choosing between two BinaryMetadataDecoder variants
     * by argument 0 or 1. A null or unlisted type throws IllegalArgumentException. The five
     * accepted types are the same five isMetadataMimeType accepts, so checking with that method
     * first avoids the exception.
     */
    fun createDecoder(mediaFormat: Format): MetadataDecoder {
        val mimeType: String? = mediaFormat.sampleMimeType
        if (mimeType != null) {
            when (mimeType) {
                "application/vnd.dvb.ait" -> return BinaryMetadataDecoder(0)
                "application/x-icy" -> return IcyMetadataDecoder()
                "application/id3" -> return Id3MetadataDecoder(null)
                "application/x-emsg" -> return BinaryMetadataDecoder(1)
                "application/x-scte35" -> return SpliceMetadataDecoder()
            }
        }
        throw IllegalArgumentException("Attempted to create decoder for unsupported MIME type: $mimeType")
    }

    /**
     * The result has one slot per definition, in the same order. A null definition or an empty
     * tracks array leaves its slot null. A single track builds a selection from that index, the
     * definition's type and its group. Several tracks build one from the group and the whole
     * tracks array.
     */
    fun createTrackSelections(definitions: Array<TrackSelectionDefinition?>): Array<TrackSelection?> {
        // Computed once for all definitions and read by position i further down.
        val checkpoints: ItemList = SimpleTrackSelection.checkpointsFor(definitions)
        val selections = arrayOfNulls<TrackSelection>(definitions.size)
        for (i in definitions.indices) {
            val definition: TrackSelectionDefinition? = definitions[i]
            if (definition != null) {
                val tracks: IntArray = definition.tracks
                if (tracks.size != 0) {
                    val length: Int = tracks.size
                    val group: TrackGroup = definition.group
                    val selection: SimpleTrackSelection
                    if (length == 1) {
                        selection = SimpleTrackSelection(tracks[0], definition.type, group)
                    } else {
                        val checkpoint = checkpoints.get(i) as ImmutableSeq
                        selection = SimpleTrackSelection(group, tracks)
                        if (25000L < 10000L) {
                            MediaLog.warn(
                                "AdaptiveTrackSelection",
                                "Adjusting minDurationToRetainAfterDiscardMs to be at least minDurationForQualityIncreaseMs"
                            )
                        }
                        ImmutableSeq.copyOf(checkpoint)
                    }
                    selections[i] = selection
                }
            }
        }
        return selections
    }

    fun isMetadataMimeType(mediaFormat: Format): Boolean {
        // Comparing with the literal on the left makes a null MIME type return false.
        val l: String? = mediaFormat.sampleMimeType
        return "application/id3" == l || "application/x-emsg" == l || "application/x-scte35" == l ||
            "application/x-icy" == l || "application/vnd.dvb.ait" == l
    }

    fun drawIndicator(
        tabLayout: TabLayout,
        startView: View?,
        endView: View?,
        fraction: Float,
        indicator: Drawable
    ) {
        val startBounds: RectF = getViewBounds(tabLayout, startView)
        val endBounds: RectF = getViewBounds(tabLayout, endView)
        indicator.setBounds(
            Interpolation.lerp(startBounds.left.toInt(), fraction, endBounds.left.toInt()),
            indicator.bounds.top,
            Interpolation.lerp(startBounds.right.toInt(), fraction, endBounds.right.toInt()),
            indicator.bounds.bottom
        )
    }

    override fun onProgress(progress: Int) {
    }

    /**
     * Every lookup misses, so callers always fall through to loading.
     */
    override fun get(key: CacheKey): CachedValue? {
        return null
    }

    /**
     * Rethrows instead of returning replacement data, so a corrupted store stays an error for the
     * caller.
     */
    override fun onCorruption(exception: CorruptionException): Any? {
        throw exception
    }

    /**
     * No session is preacquired; the empty handle comes back for every format.
     */
    override fun preacquireSession(eventDispatcher: DrmEventDispatcher?, format: Format): DrmSessionHandle {
        return DrmSessionHandle.EMPTY
    }

    /**
     * Each component with a name is rebuilt with the same fields but with a TracedFactory in place
     * of its factory. Components without a name pass through unchanged, and list order is kept.
     * The unchecked cast means a non-RegisteredComponent element throws ClassCastException during
     * the loop.
     */
    override fun getComponentList(registrar: ComponentRegistrar): List<Any?> {
        val list = ArrayList<Any?>()
        @Suppress("UNCHECKED_CAST")
        for (component in registrar.components as List<RegisteredComponent>) {
            var current: RegisteredComponent = component
            val name: String? = current.name
            if (name != null) {
                // The TracedFactory receives the original component, captured before current is
                // replaced below.
                val factory = TracedFactory(name, 1, current)
                val type = current.type
                val publishedEvents = current.publishedEvents
                val providedInterfaces = current.providedInterfaces
                val dependencies = current.dependencies
                val instantiation = current.instantiation
                current = RegisteredComponent(
                    name,
                    providedInterfaces,
                    dependencies,
                    instantiation,
                    type,
                    factory,
                    publishedEvents
                )
            }
            list.add(current)
        }
        return list
    }

    /**
     * Returns 1 exactly when the format carries DRM init data, the same condition under which
     * acquireSession returns a failed session.
     */
    override fun getCryptoType(format: Format): Int {
        return if (format.drmInitData != null) 1 else 0
    }

    /**
     * Leaves the digest untouched, so value adds nothing to any key computed through here.
     */
    override fun updateDigest(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
    }

    /**
     * Passes the configuration's fields straight through to a framework-backed helper; nothing is
     * validated or defaulted here.
     */
    override fun create(configuration: OpenHelperConfig): OpenHelper {
        val name = configuration.name
        val callback = configuration.callback
        val context: Context = configuration.context
        val useNoBackupDirectory = configuration.useNoBackupDirectory
        val allowDataLossOnRecovery = configuration.allowDataLossOnRecovery
        return FrameworkOpenHelper(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery)
    }

    /**
     * Every extractor output from here is unseekable, whatever the input.
     */
    override fun createSeekMap(): SeekMap {
        return UnseekableSeekMap(-9223372036854775807L)
    }

    override fun onBitmapLoaded(imageLoader: CacheKey, bitmap: Bitmap, parameters: Map<*, *>, timeMillis: Int) {
    }

    override fun onReset() {
    }

    /**
     * json is ignored; the result is the fixed settings from createCacheConfig with a fresh
     * one-hour expiry.
     */
    override fun parseConfig(timeProvider: SharedUtils, json: JSONObject): Settings {
        return createCacheConfig(timeProvider)
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun isOnline(): Boolean {
        return true
    }

    /**
     * Formats without DRM data get null, meaning no session. Any DRM format gets a session that
     * has already failed with an unsupported-scheme error and code 6001, so protected content
     * cannot be opened through this provider.
     */
    override fun acquireSession(eventDispatcher: DrmEventDispatcher?, format: Format): ActiveDrmSession? {
        if (format.drmInitData == null) {
            return null
        }
        return FailedDrmSession(DrmSession.DrmSessionException(UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME), 6001))
    }

    /**
     * formatHolder is not touched; every call sets the buffer's flags to 4 and returns -4.
     */
    override fun readData(formatHolder: FormatHolder, decoderInputBuffer: InputBuffer, readFlags: Int): Int {
        decoderInputBuffer.flags = 4
        return -4
    }

    /**
     * Builds the analytics connector from the FirebaseApp, Context and Subscriber that the
     * component container supplies.
     */
    override fun createInstance(container: ComponentContainer): Any? {
        return com.google.firebase.analytics.connector.AnalyticsConnectorImpl.getInstance(container.get(com.google.firebase.FirebaseApp::class.java), container.get(Context::class.java), container.get(com.google.firebase.events.Subscriber::class.java))
    }

    override fun prepare(looper: Looper, playerId: PlayerId) {
    }

    override fun release() {
    }

    /**
     * bundle is ignored; the event is never forwarded, and a note is logged only when the tag is
     * loggable at level 3 (Log.DEBUG).
     */
    override fun logEvent(bundle: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun shutdown() {
    }

    override fun flush() {
    }

    /**
     * A failed task is logged together with its exception and is not rethrown; the result is null
     * on both success and failure.
     */
    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.exception)
        }
        return null
    }

    /**
     * Reports size 0 for every position.
     */
    override fun getSize(positionUs: Long): Int {
        return 0
    }

    /**
     * Returns -1 for every input, whatever it contains.
     */
    override fun getDurationUs(input: ExtractorInput): Long {
        return -1L
    }

    override fun seek(position: Long) {
    }
}
