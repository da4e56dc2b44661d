package z8;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's {@link Function2} under the name the code uses: implementations (lambdas and suspend
 * lambdas) give {@link #h}, the two-argument call; {@link #invoke} runs it.
 */
public interface p_2<P1, P2, R> extends Function2<P1, P2, R>, m8.c_2<R> {
    R h(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return h(p1, p2);
    }
}
