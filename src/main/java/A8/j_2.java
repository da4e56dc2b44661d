package A8;

import kotlin.jvm.internal.Lambda;

/** Name the code uses for Kotlin's {@link Lambda}, the base of every lambda class. */
public abstract class j_2 extends Lambda {
    public j_2(int arity) {
        super(arity);
    }
}
