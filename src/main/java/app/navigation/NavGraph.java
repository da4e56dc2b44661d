package app.navigation;

/**
 * Name the code uses for androidx.navigation's {@link androidx.navigation.NavGraph}, under this
 * package's {@link NavDestination} name: graph is the real graph.
 */
public class NavGraph extends NavDestination {
    public final androidx.navigation.NavGraph graph;

    protected NavGraph(androidx.navigation.NavGraph graph) {
        super(graph);
        this.graph = graph;
    }

    public static NavGraph of(androidx.navigation.NavGraph graph) {
        return graph == null ? null : new NavGraph(graph);
    }
}
