/*
 * Holds one story's metadata as a Parcelable value: id, handle, name and URL, poster and thumbnail
 * URLs, content, publication flags and timestamps, and a story type code. equals compares all
 * sixteen fields in declaration order and returns false at the first check that fails. hashCode
 * and toString also cover all sixteen. writeToParcel flattens the fields in declaration order,
 * with booleans as 0/1 ints, dates as serializables and the type as a marker plus name, and the
 * reading side behind CREATOR has to consume them in that same order. storyType is the one field
 * that is not final, and because hashCode includes it, changing it while the story is a key in a
 * hash-based collection strands that entry.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.deferred.StringHelper;
import types.EnumCodes;
import parcelables.ParcelCreator;

public final class Story implements Parcelable {

    /**
     * Reading goes through the shared ParcelCreator built with argument 26. It must consume values
     * in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<Story> CREATOR = new ParcelCreator(26);
    public final long storyId;

    public final String handle;

    public final String name;

    public final String url;
    public final boolean live;

    public final String originalPoster;

    public final String resizedPoster;

    public final String thumbnail;

    public final String posterPortrait;

    public final String posterLandscape;

    public final String posterSquare;

    public final String content;
    public final boolean published;

    public final Date publishedAt;

    public final Date updatedAt;

    // Story type code; 0 means no type is set.
    public int storyType;

    /**
     * Only handle, name and url are passed to j4.a_2.n. The other strings and both dates may be
     * null, which hashCode maps to 0 and Parcel writes as null.
     */
    public Story(long storyId, String handle, String name, String url, boolean live, String originalPoster, String resizedPoster, String thumbnail, String posterPortrait, String posterLandscape, String posterSquare, String content, boolean published, Date publishedAt, Date updatedAt, int storyType) {
        j4.a_2.n(handle, "handle");
        j4.a_2.n(name, "name");
        j4.a_2.n(url, "url");
        this.storyId = storyId;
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
     * Returns 0 because the parcel carries no file descriptors or other special objects.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof Story)) {
            return false;
        } else {
            Story that = (Story)other;
            // The id is compared first as a plain long, booleans and storyType as primitives, and
            // every other field through j4.a_2.e, in declaration order.
            return this.storyId != that.storyId? false : (!j4.a_2.e(this.handle, that.handle)? false : (!j4.a_2.e(this.name, that.name)? false : (!j4.a_2.e(this.url, that.url)? false : (this.live != that.live? false : (!j4.a_2.e(this.originalPoster, that.originalPoster)? false : (!j4.a_2.e(this.resizedPoster, that.resizedPoster)? false : (!j4.a_2.e(this.thumbnail, that.thumbnail)? false : (!j4.a_2.e(this.posterPortrait, that.posterPortrait)? false : (!j4.a_2.e(this.posterLandscape, that.posterLandscape)? false : (!j4.a_2.e(this.posterSquare, that.posterSquare)? false : (!j4.a_2.e(this.content, that.content)? false : (this.published != that.published? false : (!j4.a_2.e(this.publishedAt, that.publishedAt)? false : (!j4.a_2.e(this.updatedAt, that.updatedAt)? false : this.storyType == that.storyType))))))))))))));
        }
    }

    @Override
    public final int hashCode() {
        // The long id is folded into an int by XOR-ing its high and low halves, then multiplied by
        // 31. For id 1 this gives 31, and handle, name and url are then combined through d_2.h.
        int result = com.bumptech.glide.d_2.h(com.bumptech.glide.d_2.h(com.bumptech.glide.d_2.h((int) (storyId ^ storyId >>> 32) * 31, this.handle), this.name), this.url);
        // Each boolean contributes 1 or 0 before the next multiplication by 31.
        result = (result + (this.live?1:0)) * 31;
        int fieldHash = this.originalPoster == null?0:this.originalPoster.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.resizedPoster == null?0:this.resizedPoster.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.thumbnail == null?0:this.thumbnail.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.posterPortrait == null?0:this.posterPortrait.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.posterLandscape == null?0:this.posterLandscape.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.posterSquare == null?0:this.posterSquare.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.content == null?0:this.content.hashCode();
        result = (result + fieldHash) * 31;
        result = (result + (this.published?1:0)) * 31;
        fieldHash = this.publishedAt == null?0:this.publishedAt.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.updatedAt == null?0:this.updatedAt.hashCode();
        result = (result + fieldHash) * 31;
        int type = this.storyType;
        // The last term is added without a further multiplication. Type 0 contributes 0, and any
        // other code contributes StringHelper.i(type).
        result = (result + (type == 0?0:StringHelper.i(type)));
        return result;
    }

    @Override
    public final String toString() {
        long id = this.storyId;
        String handle = this.handle;
        String name = this.name;
        String url = this.url;
        boolean live = this.live;
        String originalPoster = this.originalPoster;
        String resizedPoster = this.resizedPoster;
        String thumbnail = this.thumbnail;
        String posterPortrait = this.posterPortrait;
        String posterLandscape = this.posterLandscape;
        String posterSquare = this.posterSquare;
        String content = this.content;
        boolean published = this.published;
        Date publishedAt = this.publishedAt;
        Date updatedAt = this.updatedAt;
        int type = this.storyType;
        // The type is printed through EnumCodes.storyTypeToString instead of as the raw int code.
        return "Story(id=" + id + ", handle=" + handle + ", name=" + name + ", url=" + url + ", live=" + live + ", originalPoster=" + originalPoster + ", resizedPoster=" + resizedPoster + ", thumbnail=" + thumbnail + ", posterPortrait=" + posterPortrait + ", posterLandscape=" + posterLandscape + ", posterSquare=" + posterSquare + ", content=" + content + ", published=" + published + ", publishedAt=" + publishedAt + ", updatedAt=" + updatedAt + ", storyType=" + EnumCodes.storyTypeToString(type) + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        j4.a_2.n(out, "out");
        // This write order is the parcel layout. Moving or adding a write here requires the same
        // change on the reading side.
        out.writeLong(this.storyId);
        out.writeString(this.handle);
        out.writeString(this.name);
        out.writeString(this.url);
        out.writeInt(this.live?1:0);
        out.writeString(this.originalPoster);
        out.writeString(this.resizedPoster);
        out.writeString(this.thumbnail);
        out.writeString(this.posterPortrait);
        out.writeString(this.posterLandscape);
        out.writeString(this.posterSquare);
        out.writeString(this.content);
        out.writeInt(this.published?1:0);
        // writeSerializable also accepts null, so an unset publishedAt or updatedAt round-trips
        // without a marker.
        out.writeSerializable(this.publishedAt);
        out.writeSerializable(this.updatedAt);
        int type = this.storyType;
        // A leading 0 marks a missing story type, 1 is followed by its name.
        if(type == 0) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The type travels as its name from EnumCodes.storyTypeName, not as the int code, so
            // the reader has to map the name back to a code.
            out.writeString(EnumCodes.storyTypeName(type));
        }
    }
}
