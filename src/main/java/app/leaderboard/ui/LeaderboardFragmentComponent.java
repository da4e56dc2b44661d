package app.leaderboard.ui;

/**
 * Injector of the leaderboard screen (the fragment component implements it).
 */
public interface LeaderboardFragmentComponent {
}
