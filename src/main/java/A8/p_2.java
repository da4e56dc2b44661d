package A8;

/**
 * Name the code uses for Kotlin's Ref.IntRef (a final class): a mutable int shared between a
 * function and the lambdas it creates. a is the element.
 */
public final class p_2 implements java.io.Serializable {
    public int a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
