package O0;

/** Another name the code uses for a back stack entry ({@link navigation.NavBackStackEntry}). */
public class o_2 extends navigation.NavBackStackEntry {
    public o_2(androidx.navigation.NavBackStackEntry entry) {
        super(entry);
    }
}
