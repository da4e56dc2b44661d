package app.navigation;

/**
 * Name the code uses for androidx.navigation's {@link androidx.navigation.NavDestination}: holds
 * the real destination ({@link #of}); h is its id and b its parent graph, read when wrapped.
 */
public class NavDestination {
    public final androidx.navigation.NavDestination destination;
    public final int h;
    public final NavDestination b;

    protected NavDestination(androidx.navigation.NavDestination destination) {
        this.destination = destination;
        this.h = destination.getId();
        this.b = of(destination.getParent());
    }

    public static NavDestination of(androidx.navigation.NavDestination destination) {
        return destination == null ? null : new NavDestination(destination);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NavDestination && ((NavDestination) other).destination.equals(destination);
    }

    @Override
    public int hashCode() {
        return destination.hashCode();
    }

    @Override
    public String toString() {
        return destination.toString();
    }
}
