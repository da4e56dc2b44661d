package T0;

/**
 * Name the code uses for paging's AccessorState.PendingRequest, a load waiting for the remote
 * mediator: a is its load type, b the paging state it was asked with (updated while it waits).
 */
public final class a_2 {
    public final b0_2 a;
    public y1_2 b;

    public a_2(b0_2 loadType, y1_2 pagingState) {
        this.a = loadType;
        this.b = pagingState;
    }
}
