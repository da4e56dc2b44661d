package app.story;

/** A slider story page (see story.SliderInterface), as the page fragment declares itself. */
public interface StoryControls extends story.SliderInterface {
}
