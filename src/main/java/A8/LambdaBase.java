package A8;

/** Second name the code uses for Kotlin's lambda base ({@link j_2}). */
public abstract class LambdaBase extends j_2 {
    public LambdaBase(int arity) {
        super(arity);
    }
}
