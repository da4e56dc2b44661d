package L8;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Name the code uses for kotlinx-coroutines' {@link BufferOverflow}. An enum cannot be extended,
 * so its constants are given here as the real enum values.
 */
public final class a_2 {
    public static final BufferOverflow SUSPEND = BufferOverflow.SUSPEND;
    public static final BufferOverflow DROP_OLDEST = BufferOverflow.DROP_OLDEST;
    public static final BufferOverflow DROP_LATEST = BufferOverflow.DROP_LATEST;

    private a_2() {
    }
}
