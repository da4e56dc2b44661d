package app.viewmodel.factory;

/**
 * Name the code uses for Hilt's ViewModelFactoriesEntryPoint: the entry point of a view model
 * component through which the view model providers are reached. The code's view model component
 * implements it.
 */
public interface e_2 {
}
