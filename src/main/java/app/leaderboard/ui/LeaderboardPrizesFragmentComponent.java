package app.leaderboard.ui;

/**
 * Injector of the leaderboard prizes screen (the fragment component implements it).
 */
public interface LeaderboardPrizesFragmentComponent {
}
