/*
 * Holds the resumable state of a suspend method f on a c_2 instance. Resuming stores the result,
 * marks label and re-enters f with this object.
 */
package app.common;

import com.bumptech.glide.c_2;

import coroutines.Continuation2;

import suspend.ContinuationImpl;

public final class CoroutineResumeState extends ContinuationImpl {
    public int label;
    public final c_2 manager;
    public Object result;
    public c_2 requestManager;

    public CoroutineResumeState(c_2 owner, Continuation2 continuation) {
        super(continuation);
        this.manager = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-entering f with this object lets it read label and result and continue where it
        // suspended.
        return this.manager.f(null, this);
    }
}
