package app.leaderboard.ui;

import app.common.BaseViewModel;
import app.ui.binding.SlotCardBinding;
import loading.LoadingMode;

/**
 * The base LeaderboardFragment extends: the Hilt base ({@link BaseLeaderboardFragment}) with the
 * screen's own names for what the toolbar base asks of every screen. The screen gives its loading
 * panel (getProgressLayout), view model (getViewModel), analytics name (getScreenName), title,
 * header mode (getLoadingMode) and whether it covers the whole screen (isFullScreen, which hides
 * the bottom navigation).
 */
public abstract class LeaderboardFragmentBase extends BaseLeaderboardFragment {

    public abstract SlotCardBinding getProgressLayout();

    public abstract BaseViewModel getViewModel();

    public abstract String getScreenName();

    public abstract String getTitle();

    public abstract LoadingMode getLoadingMode();

    public abstract boolean isFullScreen();

    @Override
    public SlotCardBinding createBinding() {
        return getProgressLayout();
    }

    @Override
    public BaseViewModel getViewModels() {
        return getViewModel();
    }

    public LoadingMode getUserTier() {
        return getLoadingMode();
    }

    public String getTitle2() {
        String title = getTitle();
        return title == null ? "" : title;
    }

    public String getSourceScreen() {
        return getScreenName();
    }

    public boolean getShouldShowBottomNav() {
        return !isFullScreen();
    }
}
