package resume;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Name the code uses for a coroutine continuation (Kotlin's Continuation); of(continuation) gives
 * a real continuation under this name.
 */
public interface ResumeHandle extends Continuation<Object> {

    @SuppressWarnings("unchecked")
    static ResumeHandle of(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof ResumeHandle) {
            return (ResumeHandle) continuation;
        }
        Continuation<Object> real = (Continuation<Object>) continuation;
        return new ResumeHandle() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }

            @Override
            public String toString() {
                return real.toString();
            }
        };
    }
}
