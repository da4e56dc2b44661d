package app.navigation3;

/**
 * Injector of HomeActivity; the activity component is Hilt's ActivityComponent.
 */
public interface HomeEntryPoint extends dagger.hilt.android.components.ActivityComponent {
}
