package z8;

import kotlin.jvm.functions.Function0;

/** Kotlin's {@link Function0} under the name the code uses. */
public interface a_2<R> extends Function0<R>, m8.c_2<R> {
}
