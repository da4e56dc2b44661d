package unnamed;

/** The drag-to-dismiss gesture state of a slider story page (see HomeFragment2). */
public final class StoryHost extends HomeFragment2 {
}
