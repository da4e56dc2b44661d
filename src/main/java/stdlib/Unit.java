package stdlib;

/** Another name the code uses for Kotlin's Unit ({@link m8.v_2}); INSTANCE is its single value. */
public final class Unit extends m8.v_2 {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
