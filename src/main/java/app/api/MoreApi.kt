package app.api

/**
 * Backend calls for profile, call back and logout.
 */
interface MoreApi
