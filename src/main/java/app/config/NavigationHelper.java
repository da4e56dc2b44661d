package app.config;

/**
 * Name the code uses for the stories SDK's event listener, held by SdkConfig.navigationHelper;
 * the app's trackers (StoryFailTracker, through app.nav.NavigationHelper) extend it.
 */
public abstract class NavigationHelper {
    protected NavigationHelper() {
    }
}
