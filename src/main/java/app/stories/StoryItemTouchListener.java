/*
 * Touch handling for a story item. On press, it tints the circle image and records the starting
 * point on the adapter. Movement is tracked, and a drag or cancel marks the press as abandoned and
 * clears the tint. A release that was not abandoned starts TouchDelayCoroutine through F_2.a0 and
 * posts a ViewActionRunnable 800 ms later. It also plays a shrink-and-return bounce. The press
 * state lives in fields shared on the adapter (downX, downY, lastX, lastY, pressed), so every item
 * writes to the same set of fields.
 */
package app.stories;

import Q3.F_2;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import app.shared2.TaggedHolder;
import stories.feed.StoryWithSeen;
import widget.config.WidgetAttributes;
import app.ui.view.ViewActionRunnable;
import com.calbedex.android_sdk.ui.view.StoryItem;

public final class StoryItemTouchListener implements View.OnTouchListener {

    public final View itemView;
    public final StoriesAdapter owner;
    public final StoryWithSeen story;
    public final StoryViewHolder holder;

    public StoryItemTouchListener(View itemView, StoriesAdapter owner, StoryWithSeen story, StoryViewHolder holder) {
        this.itemView = itemView;
        this.owner = owner;
        this.story = story;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        View itemView = this.itemView;
        StoriesAdapter owner = this.owner;
        StoryWithSeen story = this.story;
        StoryViewHolder holder = this.holder;
        // Action codes follow MotionEvent: 0 down, 1 up, 2 move and 4 outside. Cancel (3) and any
        // other code take the default branch.
        switch (event.getAction()) {
            // Returning true here is what keeps the follow-up move and up events coming to this
            // listener.
            case 0:
                StoryItem item = (StoryItem) itemView;
                item.getCircleImageView().setColorFilter(c0.i_2.getColor(item.getContext(), 2131100005), PorterDuff.Mode.SRC_OVER);
                item.getCircleImageView().invalidate();
                // The raw X is stored in downY and the raw Y in downX. The move branch pairs them
                // the same way, so each axis is still compared with itself.
                owner.downY = event.getRawX();
                owner.downX = event.getRawY();
                owner.pressed = false;
                owner.lastY = 0.0F;
                owner.lastX = 0.0F;
                return true;
            case 1:
            case 4:
                // Once a move or cancel has set pressed, the release is ignored and no click is
                // started.
                if (owner.pressed) {
                    return false;
                }

                F_2.a0(owner.scope, null, 0, new TouchDelayCoroutine(owner, story, holder, itemView, null), 3);
                new Handler(Looper.getMainLooper()).postDelayed(new ViewActionRunnable(itemView, 1), 800L);
                // The bounce length comes from the config's itemNewLabelPosition when config,
                // attributes and value are all present, and is 200 ms otherwise.
                TaggedHolder config = owner.config;
                long duration;
                if (config != null) {
                    WidgetAttributes attributes = (WidgetAttributes) config.secondary;
                    Integer configuredDuration;
                    if (attributes != null && (configuredDuration = attributes.itemNewLabelPosition) != null) {
                        duration = (long) configuredDuration;
                    } else {
                        duration = 200L;
                    }
                } else {
                    duration = 200L;
                }

                // With 200 ms the item shrinks to 95% over 100 ms. BounceAnimatorListener then
                // restores it to full size over another 100 ms when this animator ends.
                PropertyValuesHolder scaleDownX = PropertyValuesHolder.ofFloat("scaleX", 0.95F);
                PropertyValuesHolder scaleDownY = PropertyValuesHolder.ofFloat("scaleY", 0.95F);
                ObjectAnimator scaleDown = ObjectAnimator.ofPropertyValuesHolder(itemView, scaleDownX, scaleDownY);
                scaleDown.setDuration(duration / 2L);
                scaleDown.addListener(new BounceAnimatorListener(itemView, duration));
                scaleDown.start();
                return true;
            case 2:
                if (owner.pressed) {
                    return false;
                }

                // lastY and lastX hold the absolute distance from the down point. For example, a
                // down at x=100, then moves to 102 (distance 2) and 106 (distance 6), makes the
                // second step 4 px, which cancels.
                float previousY = owner.lastY;
                owner.lastY = Math.abs(event.getRawX() - owner.downY);
                float previousX = owner.lastX;
                owner.lastX = Math.abs(event.getRawY() - owner.downX);
                // Moving more than 3px between events cancels the press
                if (Math.abs(owner.lastY - previousY) > 3.0F || Math.abs(owner.lastX - previousX) > 3.0F) {
                    owner.pressed = true;
                    ((StoryItem) itemView).resetImageFilter();
                }

                return false;
            // Any other action abandons the press, so a later up event cannot trigger a click.
            default:
                owner.pressed = true;
                ((StoryItem) itemView).resetImageFilter();
                return false;
        }
    }
}
