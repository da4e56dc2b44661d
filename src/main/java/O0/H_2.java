package O0;

import android.net.Uri;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

/**
 * Name the code uses for androidx.navigation's {@link NavDestination}. The destinations come from
 * the real graph, so this holds one; {@link #of} gives it under this name ({@link K_2} for a
 * graph). h = hasDeepLink(uri).
 */
public class H_2 {
    public final NavDestination destination;

    protected H_2(NavDestination destination) {
        this.destination = destination;
    }

    /** The destination under this name, as a {@link K_2} when it is a graph; null stays null. */
    public static H_2 of(NavDestination destination) {
        if (destination == null) {
            return null;
        }
        if (destination instanceof NavGraph) {
            return new K_2((NavGraph) destination);
        }
        return new H_2(destination);
    }

    public final boolean h(Uri deepLink) {
        return destination.hasDeepLink(deepLink);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof H_2 && ((H_2) other).destination.equals(destination);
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
