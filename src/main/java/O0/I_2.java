package O0;

/** Name the code uses for androidx.navigation's {@link androidx.navigation.NavDirections}. */
public interface I_2 extends androidx.navigation.NavDirections {
}
