/*
 * Records that one story was seen in one widget, keeping the story's tags and a timestamp taken
 * when the object is built.
 */
package app.model;

import java.util.Date;

import app.runtime.Intrinsics;

public final class SeenEntity {

    public final long widgetId;

    public final long storyId;

    public final String tags;

    /**
     * Never a constructor argument: it is set to the current time on construction, so two records
     * made from the same arguments at different moments differ.
     */
    public final Date seenAt;

    public SeenEntity(long widgetId, long storyId, String tags) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.widgetId = widgetId;
        this.storyId = storyId;
        this.tags = tags;
        this.seenAt = new Date();
    }

    /**
     * Includes seenAt, so two records with the same widget, story and tags are unequal unless
     * their seenAt values also match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SeenEntity)) return false;

        SeenEntity theOther = (SeenEntity) other;

        if (this.widgetId != theOther.widgetId) return false;
        if (this.storyId != theOther.storyId) return false;
        if (!Intrinsics.areEqual(this.tags, theOther.tags)) return false;
        return Intrinsics.areEqual(this.seenAt, theOther.seenAt);
    }

    @Override
    public int hashCode() {
        // Both ids are folded high XOR low. For example, widgetId 2 and storyId 5 give 31 * 2 + 5
        // = 67 before the tags are mixed in.
        long id1 = this.widgetId;
        int result = (int) (id1 ^ (id1 >>> 32));

        long id2 = this.storyId;
        result = 31 * result + (int) (id2 ^ (id2 >>> 32));
        result = com.bumptech.glide.d_2.h(31 * result, this.tags);
        result = result + (this.seenAt == null ? 0 : this.seenAt.hashCode());

        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SeenEntity(widgetId=").append(this.widgetId);
        sb.append(", storyId=").append(this.storyId);
        sb.append(", tags=").append(this.tags);
        sb.append(", seenAt=").append(this.seenAt).append(')');
        return sb.toString();
    }
}
