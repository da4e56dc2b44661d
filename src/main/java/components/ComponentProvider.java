package components;

/**
 * A component that provides the lifecycle registry.
 */
public interface ComponentProvider {
}
