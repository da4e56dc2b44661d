package app.api

/**
 * Backend calls for the home feed and the profile picture.
 */
interface HomeApi
