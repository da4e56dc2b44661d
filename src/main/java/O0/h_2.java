package O0;

/** Name the code uses for androidx.navigation's {@link androidx.navigation.NavArgs}. */
public interface h_2 extends androidx.navigation.NavArgs {
}
