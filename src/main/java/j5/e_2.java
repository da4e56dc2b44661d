package j5;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import O0.K_2;

/**
 * Name the code uses for androidx.navigation's NavGraph.Companion: F = findStartDestination (the
 * start destination, following nested graphs' start destinations); the result's h is its id.
 */
public final class e_2 {
    private e_2() {
    }

    public static Start F(NavGraph graph) {
        return new Start(NavGraph.Companion.findStartDestination(graph));
    }

    public static Start F(K_2 graph) {
        return F(graph.graph);
    }

    /** A start destination: h is its id. */
    public static final class Start {
        public final NavDestination destination;
        public final int h;

        Start(NavDestination destination) {
            this.destination = destination;
            this.h = destination.getId();
        }
    }
}
