package z8;

import kotlin.jvm.functions.Function3;

/**
 * Kotlin's {@link Function3} under the name the code uses: implementations give {@link #d}, the
 * three-argument call; {@link #invoke} runs it.
 */
public interface q_2<P1, P2, P3, R> extends Function3<P1, P2, P3, R>, m8.c_2<R> {
    R d(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return d(p1, p2, p3);
    }
}
