package components;

/**
 * A component that makes the view-model factory.
 */
public interface ViewModelFactoryProvider {
}
