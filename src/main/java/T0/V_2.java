package T0;

import androidx.paging.LoadState;

/**
 * Name the code uses for paging's {@link LoadState.Error} (a final class): a load that failed;
 * error is the real state.
 */
public final class V_2 {
    public final LoadState.Error error;

    public V_2(LoadState.Error error) {
        this.error = error;
    }

    public V_2(Throwable throwable) {
        this(new LoadState.Error(throwable));
    }
}
