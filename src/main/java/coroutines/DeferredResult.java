package coroutines;

import kotlinx.coroutines.CompletableDeferred;

/** Name the code uses for kotlinx's {@link CompletableDeferred}, as the referrer result it completes. */
public interface DeferredResult extends CompletableDeferred<Object>, ReferrerCallback {
}
