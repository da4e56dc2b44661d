package app.navigation3;

/**
 * Injector of SplashActivity.
 */
public interface IntentChooserBinding {
}
