package singleton;

/**
 * Entry point of the application component.
 */
public interface SingletonEntryPoint {
}
