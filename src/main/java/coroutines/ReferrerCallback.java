package coroutines;

import kotlinx.coroutines.Deferred;

/** The install-referrer result a listener reports into: a deferred value (kotlinx Deferred). */
public interface ReferrerCallback extends Deferred<Object> {
}
