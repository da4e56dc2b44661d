package app.api

/**
 * Backend calls for notifications.
 */
interface NotificationsApi
