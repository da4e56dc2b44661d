package screens;

/**
 * A screen that names itself: the key its analytics events and support card use, and the title
 * its toolbar shows.
 */
public interface ScreenContent {
    String getScreenKey();

    String getTitle();
}
