package m8;

/**
 * Name the code uses for Kotlin's Unit. kotlin.Unit is final with a private constructor, so
 * this is a value of its own: a is the single instance, returned where a Unit result is due.
 * The other Unit names of the code extend this class.
 */
public class v_2 {
    public static final v_2 a = new v_2();

    protected v_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
