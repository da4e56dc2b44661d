package host;

/** A screen that shows story pages and takes their page actions (the story screens' base). */
public interface StoryTarget {
}
