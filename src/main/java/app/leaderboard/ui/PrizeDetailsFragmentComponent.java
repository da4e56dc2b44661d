package app.leaderboard.ui;

/**
 * Injector of the prize details screen (the fragment component implements it).
 */
public interface PrizeDetailsFragmentComponent {
}
