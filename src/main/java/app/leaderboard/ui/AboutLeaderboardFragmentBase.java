package app.leaderboard.ui;

/**
 * The base AboutLeaderboardFragment extends: its Hilt base ({@link BaseAboutLeaderboardFragment}),
 * a dialog screen.
 */
public abstract class AboutLeaderboardFragmentBase extends BaseAboutLeaderboardFragment {
}
