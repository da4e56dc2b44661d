package app.api

/**
 * Backend calls for image uploads from the camera screen.
 */
interface ImageUploadApi
