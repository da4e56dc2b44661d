/*
 * Click listener for one story item. Each click builds an ItemClickContinuation from the adapter,
 * story, position and view this listener was created with, and passes it to F_2.a0 together with
 * the adapter's scope.
 */
package app.stories;

import Q3.F_2;

import android.view.View;

import stories.feed.StoryWithSeen;

public final class StoryItemClickListener implements View.OnClickListener {

    public final StoriesAdapter owner;
    public final StoryWithSeen story;
    public final int position;
    public final View itemView;

    public StoryItemClickListener(StoriesAdapter owner, StoryWithSeen story, int position, View itemView) {
        this.owner = owner;
        this.story = story;
        this.position = position;
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View it) {
        F_2.a0(owner.scope, null, 0, new ItemClickContinuation(owner, story, position, itemView, null), 3);
    }
}
