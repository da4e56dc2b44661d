package app.api

/**
 * Backend calls for support chat.
 */
interface SupportApi
