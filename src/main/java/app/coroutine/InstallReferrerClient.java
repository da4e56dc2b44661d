package app.coroutine;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

/**
 * Name the code uses for kotlinx.coroutines' SharingConfig (internal), the result of fusing a
 * flow before sharing it: the upstream flow, the extra buffer capacity, the overflow policy and
 * the context to collect it in.
 */
public final class InstallReferrerClient {
    public final int capacity;
    public final CoroutineContext context;
    public final BufferOverflow bufferOverflow;
    public final Flow<?> flow;

    public InstallReferrerClient(int capacity, CoroutineContext context, BufferOverflow bufferOverflow, Object flow) {
        this.capacity = capacity;
        this.context = context;
        this.bufferOverflow = bufferOverflow;
        this.flow = (Flow<?>) flow;
    }
}
