package app.leaderboard.ui;

/**
 * The base LeaderboardPrizesFragment extends: the Hilt base ({@link BaseLeaderboardPrizesFragment}), where the screen
 * says whether the bottom navigation shows (shouldShowBottomNav) under the name the toolbar base
 * reads.
 */
public abstract class LeaderboardPrizesFragmentBase extends BaseLeaderboardPrizesFragment {

    public abstract boolean shouldShowBottomNav();

    public boolean getShouldShowBottomNav() {
        return shouldShowBottomNav();
    }
}
