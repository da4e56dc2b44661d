package r8;

/**
 * Name the code uses for Kotlin's CoroutineSingletons. The real one is an enum, so this is a
 * marker of its own: the code only reads COROUTINE_SUSPENDED into a local and never returns it.
 */
public final class a_2 {
    public static final a_2 COROUTINE_SUSPENDED = new a_2();

    private a_2() {
    }

    /** The real marker a suspend function returns when it suspends. */
    public static Object real() {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public String toString() {
        return "COROUTINE_SUSPENDED";
    }
}
