package components;

/**
 * A component that holds the singletons.
 */
public interface ComponentHolder {
}
