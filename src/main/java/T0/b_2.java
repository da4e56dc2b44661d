package T0;

import n8.h_2;

/**
 * Name the code uses for paging's AccessorState, the remote mediator's bookkeeping: a is the
 * block state per load type (by ordinal: 1 unblocked, 2 completed, 3 waiting for a refresh), b the
 * error per load type, c the loads waiting ({@link a_2}), d whether the first refresh may still run.
 */
public final class b_2 {
    public final int[] a = {1, 1, 1};
    public final V_2[] b = new V_2[3];
    public final h_2<a_2> c = new h_2<>();
    public boolean d;
}
