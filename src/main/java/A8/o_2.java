package A8;

/**
 * Name the code uses for Kotlin's Ref.BooleanRef (a final class): a mutable boolean shared
 * between a function and the lambdas it creates. a is the element.
 */
public final class o_2 implements java.io.Serializable {
    public boolean a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
