package app.leaderboard.ui;

/**
 * Injector of the about the leaderboard screen (the fragment component implements it).
 */
public interface AboutLeaderboardFragmentComponent {
}
