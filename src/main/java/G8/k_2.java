package G8;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Name the code uses for Kotlin's SequencesKt: l0 = generateSequence(seed, nextFunction). */
public final class k_2 {
    private k_2() {
    }

    public static <T> h_2<T> l0(T seed, Function1<? super T, ? extends T> nextFunction) {
        Sequence<T> sequence = SequencesKt.generateSequence(seed, nextFunction);
        return new h_2<T>() {
            @Override
            public Iterator<T> iterator() {
                return sequence.iterator();
            }
        };
    }
}
