package app.shared2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

/*
 * Library members under the short names (R8's) the copies in TaggedHolder call them by.
 */

/** Lifecycle.addObserver. */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

/** Lifecycle.currentState. */
fun Lifecycle.b(): Lifecycle.State = currentState

/** Job.invokeOnCompletion. */
fun Job.addCompletionHandler(handler: (Throwable?) -> Unit): DisposableHandle = invokeOnCompletion(handler)
