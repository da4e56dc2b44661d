package runtime;

/**
 * Name the code uses for Kotlin's Ref.ObjectRef (a final class): a mutable reference shared
 * between a function and the lambdas it creates, the same reference as {@link A8.r_2} (code that
 * takes it under that name sets a). value is the element as this name's users set it.
 */
public final class ObjectRef extends A8.r_2 {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(value != null ? value : a);
    }
}
