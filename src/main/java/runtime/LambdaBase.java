package runtime;

/** Another name the code uses for Kotlin's lambda base ({@link A8.j_2}). */
public abstract class LambdaBase extends A8.j_2 {
    public LambdaBase(int arity) {
        super(arity);
    }
}
