/*
 * Navigation arguments for the video-explanation screen, holding one required video id. The id is
 * read from a Bundle, and value equality, hashing and text form are all based on that id alone.
 */
package app.signin.accountdetails;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import helpers.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

import ui.text.BundleArgsHelper;

public final class VideoExplanationFragmentArgs implements NavArgs {
    public final String videoId;

    public VideoExplanationFragmentArgs(String videoId) {
        this.videoId = videoId;
    }

    public static final VideoExplanationFragmentArgs fromBundle(Bundle bundle) {
        // Two failures with separate messages: the key is missing entirely, or it is present but
        // its value is null.
        if (!BundleArgsHelper.hasArgument(bundle, "bundle", VideoExplanationFragmentArgs.class, "video_id")) {
            throw new IllegalArgumentException("Required argument \"video_id\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("video_id");
        if (string != null) {
            return new VideoExplanationFragmentArgs(string);
        }
        throw new IllegalArgumentException("Argument \"video_id\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoExplanationFragmentArgs)) {
            return false;
        }
        VideoExplanationFragmentArgs videoExplanationFragmentArgs = (VideoExplanationFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.videoId, videoExplanationFragmentArgs.videoId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Never null: both the constructor callers here and fromBundle pass a non-null id, so
        // hashing cannot throw.
        return this.videoId.hashCode();
    }

    @Override
    public final String toString() {
        // Example: id "abc" gives VideoExplanationFragmentArgs(videoId=abc).
        return ToStringHelper.append(new StringBuilder("VideoExplanationFragmentArgs(videoId="), this.videoId, ')');
    }
}
