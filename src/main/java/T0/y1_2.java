package T0;

import androidx.paging.PagingState;

/**
 * Name the code uses for paging's {@link PagingState} (a final class): the loaded pages, the
 * anchor position and the config a load is asked for; state is the real one.
 */
public final class y1_2 {
    public final PagingState<?, ?> state;

    public y1_2(PagingState<?, ?> state) {
        this.state = state;
    }
}
