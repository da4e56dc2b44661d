package values;

/** Another name the code uses for Kotlin's Unit ({@link m8.v_2}); INSTANCE is its single value. */
public final class UnitValue extends m8.v_2 {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
