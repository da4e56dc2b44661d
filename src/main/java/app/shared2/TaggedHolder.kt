/*
 * Holds five untyped slots whose meaning is set by the constructor that built the object, and
 * every method casts them back to the types its own group expects. No method checks `kind` (only
 * `toString` reads it), so calling a method on a holder built for another group fails with a
 * ClassCastException or a null-pointer error. The style getters resolve each value in order: the
 * tag overrides, then the widget style or layout, then the `StyleDefaults` stored in `extra`. The
 * camera-registry methods share the object in `primary` as their monitor, keep two maps that must
 * stay consistent, and keep a deque of owners whose top entry is the active one. The capture,
 * reflection, DRM, surface and database methods each read their own slot layout, which is filled
 * by their constructors or, in some cases, by callers writing the public fields.
 */
package app.shared2

import android.os.CancellationSignal
import android.view.View

import androidx.camera.core.ImageCaptureException
import androidx.camera.core.internal.CameraUseCaseAdapter
import androidx.lifecycle.C_2
import androidx.lifecycle.s_2

import cache.StoryCache
import callables.IndexedCallable
import cameraadapter.CameraAdapter
import cameralifecycle.CameraKey
import cameralifecycle.LifecycleCamera
import cameralifecycle.LifecycleOwnerObserver

import com.welrotix.saathi.presentation.features.image_upload.views.activities.ImageUploadActivity
import com.calbedex.android_sdk.db.StorifymeDatabase

import coordination.CameraCoordinator
import core.CameraImage
import core.DynamicRange
import core.GuardedImageReader
import core.MessageLog
import dao.QueryCallable
import dao.RequestFutureCallback
import datasource.DataSourceFactory
import datasource.HttpDataSourceFactory
import drm.LicenseCallback
import drmsession.DrmProviders
import drmsession.SessionManager
import errorpolicy.RetryPolicy
import flowbuilders.BlockFlow
import flows.DataFlow
import flows.SharedFlows
import flows.SubscribedFlow
import futures.FutureUtils
import handlers.IndexedHandler

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects
import java.util.concurrent.locks.ReentrantLock

import logging.CameraLog
import media.DrmConfig
import outputs.OutputConfig
import outputs.OutputSurface
import overflow.OverflowPolicy
import pagedata.CollectAction
import pagedata.FlowAction
import pagedata.PageEventCollector
import pagedata.PageHint
import pagedata.PageStates
import pagedata.SubscriptionAction
import queries.QueryExecutor
import runnables.IndexedRunnable
import scopes.TaskScope
import sdk.StorifySdk
import shapes.ShapeBase
import shapes.ShapeEdge
import sql.BoundQuery
import sql.Database
import statesource.StateSource
import styles.StyleDefaults
import styles.TagOverrides
import styleutils.StyleParser
import templates.BaseTemplate
import util.Checks
import util.Launcher
import widgetdata.StoryItem
import widgetdata.WidgetContent
import widgetdata.WidgetWithTags
import widgetstyle.StyleTag
import widgetstyle.WidgetLayout
import widgetstyle.WidgetStyle
import widgettags.PreferredTag
import app.utils.loadStories

/**
 * Multi-purpose holder; the meaning of the five slots depends on [kind].
 */
@Suppress("UNCHECKED_CAST")
class TaggedHolder {

    /**
     * Selects the slot layout. Kinds 1, 6, 7, 10 and 11 leave every slot null; 2 is the camera
     * registry; 8 holds only a monitor object; 12 is a reflective caller; 13 is a widget query; 14
     * is a widget style; 5 holds shape edges; 3 is a paging flow; 4 holds page states. Any other
     * number passed to the Int constructor gets the stage-id set layout.
     */
    @JvmField
    var kind: Int = 0
    /**
     * Depending on kind, this is the registry monitor (kinds 2 and 8), the set of stage ids still
     * awaited, the `WidgetStyle`, the widget id, the method name, or a `PageStates`.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Depending on kind, this is the CameraKey-to-LifecycleCamera map, the in-flight
     * `ProcessingRequest` (null when idle), the `TagOverrides`, the preferred tag, or the argument
     * array.
     */
    @JvmField
    var secondary: Any? = null
    /**
     * Depending on kind, this is the observer-to-keys map, the `GuardedImageReader`, the local
     * style tags, the database, the result type, or the most recent `PageHint`.
     */
    @JvmField
    var tertiary: Any? = null
    /**
     * Depending on kind, this is the deque of active owners, the `CaptureOutputs`, the
     * `WidgetLayout`, the story cache, the method's declaring class, or the `ReentrantLock`.
     */
    @JvmField
    var quaternary: Any? = null
    /**
     * Depending on kind, this is the `CameraCoordinator` last passed to `bindUseCases`, the
     * `StyleDefaults`, the tag name, the resolved `Method`, or the `StateSource`.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Builds an empty layout for the given kind. Slots that are left null here are expected to be
     * assigned later through the public fields.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kinds 1, 6, 7, 10 and 11 start with all slots null.
            1, 6, 7, 10, 11 -> Unit
            // Kind 2: `primary` is a fresh lock object used with `synchronized` by every registry
            // method. Every key in a set in `tertiary` must also be present in `secondary`,
            // because the lookups apply `!!` to the results.
            2 -> {
                primary = Any()
                secondary = HashMap<CameraKey, LifecycleCamera>()
                tertiary = HashMap<LifecycleOwnerObserver, MutableSet<CameraKey>>()
                quaternary = ArrayDeque<C_2>()
            }
            // Kind 8 gets only a monitor object.
            8 -> primary = Any()
            else -> {
                // All other kinds, 0 included, get an empty set of awaited stage ids and no
                // current request. This is the state `enqueueImage` requires before it accepts a
                // request.
                primary = HashSet<Int>()
                secondary = null
            }
        }
    }

    /**
     * Tags only: with style, local tags and layout all null, each getter falls back from the tags
     * straight to `StyleDefaults`.
     */
    constructor(tags: TagOverrides?) : this(null, tags, null, null)

    /**
     * Kind 14. For most getters the precedence is `secondary` tags, then `primary` style, then
     * `extra` defaults. Layout style reads `quaternary`, and font family reads `tertiary`.
     */
    constructor(
        style: WidgetStyle?,
        tags: TagOverrides?,
        localTags: List<StyleTag>?,
        layout: WidgetLayout?
    ) {
        kind = 14
        primary = style
        secondary = tags
        tertiary = localTags
        quaternary = layout
        // This is the final fallback for every style getter, and each getter casts `extra` without
        // a null check.
        extra = StyleDefaults()
    }

    /**
     * Kind 13 holds the inputs that `loadWidgetWithTags` reads: the id in `primary`, the database
     * in `tertiary`, and the tag name in `extra`.
     */
    constructor(widgetId: Long?, preferredTag: PreferredTag?, database: StorifymeDatabase) {
        kind = 13
        primary = widgetId
        secondary = preferredTag
        tertiary = database
        quaternary = StoryCache.lazyInstance.value
        // With no preferred tag, `extra` becomes an empty string rather than null, so this
        // constructor always leaves `extra` non-null.
        val id: String = preferredTag?.getName() ?: ""
        extra = id
    }

    @Throws(NoSuchMethodException::class)
    constructor(targetClass: Class<*>, methodName: String?, args: Array<Any>, resultType: Class<*>) {
        kind = 12
        primary = methodName
        secondary = args
        tertiary = resultType

        // Argument types come from the runtime classes of the arguments; the array type rules out
        // null elements. A boxed value such as 5 yields `Integer`.
        val argumentClasses: Array<Class<*>?> = arrayOfNulls(args.size)
        for (i in args.indices) {
            argumentClasses[i] = args[i].javaClass
        }

        var match: Method? = null
        // `Class.methods` lists public methods, inherited ones included, in no guaranteed order,
        // so the first method that qualifies is the one chosen.
        for (method in targetClass.methods) {
            val name: String = method.name
            val parameterTypes: Array<Class<*>> = method.parameterTypes
            // Both return types are unboxed before comparison. A `resultType` of `Integer`
            // therefore matches a method that returns `int`, since both map to `int`.
            if (name == methodName &&
                parameterTypes.size == args.size &&
                toPrimitiveClass(resultType).isAssignableFrom(toPrimitiveClass(method.returnType))
            ) {
                var parametersMatch = true
                var i = 0
                // Each argument's unboxed class must be assignable to the unboxed parameter type.
                // For example, `Integer` maps to `int` and matches an `int` parameter. It does not
                // match a `long` parameter, because a primitive class is assignable only from
                // itself.
                while (i < parameterTypes.size && parametersMatch) {
                    val argumentClass = toPrimitiveClass(argumentClasses[i]!!)
                    parametersMatch = toPrimitiveClass(parameterTypes[i]).isAssignableFrom(argumentClass)
                    i++
                }
                if (parametersMatch) {
                    match = method
                    break
                }
            }
        }
        // `extra` is written before the null check, but if no method matched, the constructor
        // throws and the object is never returned.
        extra = match
        if (match == null) {
            throw NoSuchMethodException("Method " + targetClass.name + "." + methodName + " doesn't exit")
        }
        // `applyMethod` compares each view against this declaring class before invoking the
        // method.
        quaternary = match.declaringClass
    }

    /**
     * Kind 5 stores the base and four edges in slot order; no method of this class reads them
     * back.
     */
    constructor(
        base: ShapeBase?,
        firstEdge: ShapeEdge?,
        secondEdge: ShapeEdge?,
        thirdEdge: ShapeEdge?,
        fourthEdge: ShapeEdge?
    ) {
        kind = 5
        primary = base
        secondary = firstEdge
        tertiary = secondEdge
        quaternary = thirdEdge
        extra = fourthEdge
    }

    /**
     * Kind 3: builds a collector, a shared flow with a subscribed view of it, a job launched in
     * `scope` that collects `src`, and a block flow.
     */
    constructor(src: DataFlow, scope: TaskScope) {
        kind = 3
        primary = PageEventCollector()
        // `secondary` and `tertiary` are assigned before `Launcher.launch` receives `this`, so the
        // collect action finds them in place as soon as it starts.
        val sharedFlow = SharedFlows.create(1, Int.MAX_VALUE, OverflowPolicy.SUSPEND)
        secondary = sharedFlow
        tertiary = SubscribedFlow(sharedFlow, SubscriptionAction(this, null))
        val job = Launcher.launch(scope, null, 2, CollectAction(src, this, null), 1)
        // A completion handler is attached to the job before the job is stored in `quaternary`.
        job.addCompletionHandler(IndexedHandler(this, 6))
        quaternary = job
        extra = BlockFlow(FlowAction(this, null))
    }

    /**
     * Kind 4: two `PageStates` objects guarded by the lock in `quaternary`. `tertiary` stays null
     * until `runLocked` receives a hint.
     */
    constructor(source: StateSource?) {
        kind = 4
        extra = source
        primary = PageStates()
        secondary = PageStates()
        quaternary = ReentrantLock()
    }

    /**
     * Takes the tag value when it is non-null. Otherwise it takes the style's `maxLines` even when
     * that is 0, and falls back to the defaults only when there is no style.
     */
    fun getMaxLines(): Int {
        val tags = secondary as TagOverrides?
        if (tags != null) {
            val maxLines = tags.maxLines
            if (maxLines != null) return maxLines
        }
        val style = primary as WidgetStyle?
        return if (style != null) style.maxLines else (extra as StyleDefaults).maxLines
    }

    /**
     * Treats 0 as unset at every level. For example, tags 0, layout 2 and default 1 give 2; tags
     * 0, no layout and default 1 give 1. This getter reads the `WidgetLayout` in `quaternary`, not
     * the style.
     */
    fun getLayoutStyle(): Int {
        val tags = secondary as TagOverrides?
        if (tags != null) {
            val layoutStyle = tags.layoutStyle
            if (layoutStyle != 0) return layoutStyle
        }
        val layout = quaternary as WidgetLayout?
        if (layout != null) {
            val layoutStyle = layout.layoutStyle
            if (layoutStyle != 0) return layoutStyle
        }
        return (extra as StyleDefaults).layoutStyle
    }

    /**
     * The tag value is already in pixels. The style's raw value goes through
     * `StyleParser.toPixels`; when that yields null, the default's value is parsed instead, and
     * `!!` throws if that is null too.
     */
    fun getMinWidth(): Int {
        val tags = secondary as TagOverrides?
        if (tags != null) {
            val minWidth = tags.minWidth
            if (minWidth != null) return minWidth
        }
        val style = primary as WidgetStyle?
        val parsed = StyleParser.toPixels(style?.minWidth)
        return parsed ?: StyleParser.toPixels((extra as StyleDefaults).minWidth)!!
    }

    /**
     * Under the registry lock, returns true as soon as any camera registered for `owner` has use
     * cases. It returns false when none has use cases or when the owner is not registered.
     */
    fun hasActiveUseCases(owner: C_2): Boolean {
        synchronized(primary!!) {
            val observer = findLifecycleCamera(owner)
            if (observer != null) {
                // `!!` relies on `registerCamera` always storing a key set for every observer it
                // adds.
                val keys = (tertiary as MutableMap<LifecycleOwnerObserver, MutableSet<CameraKey>>)[observer]!!
                for (key in keys) {
                    val camera = (secondary as MutableMap<CameraKey, LifecycleCamera>)[key]!!
                    if (!camera.getUseCases().isEmpty()) {
                        return true
                    }
                }
                return false
            }
        }
        return false
    }

    /**
     * Tag value first, then the style's flag, then the default. Visibility below follows the same
     * order.
     */
    fun getIsLoopEnabled(): Boolean {
        val tags = secondary as TagOverrides?
        if (tags != null) {
            val loopEnabled = tags.loopEnabled
            if (loopEnabled != null) return loopEnabled
        }
        val style = primary as WidgetStyle?
        return if (style != null) style.loopEnabled else (extra as StyleDefaults).loopEnabled
    }

    fun getIsVisible(): Boolean {
        val tags = secondary as TagOverrides?
        if (tags != null) {
            val visible = tags.visible
            if (visible != null) return visible
        }
        val style = primary as WidgetStyle?
        return if (style != null) style.visible else (extra as StyleDefaults).visible
    }

    /**
     * Unlike the other getters, this one ignores the tag overrides and reads only the style or the
     * defaults.
     */
    fun isStyleFlagEnabled(): Boolean {
        val style = primary as WidgetStyle?
        return if (style != null) style.styleFlagEnabled else (extra as StyleDefaults).styleFlagEnabled
    }

    /**
     * Runs `block` on both page states while holding the kind-4 lock, so the hint update and the
     * block are seen together by other callers of this method.
     */
    fun runLocked(hint: PageHint?, block: (PageStates, PageStates) -> Unit) {
        val lock = quaternary as ReentrantLock
        try {
            lock.lock()
            // A null hint keeps the previously stored hint.
            if (hint != null) {
                tertiary = hint
            }
            block(primary as PageStates, secondary as PageStates)
        } finally {
            // The lock is released even when `block` throws.
            lock.unlock()
        }
    }

    /**
     * Matches a delivered image to the current request by its stage id, forwards the image, and
     * completes the request once all awaited stages have arrived.
     */
    fun onImageCaptured(image: CameraImage) {
        com.bumptech.glide.e_2.g()
        val request = secondary as ProcessingRequest?
        if (request == null) {
            CameraLog.debug(
                "CaptureNode",
                "Discarding ImageProxy which was inadvertently acquired: $image"
            )
            image.close()
        } else {
            // The stage id is read from the image's tag bundle under the request's key;
            // `requireNonNull` throws when the image carries no such tag.
            val tagBundle = image.getImageInfo().getTagBundle()
            val stageIdValue = tagBundle.getTag(request.tagBundleKey)
            Objects.requireNonNull(stageIdValue)
            val stageId = stageIdValue as Int
            val stageIds = primary as MutableSet<Int>
            val contains = stageIds.contains(stageId)
            com.bumptech.glide.f_2.o("Received an unexpected stage id$stageId", contains)
            // For example, with awaited stages {1, 2}, an image for stage 1 leaves {2}, and the
            // request stays current.
            stageIds.remove(stageId)
            val outputs = quaternary as CaptureOutputs
            outputs.imageConsumer.accept(image)
            // When stage 2 then arrives, the set is empty, so the request is cleared and its
            // completer is set. Clearing it first lets `enqueueImage` accept the next request.
            if (stageIds.isEmpty()) {
                // All stages delivered: clear the current request and complete it.
                val finished = secondary as ProcessingRequest
                secondary = null
                val callback = finished.callback
                com.bumptech.glide.e_2.g()
                // An aborted callback is left untouched, but the request is still cleared.
                if (!callback.isAborted) {
                    callback.completer.set(null)
                }
            }
        }
    }

    /**
     * Starts a request. It passes two checks, one on reader capacity and one on the idle state, to
     * the helper as conditions with messages, then records the request and its stage ids before
     * handing the request to the outputs.
     */
    fun enqueueImage(request: ProcessingRequest) {
        com.bumptech.glide.e_2.g()
        com.bumptech.glide.f_2.o(
            "Too many acquire images. Close image to be able to process next.",
            getCapacity() > 0
        )
        com.bumptech.glide.f_2.o(
            "The previous request is not complete",
            (secondary as ProcessingRequest?) == null || (primary as MutableSet<Int>).isEmpty()
        )
        // The request and its stage ids are recorded before the request is forwarded, so images
        // that arrive for it can already be matched in `onImageCaptured`.
        secondary = request
        (primary as MutableSet<Int>).addAll(request.stageIds)
        val outputs = quaternary as CaptureOutputs
        outputs.requestConsumer.accept(request)
        // A callback is registered on the capture future with the executor returned by `f_2.w()`.
        FutureUtils.addCallback(
            request.captureFuture,
            RequestFutureCallback(this, request),
            com.bumptech.glide.f_2.w()
        )
    }

    /**
     * Adds `camera` under a key built from its owner and camera id. Cameras of the same owner
     * share one observer and one key set.
     */
    fun registerCamera(camera: LifecycleCamera) {
        synchronized(primary!!) {
            val owner = camera.getLifecycleOwner()
            val key = CameraKey(owner, camera.adapter.cameraId)
            val observer = findLifecycleCamera(owner)
            val observers = tertiary as MutableMap<LifecycleOwnerObserver, MutableSet<CameraKey>>
            val keys: MutableSet<CameraKey> = if (observer != null) {
                observers[observer]!!
            } else {
                // The first camera of an owner gets a new set, which is stored together with a new
                // observer below.
                HashSet()
            }
            keys.add(key)
            (secondary as MutableMap<CameraKey, LifecycleCamera>)[key] = camera
            if (observer == null) {
                val newObserver = LifecycleOwnerObserver(owner, this)
                // The observer is added to the map before it is handed to the owner's lifecycle,
                // so any later lookup for this owner finds it.
                observers[newObserver] = keys
                owner.lifecycle.a(newObserver)
            }
        }
    }

    /**
     * Fails the current request with `exception` and, while retries remain, puts its capture
     * request back at the front of the queue.
     */
    fun onCaptureError(exception: ImageCaptureException) {
        com.bumptech.glide.e_2.g()
        val request = secondary as ProcessingRequest?
        if (request != null) {
            val callback = request.callback
            com.bumptech.glide.e_2.g()
            if (!callback.isAborted) {
                val captureRequest = callback.request
                com.bumptech.glide.e_2.g()
                val remaining = captureRequest.remainingRetryCount
                val retry: Boolean
                // For example, a remaining count of 1 allows one retry and drops to 0; a further
                // failure then takes the no-retry path.
                if (remaining > 0) {
                    retry = true
                    captureRequest.remainingRetryCount = remaining - 1
                } else {
                    retry = false
                }
                if (!retry) {
                    com.bumptech.glide.e_2.g()
                    // Without a retry, the capture request's own executor runs a task that carries
                    // the exception.
                    captureRequest.executor.execute(IndexedRunnable(19, captureRequest, exception))
                }
                // The callback is completed with the exception in both paths. A retry goes back to
                // the queue as a new attempt.
                callback.markComplete()
                callback.completer.setException(exception)
                if (retry) {
                    val queue = callback.queue
                    com.bumptech.glide.e_2.g()
                    CameraLog.debug("TakePictureManager", "Add a new request for retrying.")
                    // `addFirst` lets the retried request run before any other pending request.
                    queue.pendingRequests.addFirst(captureRequest)
                    queue.issueNextRequest()
                }
            }
        }
    }

    /**
     * Makes `owner` the active one if it has any camera with use cases. Owners without use cases
     * are ignored.
     */
    fun tryActivate(owner: C_2) {
        synchronized(primary!!) {
            if (hasActiveUseCases(owner)) {
                val owners = quaternary as ArrayDeque<C_2>
                // `push` and `peek` both work on the head of the deque, so the head is the active
                // owner.
                if (owners.isEmpty()) {
                    owners.push(owner)
                } else {
                    val coordinator = extra as CameraCoordinator?
                    if (coordinator == null || coordinator.operatingMode != 2) {
                        val current = owners.peek()
                        if (owner != current) {
                            pauseCameras(current)
                            owners.remove(owner)
                            owners.push(owner)
                        }
                    }
                }
                // The owner's cameras with use cases are resumed in every branch.
                resumeCameras(owner)
                return
            }
        }
    }

    /**
     * Removes `owner`, pauses its cameras, and resumes the new head if there is one. For example,
     * [B, A] after `deactivate(B)` gives [A], and A is resumed.
     */
    fun deactivate(owner: C_2) {
        synchronized(primary!!) {
            val owners = quaternary as ArrayDeque<C_2>
            owners.remove(owner)
            pauseCameras(owner)
            if (!owners.isEmpty()) {
                resumeCameras(owners.peek())
            }
        }
    }

    /**
     * Tag value first, then the style's flag, then the default.
     */
    fun isOverlayEnabled(): Boolean {
        val tags = secondary as TagOverrides?
        if (tags != null) {
            val overlayEnabled = tags.overlayEnabled
            if (overlayEnabled != null) return overlayEnabled
        }
        val style = primary as WidgetStyle?
        return if (style != null) style.overlayEnabled else (extra as StyleDefaults).overlayEnabled
    }

    /**
     * Pauses every camera registered for `owner`; nothing happens when the owner is unknown.
     */
    fun pauseCameras(owner: C_2) {
        synchronized(primary!!) {
            val observer = findLifecycleCamera(owner)
            if (observer != null) {
                val keys = (tertiary as MutableMap<LifecycleOwnerObserver, MutableSet<CameraKey>>)[observer]!!
                for (key in keys) {
                    val camera = (secondary as MutableMap<CameraKey, LifecycleCamera>)[key]!!
                    camera.pause()
                }
                return
            }
        }
    }

    /**
     * Requires `owner` to be registered: an unknown owner gives a null observer, the map lookup
     * returns null, and `!!` throws. Only cameras that have use cases are resumed.
     */
    fun resumeCameras(owner: C_2) {
        synchronized(primary!!) {
            val observer = findLifecycleCamera(owner)
            val keys = (tertiary as MutableMap<LifecycleOwnerObserver, MutableSet<CameraKey>>)[observer]!!
            for (key in keys) {
                val camera = (secondary as MutableMap<CameraKey, LifecycleCamera>)[key]!!
                if (!camera.getUseCases().isEmpty()) {
                    camera.resume()
                }
            }
        }
    }

    /**
     * Invokes the kind-12 method on `view` with `args` spread as varargs. A view that is not an
     * instance of the declaring class gets null without any call.
     */
    fun applyMethod(view: View, args: Array<Any?>): Any? {
        val viewClass = view.javaClass
        if ((quaternary as Class<*>).isAssignableFrom(viewClass)) {
            try {
                // A null result here may be the method's own return value or may come from one of
                // the logged failures below.
                return (extra as Method).invoke(view, *args)
            } catch (e: IllegalAccessException) {
                MessageLog.warn(
                    "MixpanelABTest.Caller",
                    "Method " + (extra as Method).name + " appears not to be public",
                    e
                )
                return null
            } catch (e: IllegalArgumentException) {
                MessageLog.warn(
                    "MixpanelABTest.Caller",
                    "Method " + (extra as Method).name + " called with arguments of the wrong type",
                    e
                )
                return null
            } catch (e: InvocationTargetException) {
                MessageLog.warn(
                    "MixpanelABTest.Caller",
                    "Method " + (extra as Method).name + " threw an exception",
                    e
                )
                return null
            }
        }
        return null
    }

    /**
     * Binds `useCaseList` to `camera` under the registry lock, after checking that no other camera
     * of the same owner already has use cases.
     */
    fun bindUseCases(
        camera: LifecycleCamera,
        combinedEffects: List<Any?>,
        useCaseList: List<Any?>,
        coordinator: CameraCoordinator?
    ) {
        synchronized(primary!!) {
            com.bumptech.glide.f_2.h(!useCaseList.isEmpty())

            // The coordinator is stored before validation, so both the check below and a later
            // `tryActivate` read the same value.
            extra = coordinator
            val lifecycleOwner = camera.getLifecycleOwner()

            // Validate all the use cases are bound to the same lifecycle.
            val observer = findLifecycleCamera(lifecycleOwner)
            // `camera` must already be registered, as `createCamera` does; otherwise `!!` throws.
            val keys = (tertiary as MutableMap<LifecycleOwnerObserver, MutableSet<CameraKey>>)[observer]!!
            val current = extra as CameraCoordinator?
            if (current == null || current.operatingMode != 2) {
                for (key in keys) {
                    val other = (secondary as MutableMap<CameraKey, LifecycleCamera>)[key]!!
                    if (other != camera && !other.getUseCases().isEmpty()) {
                        throw IllegalArgumentException(
                            "Multiple LifecycleCameras with use cases are registered "
                                    + "to the same LifecycleOwner."
                        )
                    }
                }
            }

            // Prepare, effects, then bind, in that order. A `CameraException` is rethrown as
            // `IllegalArgumentException` carrying only its message.
            try {
                camera.adapter.prepare()
                camera.adapter.setEffects(combinedEffects)
                camera.bind(useCaseList)
            } catch (e: CameraUseCaseAdapter.CameraException) {
                throw IllegalArgumentException(e.message)
            }

            // Activation happens only when the lifecycle's `b()` value compares at or above
            // `s_2.STARTED`. `synchronized` on the same monitor is reentrant, so the nested lock
            // in `tryActivate` does not block.
            if (lifecycleOwner.lifecycle.b().compareTo(s_2.STARTED) >= 0) {
                tryActivate(lifecycleOwner)
            }
        }
    }

    /**
     * Builds an `OutputConfig` from the slots, with `tertiary` as the optional one.
     */
    fun buildSurface(): OutputConfig {
        // Every missing property is collected before throwing. For example, a null `primary` and a
        // null `extra` give "Missing required properties: surface dynamicRange".
        var missing = ""
        if ((primary as OutputSurface?) == null) {
            missing += " surface"
        }
        if ((secondary as List<*>?) == null) {
            missing += " sharedSurfaces"
        }
        if ((quaternary as Int?) == null) {
            missing += " surfaceGroupId"
        }
        if ((extra as DynamicRange?) == null) {
            missing += " dynamicRange"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return OutputConfig(
            primary as OutputSurface,
            secondary as List<OutputSurface>,
            tertiary as String?,
            quaternary as Int,
            extra as DynamicRange
        )
    }

    /**
     * Creates and registers a camera for `activity` and `adapter`. The lifecycle is checked so
     * that a destroyed owner is rejected.
     */
    fun createCamera(activity: ImageUploadActivity, adapter: CameraAdapter): LifecycleCamera {
        synchronized(primary!!) {
            val key = CameraKey(activity, adapter.cameraId)
            // The missing-key condition and its message are passed to `f_2.i`.
            com.bumptech.glide.f_2.i(
                (secondary as MutableMap<CameraKey, LifecycleCamera>)[key] == null,
                "LifecycleCamera already exists for the given LifecycleOwner and set of cameras"
            )
            if (activity.lifecycle.b() == s_2.DESTROYED) {
                throw IllegalArgumentException(
                    "Trying to create LifecycleCamera with destroyed lifecycle."
                )
            }
            val camera = LifecycleCamera(activity, adapter)
            // A camera whose adapter has no use cases starts paused.
            if ((adapter.getUseCases() as ArrayList<*>).isEmpty()) {
                camera.pause()
            }
            // `registerCamera` takes the same monitor again, which Java allows for the thread that
            // already holds it.
            registerCamera(camera)
            return camera
        }
    }

    /**
     * Builds a DRM `SessionManager` from `config`, with license requests going through
     * `quaternary` or, when that is null, a new HTTP factory using `extra` as its user agent.
     */
    fun createDrmSession(config: DrmConfig): SessionManager {
        var dataSourceFactory = quaternary as DataSourceFactory?
        if (dataSourceFactory == null) {
            val httpFactory = HttpDataSourceFactory()
            dataSourceFactory = httpFactory
            httpFactory.userAgent = extra as String?
        }
        val licenseUri = config.licenseUri
        val callback = LicenseCallback(licenseUri?.toString(), config.forceDefaultLicenseUri, dataSourceFactory)
        val iterator = config.headers.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<*, *>
            val key = entry.key as String
            val value = entry.value as String
            val headers = callback.headers as MutableMap<String, String>
            // Each header is written while holding the callback's header map as the monitor.
            synchronized(headers) {
                headers.put(key, value)
            }
        }
        val keyRequestParameters = HashMap<String, String>()
        val retryPolicy = RetryPolicy()
        val schemeUuid = config.schemeUuid
        val provider = DrmProviders.defaultProvider
        val multiSession = config.multiSession
        val playClearContent = config.playClearContent
        val sessionTypes = com.bumptech.glide.d_2.p0(config.sessionTypes)
        for (type in sessionTypes) {
            // Every session type must be 1 or 2; `checkArgument` is called for each one.
            Checks.checkArgument(type == 2 || type == 1)
        }
        // The manager receives a clone, so later changes to `sessionTypes` do not reach it.
        val sessionTypesCopy = sessionTypes.clone()
        val manager = SessionManager(
            schemeUuid,
            provider,
            callback,
            keyRequestParameters,
            multiSession,
            sessionTypesCopy,
            playClearContent,
            retryPolicy,
            300000L
        )
        val keySetId = config.keySetId
        // The key set id is copied when present and stays null otherwise.
        val keySetIdCopy = keySetId?.copyOf()
        // The manager must have no sessions before its mode and offline key set id are set.
        Checks.checkState(manager.sessions.isEmpty())
        manager.mode = 0
        manager.offlineKeySetId = keySetIdCopy
        return manager
    }

    /**
     * Returns the number of images that can still be acquired: the reader's maximum minus its
     * acquired count, read under the reader's lock. For example, a maximum of 4 with 4 acquired
     * gives 0.
     */
    fun getCapacity(): Int {
        com.bumptech.glide.e_2.g()
        com.bumptech.glide.f_2.o("The ImageReader is not initialized.", (tertiary as GuardedImageReader?) != null)
        val reader = tertiary as GuardedImageReader
        synchronized(reader.lock) {
            return reader.imageReader.getMaxImages() - reader.acquiredCount
        }
    }

    /**
     * Tag value in pixels first, then the parsed style value, then the parsed default; `!!` throws
     * when the default cannot be parsed.
     */
    fun getTextSize(): Int {
        val tags = secondary as TagOverrides?
        if (tags != null) {
            val textSize = tags.textSize
            if (textSize != null) return textSize
        }
        val style = primary as WidgetStyle?
        val parsed = StyleParser.toPixels(style?.textSize)
        return parsed ?: StyleParser.toPixels((extra as StyleDefaults).textSize)!!
    }

    /**
     * No tag override is consulted; a style value of 0 counts as unset.
     */
    fun getBorderWidth(): Int {
        val style = primary as WidgetStyle?
        if (style != null) {
            val borderWidth = style.borderWidth
            if (borderWidth != 0) return borderWidth
        }
        return (extra as StyleDefaults).borderWidth
    }

    /**
     * Tag, then style, then defaults. A style color is used as it is, even when it is 0.
     */
    fun getColor(): Int {
        val tags = secondary as TagOverrides?
        if (tags != null) {
            val color = tags.color
            if (color != null) return color
        }
        val style = primary as WidgetStyle?
        return if (style != null) style.color else (extra as StyleDefaults).color
    }

    /**
     * Unlike `marginEnd`, the style's start margin is already an Int and is not parsed.
     */
    fun getMarginStart(): Int {
        val tags = secondary as TagOverrides?
        if (tags != null) {
            val marginStart = tags.marginStart
            if (marginStart != null) return marginStart
        }
        val style = primary as WidgetStyle?
        return if (style != null) style.marginStart else (extra as StyleDefaults).marginStart
    }

    /**
     * Tag value first, then the style and default values converted through `toPixels`.
     */
    fun getMarginEnd(): Int {
        val tags = secondary as TagOverrides?
        if (tags != null) {
            val marginEnd = tags.marginEnd
            if (marginEnd != null) return marginEnd
        }
        val style = primary as WidgetStyle?
        val parsed = StyleParser.toPixels(style?.marginEnd)
        return parsed ?: StyleParser.toPixels((extra as StyleDefaults).marginEnd)!!
    }

    /**
     * Rotation also goes through `toPixels`, and the parsed default is the last resort.
     */
    fun getRotation(): Int {
        val tags = secondary as TagOverrides?
        if (tags != null) {
            val rotation = tags.rotation
            if (rotation != null) return rotation
        }
        val style = primary as WidgetStyle?
        val parsed = StyleParser.toPixels(style?.rotation)
        return parsed ?: StyleParser.toPixels((extra as StyleDefaults).rotation)!!
    }

    /**
     * Scans the observer keys linearly and returns the first one whose lifecycle owner equals
     * `owner`, or null.
     */
    fun findLifecycleCamera(owner: C_2): LifecycleOwnerObserver? {
        synchronized(primary!!) {
            for (observer in (tertiary as MutableMap<LifecycleOwnerObserver, MutableSet<CameraKey>>).keys) {
                if (owner == observer.lifecycleOwner) {
                    return observer
                }
            }
        }
        return null
    }

    /**
     * `unmodifiableCollection` wraps the live values, so cameras registered later also appear
     * through the returned view.
     */
    fun getCameras(): Collection<LifecycleCamera> {
        synchronized(primary!!) {
            return Collections.unmodifiableCollection((secondary as MutableMap<CameraKey, LifecycleCamera>).values)
        }
    }

    /**
     * Tag value first, then the parsed style value, then the parsed default.
     */
    fun getShadowRadius(): Int {
        val tags = secondary as TagOverrides?
        if (tags != null) {
            val shadowRadius = tags.shadowRadius
            if (shadowRadius != null) return shadowRadius
        }
        val style = primary as WidgetStyle?
        val parsed = StyleParser.toPixels(style?.shadowRadius)
        return parsed ?: StyleParser.toPixels((extra as StyleDefaults).shadowRadius)!!
    }

    /**
     * Same precedence as the other parsed values.
     */
    fun getStrokeWidth(): Int {
        val tags = secondary as TagOverrides?
        if (tags != null) {
            val strokeWidth = tags.strokeWidth
            if (strokeWidth != null) return strokeWidth
        }
        val style = primary as WidgetStyle?
        val parsed = StyleParser.toPixels(style?.strokeWidth)
        return parsed ?: StyleParser.toPixels((extra as StyleDefaults).strokeWidth)!!
    }

    /**
     * Same precedence; `getImageHeight` returns this value.
     */
    fun getCornerRadius(): Int {
        val tags = secondary as TagOverrides?
        if (tags != null) {
            val cornerRadius = tags.cornerRadius
            if (cornerRadius != null) return cornerRadius
        }
        val style = primary as WidgetStyle?
        val parsed = StyleParser.toPixels(style?.cornerRadius)
        return parsed ?: StyleParser.toPixels((extra as StyleDefaults).cornerRadius)!!
    }

    /**
     * The style value goes through `parseNumber`, not `toPixels`. A missing value or one that
     * cannot be parsed falls through to the default.
     */
    fun getLetterSpacing(): Int {
        val tags = secondary as TagOverrides?
        if (tags != null) {
            val letterSpacing = tags.letterSpacing
            if (letterSpacing != null) return letterSpacing
        }
        val style = primary as WidgetStyle?
        if (style != null) {
            val rawValue = style.letterSpacing
            if (rawValue != null) {
                val parsed = StyleParser.parseNumber(rawValue)
                if (parsed != null) return parsed
            }
        }
        return (extra as StyleDefaults).letterSpacing
    }

    /** The attributes set on the stories view (kind 14: the tag overrides, a WidgetAttributes). */
    val attributes: Any?
        get() = secondary

    /**
     * Kind 12 prints the name and the array's default `toString`, not its elements.
     */
    override fun toString(): String {
        return when (kind) {
            12 -> "[Caller " + (primary as String?) + "(" + (secondary as Array<Any?>?) + ")]"
            else -> super.toString()
        }
    }

    /**
     * Tag override first, then the value of the first local tag whose key is "item_font_family",
     * then the default. The widget style is never consulted.
     */
    fun getFontFamily(): String? {
        val tags = secondary as TagOverrides?
        if (tags != null) {
            val fontFamily = tags.fontFamily
            if (fontFamily != null) return fontFamily
        }
        val localTags = tertiary as List<StyleTag>?
        if (localTags != null) {
            val tag = localTags.firstOrNull { it.key == "item_font_family" }
            if (tag != null) {
                val localValue = tag.value
                if (localValue != null) return localValue
            }
        }
        return (extra as StyleDefaults).fontFamily
    }

    /**
     * A style offset of 0 counts as unset.
     */
    fun getOffset(): Int {
        val style = primary as WidgetStyle?
        if (style != null) {
            val offset = style.offset
            if (offset != 0) return offset
        }
        return (extra as StyleDefaults).offset
    }

    /**
     * Tag first; the style's `maxWidth` is used as it is.
     */
    fun getMaxWidth(): Int {
        val tags = secondary as TagOverrides?
        if (tags != null) {
            val maxWidth = tags.maxWidth
            if (maxWidth != null) return maxWidth
        }
        val style = primary as WidgetStyle?
        return if (style != null) style.maxWidth else (extra as StyleDefaults).maxWidth
    }

    /**
     * Tag first, then the parsed style and default values.
     */
    fun getMinHeight(): Int {
        val tags = secondary as TagOverrides?
        if (tags != null) {
            val minHeight = tags.minHeight
            if (minHeight != null) return minHeight
        }
        val style = primary as WidgetStyle?
        val parsed = StyleParser.toPixels(style?.minHeight)
        return parsed ?: StyleParser.toPixels((extra as StyleDefaults).minHeight)!!
    }

    /**
     * Tag first, then the parsed style and default values.
     */
    fun getDynamicMaxWidth(): Int {
        val tags = secondary as TagOverrides?
        if (tags != null) {
            val dynamicMaxWidth = tags.dynamicMaxWidth
            if (dynamicMaxWidth != null) return dynamicMaxWidth
        }
        val style = primary as WidgetStyle?
        val parsed = StyleParser.toPixels(style?.dynamicMaxWidth)
        return parsed ?: StyleParser.toPixels((extra as StyleDefaults).dynamicMaxWidth)!!
    }

    /**
     * Opacity also goes through `toPixels`.
     */
    fun getOpacity(): Int {
        val tags = secondary as TagOverrides?
        if (tags != null) {
            val opacity = tags.opacity
            if (opacity != null) return opacity
        }
        val style = primary as WidgetStyle?
        val parsed = StyleParser.toPixels(style?.opacity)
        return parsed ?: StyleParser.toPixels((extra as StyleDefaults).opacity)!!
    }

    /** Whether seen stories are marked (isCacheable, under the name the slider's launcher uses). */
    fun G(): Boolean = isCacheable()

    /** The stories view's own settings (the theme's secondary slot). */
    val c: Any?
        get() = secondary

    /** The live label text size (stories widget theme). */
    fun getGravity(): Int {
        // Tag, then style, then defaults; `getGravity` returns this value.
        val tags = secondary as TagOverrides?
        if (tags != null) {
            val gravity = tags.gravity
            if (gravity != null) return gravity
        }
        val style = primary as WidgetStyle?
        return if (style != null) style.gravity else (extra as StyleDefaults).gravity
    }

    /** Whether the "new" label shows on unseen stories (stories widget theme). */
    fun isDynamicLayout(): Boolean = isOverlayEnabled()

    /** Whether seen stories are marked (dimmed, seen border); the view's setting wins. */
    fun isCacheable(): Boolean {
        // A non-null view setting decides; otherwise the style flag applies.
        val tags = secondary as TagOverrides?
        val markAsSeen = tags?.itemMarkAsSeenEnabled
        return markAsSeen ?: isStyleFlagEnabled()
    }

    /** The widget type code: 1 carousel, 2 grid. */
    fun getPaddingTop(): Int = getLayoutStyle()

    /** The story image height, in px. */
    fun getImageHeight(): Int = getCornerRadius()

    /** Whether item titles show. */
    fun isLoopEnabled(): Boolean = getIsLoopEnabled()

    /** Whether the widget title shows. */
    fun isVisible(): Boolean = getIsVisible()

    /**
     * Helpers that need no instance state.
     */
    companion object {

        // For a kind-13 holder, loads the widget row, its stories and the base template, then
        // orders the stories.
        @JvmStatic
        suspend fun loadWidgetWithTags(holder: TaggedHolder): WidgetContent? {
            val widgetDao = (holder.tertiary as StorifymeDatabase).widgetDao()
            // The widget id must be non-null, or `!!` throws.
            val widgetId: Long = (holder.primary as Long?)!!
            val preferredTag = holder.extra as String?
            val accountId = StorifySdk.instance.getAccountId()
            // Three parameters: widget id, tag and account id, bound in that order.
            val widgetQuery = BoundQuery.acquire(3, "SELECT * FROM widgets WHERE id=? AND tags=? AND accountId=?")
            widgetQuery.bindLong(1, widgetId)
            // A null tag is bound as SQL NULL; otherwise the tag name is bound as a string.
            if (preferredTag == null) {
                widgetQuery.bindNull(2)
            } else {
                widgetQuery.bindString(2, preferredTag)
            }
            widgetQuery.bindString(3, accountId)
            val widgetWithTags = QueryExecutor.execute(
                widgetDao.database,
                true,
                CancellationSignal(),
                QueryCallable(widgetDao, widgetQuery, 1)
            ) as WidgetWithTags?

            val storyDao = (holder.tertiary as StorifymeDatabase).storyDao()
            // Stories are loaded with the same id and tag as the widget query.
            val stories = storyDao.loadStories(holder.primary as Long, holder.extra as String?) as List<StoryItem>

            val baseTemplateDao = (holder.tertiary as StorifymeDatabase).baseTemplateDao()
            val templateQuery = BoundQuery.acquire(
                0,
                "SELECT `mode`, `baseWidgetJsUrl`, `baseTemplateLastHash` FROM widget_base_template LIMIT 1"
            )
            // The template query reads at most one row; a null result is passed on as it is.
            val baseTemplate = QueryExecutor.execute(
                baseTemplateDao.database as Database,
                false,
                CancellationSignal(),
                IndexedCallable(10, baseTemplateDao, templateQuery)
            ) as BaseTemplate?

            if (widgetWithTags != null && !stories.isEmpty()) {
                // Flagged stories are separated only when `prioritizeFlagged` is true; otherwise
                // they stay in the "other" lists.
                val prioritizeFlagged = widgetWithTags.widget.prioritizeFlagged
                val viewed = ArrayList<StoryItem>()
                val notViewed = ArrayList<StoryItem>()
                for (story in stories) {
                    if (story.isViewed()) {
                        viewed.add(story)
                    } else {
                        notViewed.add(story)
                    }
                }
                val viewedFlagged = ArrayList<StoryItem>()
                val viewedOther = ArrayList<StoryItem>()
                for (story in viewed) {
                    if (story.isFlagged() && prioritizeFlagged) {
                        viewedFlagged.add(story)
                    } else {
                        viewedOther.add(story)
                    }
                }
                val notViewedFlagged = ArrayList<StoryItem>()
                val notViewedOther = ArrayList<StoryItem>()
                for (story in notViewed) {
                    if (story.isFlagged() && prioritizeFlagged) {
                        notViewedFlagged.add(story)
                    } else {
                        notViewedOther.add(story)
                    }
                }
                // Not viewed before viewed; within each group flagged stories come first.
                val ordered = notViewedFlagged + (notViewedOther + (viewedFlagged + viewedOther))
                return WidgetContent(widgetWithTags, ordered, baseTemplate)
            }
            // Returns null when the widget row is missing or it has no stories.
            return null
        }

        /** Maps boxed wrapper classes to their primitive counterparts; other classes are returned as is. */
        @JvmStatic
        fun toPrimitiveClass(type: Class<*>): Class<*> {
            // Lets a boxed argument such as `Integer` match an `int` parameter in the kind-12
            // lookup.
            return when (type) {
                Byte::class.javaObjectType -> Byte::class.javaPrimitiveType!!
                Short::class.javaObjectType -> Short::class.javaPrimitiveType!!
                Int::class.javaObjectType -> Int::class.javaPrimitiveType!!
                Long::class.javaObjectType -> Long::class.javaPrimitiveType!!
                Float::class.javaObjectType -> Float::class.javaPrimitiveType!!
                Double::class.javaObjectType -> Double::class.javaPrimitiveType!!
                Boolean::class.javaObjectType -> Boolean::class.javaPrimitiveType!!
                Char::class.javaObjectType -> Char::class.javaPrimitiveType!!
                else -> type
            }
        }
    }
}
