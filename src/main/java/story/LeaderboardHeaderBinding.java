package story;

/** Name the code uses for the story slider screen as its pages see it (see StorifyMeSliderInterface). */
public interface LeaderboardHeaderBinding {
}
