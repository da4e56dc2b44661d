package notification

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import java.util.concurrent.Executor

/*
 * Glide's image loading under the short member names the push service uses (R8 renamed them):
 * GlideRequests.c(context).f(context) is Glide.with(context), a GlideManager; BitmapRequest is a
 * RequestBuilder (a = apply, E = load, B = into a target with a listener and an executor).
 */

/** Glide itself: c gives the instance for a context, f the request manager for it. */
object GlideRequests {
    @JvmStatic
    fun c(context: Context): GlideRequests = this

    fun f(context: Context): GlideManager = GlideManager(Glide.with(context), Glide.get(context), context)
}

/** A request manager: a is Glide, b its context, f(target) clears a target's request. */
class GlideManager(@JvmField val manager: RequestManager, @JvmField val a: Glide, @JvmField val b: Context) {
    fun f(target: Target<*>) = manager.clear(target)

    companion object {
        /** The options that make a request decode a Bitmap. */
        @JvmField
        val k: RequestOptions = RequestOptions.decodeTypeOf(Bitmap::class.java).lock()
    }
}

/** A request for a resource of the given class, from the manager's Glide. */
class BitmapRequest<T : Any>(glide: Glide, manager: GlideManager, type: Class<T>, context: Context) {
    private var builder: RequestBuilder<T> = manager.manager.`as`(type)

    /** apply(options). */
    fun a(options: BaseRequestOptions<*>): BitmapRequest<T> = apply { builder = builder.apply(options) }

    /** load(uri). */
    fun E(uri: Uri?): BitmapRequest<T> = apply { builder = builder.load(uri) }

    /** into(target), telling listener the outcome, with callbacks on the executor. */
    fun <Y : Target<T>> B(target: Y, listener: RequestListener<T>?, options: BitmapRequest<T>, executor: Executor): Y =
        builder.into(target, listener, executor)
}
