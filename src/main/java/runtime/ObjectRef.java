package runtime;

/**
 * Name the code uses for Kotlin's Ref.ObjectRef (a final class): a mutable reference shared
 * between a function and the lambdas it creates. value is the element.
 */
public final class ObjectRef implements java.io.Serializable {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
