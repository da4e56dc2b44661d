package app.api

/**
 * Backend calls for sharing the referral link.
 */
interface ShareApi
