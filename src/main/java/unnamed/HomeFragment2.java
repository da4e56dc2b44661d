package unnamed;

import android.view.MotionEvent;

/**
 * The state of one drag-to-dismiss gesture on a story page (SwipeDismissTouchListener keeps it
 * here): where it started, how far and which way it moved, the damped offsets applied to the
 * page, and whether the story was paused for it.
 */
public class HomeFragment2 {
    public MotionEvent initialMotionEvent;
    public float initialX;
    public float initialY;
    public float distanceX;
    public float distanceY;
    public float offsetX;
    public float offsetY;
    public boolean movingRight;
    public boolean movingLeft;
    public boolean movingDown;
    public boolean swipingRight;
    public boolean swipingLeft;
    public boolean swipingVertically;
    public boolean storyPaused;
}
