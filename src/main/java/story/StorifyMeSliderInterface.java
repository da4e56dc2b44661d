package story;

/** The story slider screen, as its pages and their gestures reach it. */
public interface StorifyMeSliderInterface extends LeaderboardHeaderBinding {
}
