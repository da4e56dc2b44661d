package app.api

/**
 * Backend calls for tiers and the leaderboard.
 */
interface TiersApi
