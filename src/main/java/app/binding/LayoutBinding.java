package app.binding;

/**
 * Marker the hand-written bindings in app.ui.binding implement: a view binding (the code's name
 * n1.a_2 for ViewBinding) whose root is kept in a field rather than behind getRoot().
 */
public interface LayoutBinding extends n1.a_2 {
}
