package components;

/**
 * A component that keeps its lifecycle registry.
 */
public interface ComponentRegistry {
}
