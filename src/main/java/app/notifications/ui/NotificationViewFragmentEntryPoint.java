package app.notifications.ui;

/**
 * Injector of the notification detail screen (NotificationViewFragment), the type its base casts
 * the fragment component to; the fragment component implements it.
 */
public interface NotificationViewFragmentEntryPoint {
}
