package app.viewmodel.factory;

/**
 * Entry point of the view-model component: its view-model providers.
 */
public interface ViewModelComponentEntryPoint extends app.viewmodel.factory.e_2 {
}
