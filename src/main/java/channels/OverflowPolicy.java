package channels;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Name the code uses for kotlinx.coroutines' {@link BufferOverflow}. An enum cannot be extended,
 * so its constants are given here as the real enum values.
 */
public final class OverflowPolicy {
    public static final BufferOverflow SUSPEND = BufferOverflow.SUSPEND;
    public static final BufferOverflow DROP_OLDEST = BufferOverflow.DROP_OLDEST;
    public static final BufferOverflow DROP_LATEST = BufferOverflow.DROP_LATEST;

    private OverflowPolicy() {
    }
}
