package A8;

/**
 * Name the code uses for Kotlin's Ref.ObjectRef (a final class): a mutable reference shared
 * between a function and the lambdas it creates. a is the element. runtime.ObjectRef is the
 * same reference under another name.
 */
public class r_2 implements java.io.Serializable {
    public Object a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
