/*
 * Immutable record of one story in a widget. It holds ids, tags, handle, name and url, the live
 * and published flags, poster, thumbnail and content strings, publish and update dates and a type
 * code. Only tags is checked at construction; every other reference may be null, and hashCode
 * guards each of them. storyType follows the 0-means-no-value rule in hashing and prints through
 * EnumCodes.storyTypeName.
 */
package app.model;

import java.util.Date;

import app.common.EnumCodes;
import app.deferred.StringHelper;
import app.runtime.Intrinsics;

public final class StoryEntity {

    public final long id;

    public final long widgetId;

    public final String tags;

    public final String handle;

    public final String name;

    public final String url;

    /**
     * Boxed, so it has three states: null, true or false. hashCode counts null as 0 and otherwise
     * uses Boolean.hashCode, which is 1231 for true and 1237 for false.
     */
    public final Boolean live;

    public final String originalPoster;

    public final String resizedPoster;

    public final String thumbnail;

    public final String posterPortrait;

    public final String posterLandscape;

    public final String posterSquare;

    public final String content;

    /**
     * Three-state like live, and hashed the same way.
     */
    public final Boolean published;

    /**
     * May be null, like updatedAt; both then count 0 in hashCode.
     */
    public final Date publishedAt;

    public final Date updatedAt;

    // Story type code; 0 means no value.
    public final int storyType;

    /**
     * Arguments are positional, and seven String parameters run in a row from originalPoster to
     * content. A swapped pair compiles silently, so match call sites to this order.
     */
    public StoryEntity(long id, long widgetId, String tags, String handle,
                       String name, String url, Boolean live,
                       String originalPoster, String resizedPoster,
                       String thumbnail, String posterPortrait,
                       String posterLandscape, String posterSquare,
                       String content, Boolean published,
                       Date publishedAt, Date updatedAt, int storyType) {
        Intrinsics.checkNotNullParameter(tags, "tags");

        this.id = id;
        this.widgetId = widgetId;
        this.tags = tags;
        this.handle = handle;
        this.name = name;
        this.url = url;
        this.live = live;
        this.originalPoster = originalPoster;
        this.resizedPoster = resizedPoster;
        this.thumbnail = thumbnail;
        this.posterPortrait = posterPortrait;
        this.posterLandscape = posterLandscape;
        this.posterSquare = posterSquare;
        this.content = content;
        this.published = published;
        this.publishedAt = publishedAt;
        this.updatedAt = updatedAt;
        this.storyType = storyType;
    }

    /**
     * Equal only when all eighteen fields match, including updatedAt, so the same story id with a
     * newer update time is a different value.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StoryEntity)) return false;

        StoryEntity theOther = (StoryEntity) other;

        if (this.id != theOther.id) return false;
        if (this.widgetId != theOther.widgetId) return false;
        if (!Intrinsics.areEqual(this.tags, theOther.tags)) return false;
        if (!Intrinsics.areEqual(this.handle, theOther.handle)) return false;
        if (!Intrinsics.areEqual(this.name, theOther.name)) return false;
        if (!Intrinsics.areEqual(this.url, theOther.url)) return false;
        if (!Intrinsics.areEqual(this.live, theOther.live)) return false;
        if (!Intrinsics.areEqual(this.originalPoster, theOther.originalPoster)) return false;
        if (!Intrinsics.areEqual(this.resizedPoster, theOther.resizedPoster)) return false;
        if (!Intrinsics.areEqual(this.thumbnail, theOther.thumbnail)) return false;
        if (!Intrinsics.areEqual(this.posterPortrait, theOther.posterPortrait)) return false;
        if (!Intrinsics.areEqual(this.posterLandscape, theOther.posterLandscape)) return false;
        if (!Intrinsics.areEqual(this.posterSquare, theOther.posterSquare)) return false;
        if (!Intrinsics.areEqual(this.content, theOther.content)) return false;
        if (!Intrinsics.areEqual(this.published, theOther.published)) return false;
        if (!Intrinsics.areEqual(this.publishedAt, theOther.publishedAt)) return false;
        if (!Intrinsics.areEqual(this.updatedAt, theOther.updatedAt)) return false;
        if (this.storyType != theOther.storyType) return false;
        return true;
    }

    /**
     * Both ids are folded high XOR low. For example, id 7 and widgetId 3 give 31 * 7 + 3 = 220
     * before tags. tags passes through com.bumptech.glide.d_2.h seeded with 31 * result, handle is
     * added to that return, and each later field multiplies by 31 first.
     */
    @Override
    public int hashCode() {
        long id = this.id;
        int result = (int) (id ^ (id >>> 32));

        long widgetId = this.widgetId;
        result = 31 * result + (int) (widgetId ^ (widgetId >>> 32));

        result = com.bumptech.glide.d_2.h(31 * result, this.tags);
        result = result + (this.handle == null ? 0 : this.handle.hashCode());
        result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
        result = 31 * result + (this.url == null ? 0 : this.url.hashCode());
        result = 31 * result + (this.live == null ? 0 : this.live.hashCode());
        result = 31 * result + (this.originalPoster == null ? 0 : this.originalPoster.hashCode());
        result = 31 * result + (this.resizedPoster == null ? 0 : this.resizedPoster.hashCode());
        result = 31 * result + (this.thumbnail == null ? 0 : this.thumbnail.hashCode());
        result = 31 * result + (this.posterPortrait == null ? 0 : this.posterPortrait.hashCode());
        result = 31 * result + (this.posterLandscape == null ? 0 : this.posterLandscape.hashCode());
        result = 31 * result + (this.posterSquare == null ? 0 : this.posterSquare.hashCode());
        result = 31 * result + (this.content == null ? 0 : this.content.hashCode());
        result = 31 * result + (this.published == null ? 0 : this.published.hashCode());
        result = 31 * result + (this.publishedAt == null ? 0 : this.publishedAt.hashCode());
        result = 31 * result + (this.updatedAt == null ? 0 : this.updatedAt.hashCode());
        // A storyType of 0 counts 0 and any other code goes through StringHelper.hashOf, matching
        // the 0-means-no-value rule.
        result = 31 * result + (this.storyType == 0 ? 0 : StringHelper.hashOf(this.storyType));

        return result;
    }

    /**
     * Prints all eighteen fields in declaration order, with storyType turned into a name through
     * EnumCodes.storyTypeName.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StoryEntity(id=").append(this.id);
        sb.append(", widgetId=").append(this.widgetId);
        sb.append(", tags=").append(this.tags);
        sb.append(", handle=").append(this.handle);
        sb.append(", name=").append(this.name);
        sb.append(", url=").append(this.url);
        sb.append(", live=").append(this.live);
        sb.append(", originalPoster=").append(this.originalPoster);
        sb.append(", resizedPoster=").append(this.resizedPoster);
        sb.append(", thumbnail=").append(this.thumbnail);
        sb.append(", posterPortrait=").append(this.posterPortrait);
        sb.append(", posterLandscape=").append(this.posterLandscape);
        sb.append(", posterSquare=").append(this.posterSquare);
        sb.append(", content=").append(this.content);
        sb.append(", published=").append(this.published);
        sb.append(", publishedAt=").append(this.publishedAt);
        sb.append(", updatedAt=").append(this.updatedAt);
        sb.append(", storyType=").append(EnumCodes.storyTypeName(this.storyType));
        sb.append(')');
        return sb.toString();
    }

    /** The story id, under the name the slider's launcher reads it. */
    public long getA() {
        return id;
    }
}
