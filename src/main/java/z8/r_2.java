package z8;

import kotlin.jvm.functions.Function4;

/**
 * Kotlin's {@link Function4} under the name the code uses: implementations give {@link #o}, the
 * four-argument call; {@link #invoke} runs it.
 */
public interface r_2<P1, P2, P3, P4, R> extends Function4<P1, P2, P3, P4, R>, m8.c_2<R> {
    R o(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return o(p1, p2, p3, p4);
    }
}
