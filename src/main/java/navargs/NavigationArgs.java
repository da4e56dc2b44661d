package navargs;

/** Name the code uses for Navigation's NavArgs (the generated *Args classes implement it). */
public interface NavigationArgs extends androidx.navigation.NavArgs {
}
