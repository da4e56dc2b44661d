/*
 * Block run after a story item is clicked. StoryItemClickListener passes a new instance to F_2.a0.
 * Its body r reports the story, the position captured at creation and the item view to the
 * adapter's host through host.d. The report goes through only when owner.loading was false, and r
 * sets it to true. ViewHolderClickContinuation uses the same flag, so while it stays true, later
 * clicks from either class do nothing.
 */
package app.stories;

import Q3.F_2;

import android.view.View;

import stories.feed.StoryWithSeen;
import m8.v_2;

public final class ItemClickContinuation extends s8.i_2 implements z8.p_2<Object, Object, Object> {

    public final StoriesAdapter owner;
    public final StoryWithSeen story;
    public final int position;
    public final View itemView;

    public ItemClickContinuation(StoriesAdapter owner, StoryWithSeen story, int position, View itemView, q8.e_2 completion) {
        super(2, completion);
        this.owner = owner;
        this.story = story;
        this.position = position;
        this.itemView = itemView;
    }

    /**
     * Makes a fresh copy bound to the given completion; the incoming value is dropped because the
     * block needs no input.
     */
    @Override
    public final q8.e_2 c(Object value, q8.e_2 completion) {
        return new ItemClickContinuation(this.owner, this.story, this.position, this.itemView, completion);
    }

    /**
     * Binds a copy through c and runs its body r at once with unit, then returns unit.
     */
    @Override
    public final Object h(Object value, Object completion) {
        ItemClickContinuation continuation = (ItemClickContinuation) this.c(value, (q8.e_2) completion);
        v_2 unit = v_2.a;
        continuation.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object $result) {
        F_2.y0($result);
        // Only the first click is handled
        if (!this.owner.loading.getAndSet(true)) {
            z8.q_2 host = this.owner.host;
            // The position is the one fixed when the listener was created; it is not re-read from
            // a holder.
            Integer boxedPosition = position;
            host.d(this.story, boxedPosition, this.itemView);
        }

        return v_2.a;
    }
}
