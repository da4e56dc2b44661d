package O0;

import androidx.navigation.NavGraph;

/**
 * Name the code uses for androidx.navigation's {@link NavGraph} (a {@link H_2}): m is the start
 * destination id (read when wrapped), n = findNode(id).
 */
public class K_2 extends H_2 {
    public final NavGraph graph;
    public final int m;

    protected K_2(NavGraph graph) {
        super(graph);
        this.graph = graph;
        this.m = graph.getStartDestinationId();
    }

    /**
     * The destination with this id: this graph itself, a direct child, or (through the parents)
     * a destination of an enclosing graph. The graph and flag arguments of the library's internal
     * search are implied by this graph.
     */
    public final H_2 n(int id, K_2 lastVisited, boolean searchChildren) {
        return H_2.of(graph.findNode(id));
    }
}
