package app.api

/**
 * Backend calls for the home shell: settings refresh, screen views, status, nudges, location.
 */
interface ShellApi
