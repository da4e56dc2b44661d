/*
 * Pairs a StoryEntity with the time it was seen locally, for checks against the story's live flag
 * and its last update. equals and hashCode use story and seenAt only, so two instances that differ
 * only in label are equal. getA exposes the story through K7.b_2.
 */
package stories.feed;

import app.model.StoryEntity;

import java.util.Date;

public final class StoryWithSeen implements K7.b_2 {

    public final StoryEntity story;
    public String label;

    public Date seenAt;

    public StoryWithSeen(StoryEntity story, Date seenAt) {
        j4.a_2.n(story, "story");
        this.story = story;
        this.seenAt = seenAt;
    }

    /**
     * A null live value counts as false.
     */
    public final boolean isSeen() {
        Boolean seen = this.story.live;
        return seen != null ? seen : false;
    }

    public final boolean isSeenAfterLastUpdate() {
        Date date = this.seenAt;

        // A missing date counts as time 0. With seenAt set and no updatedAt, the story counts as
        // seen after its update; with neither set, it does not.
        long seenAt = date != null ? date.getTime() : 0L;

        Date updatedDate = this.story.updatedAt;
        long updatedAt = updatedDate != null ? updatedDate.getTime() : 0L;

        // The comparison is strict, so a seenAt equal to updatedAt counts as not seen since the
        // update.
        return seenAt > updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof StoryWithSeen)) {
            return false;
        }

        StoryWithSeen storyWithSeen = (StoryWithSeen) obj;

        if (!j4.a_2.e(this.story, storyWithSeen.story)) {
            return false;
        }

        return j4.a_2.e(this.seenAt, storyWithSeen.seenAt);
    }

    @Override
    public final int hashCode() {
        // The hash is the story's hash times 31 plus the seenAt hash, with a null seenAt counted
        // as 0.
        int objectCode = this.story.hashCode() * 31;
        Date date = this.seenAt;
        int dateCode = date == null ? 0 : date.hashCode();
        return objectCode + dateCode;
    }

    @Override
    public final String toString() {
        return "StoryWithSeen(story=" + this.story + ", seenAt=" + this.seenAt + ")";
    }

    /** Whether the story was seen since its last update (the widget loader's "viewed"). */
    public final boolean isViewed() {
        return isSeenAfterLastUpdate();
    }

    /** Whether the story is live (the widget loader's "flagged" stories). */
    public final boolean isFlagged() {
        return isSeen();
    }

    /** The story (K7.b_2's name for it). */
    @Override
    public final StoryEntity getA() {
        return story;
    }
}
