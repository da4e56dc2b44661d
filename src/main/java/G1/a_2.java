package G1;

/**
 * Name the code uses for coil's Coil object (coil is not in the build): b is the app's shared
 * image loader, made once; a is the lock it is made under.
 */
public final class a_2 {
    public static final Object a = new Object();
    public static n_2 b;

    private a_2() {
    }
}
