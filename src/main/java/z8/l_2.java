package z8;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's {@link Function1} under the name the code uses: implementations give {@link #b}, the
 * one-argument call; {@link #invoke} runs it.
 */
public interface l_2<P1, R> extends Function1<P1, R>, m8.c_2<R> {
    R b(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return b(p1);
    }
}
