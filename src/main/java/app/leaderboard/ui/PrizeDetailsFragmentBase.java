package app.leaderboard.ui;

/**
 * The base PrizeDetailsFragment extends: the Hilt base ({@link BasePrizeDetailsFragment}), where the screen
 * says whether the bottom navigation shows (shouldShowBottomNav) under the name the toolbar base
 * reads.
 */
public abstract class PrizeDetailsFragmentBase extends BasePrizeDetailsFragment {

    public abstract boolean shouldShowBottomNav();

    public boolean getShouldShowBottomNav() {
        return shouldShowBottomNav();
    }
}
