package app.navigation;

/** Name the code uses for androidx.navigation's {@link androidx.navigation.NavArgs}. */
public interface NavArgs extends androidx.navigation.NavArgs {
}
