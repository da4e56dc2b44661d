package n1;

/**
 * Name the code uses for ViewBinding, the interface of every generated *Binding class. Most of
 * the code's bindings keep their root in a field instead of a getRoot() method, so this only
 * marks them.
 */
public interface a_2 {
}
