package app.leaderboard

/*
 * The names the leaderboard jobs give to what a leaderboard call answers with. Each job posts the
 * answer as it came (LeaderboardSettings for a type, LeaderboardInfo for a board, ExplanationData
 * for "about", the PositionRangeData list of a board, a campaign's LeaderboardPrizesResponse or the
 * WorkerInfo list of one range), and the screen that asked reads it with its own model type; so
 * these names stand for any of them.
 */

/** The answer of the settings, board, about and ranges calls. */
typealias LeaderboardData = Any

/** The answer of the prizes and range-workers calls. */
typealias LeaderboardResponse = Any
