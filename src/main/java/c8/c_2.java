package c8;

/**
 * Name the code uses for Hilt's ActivityRetainedComponentBuilderEntryPoint: the entry point of
 * the singleton component through which the retained components are built. The code's graph
 * gives the singleton component for it.
 */
public interface c_2 {
}
