package exoplayer;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackException;

/**
 * Name the code uses for ExoPlayer's {@link com.google.android.exoplayer2.Player.Listener}, with
 * the callbacks in the form the code writes them (argument order and the code's names for the
 * argument classes). Each real callback is passed on to its code form, so a listener written
 * this way can be added to a real player.
 */
public interface PlayerListener extends W2.v0_2 {

    void onDeviceInfoChanged(DeviceInfo deviceInfo);

    void onDeviceVolumeChanged(int volume);

    void onMediaItemTransition(MediaItem mediaItem, int reason);

    void onMediaMetadataChanged(MediaMetadata mediaMetadata);

    void onMetadata(metadata.Metadata value);

    void onPlayWhenReadyChanged(int reason, boolean playWhenReady);

    void onPlaybackParametersChanged(PlaybackParameters playbackParameters);

    void onPlayerError(ExoPlaybackException error);

    void onPlayerErrorChanged(ExoPlaybackException error);

    void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition);

    void onVideoSizeChanged(int width, int height);

    void onVideoSizeChanged(video.VideoSize videoSize);

    void onTimelineChanged(Timeline timeline);

    void onTracksChanged(Tracks tracks);

    /** The state as the player reports it; the flag is not known here and is passed as false. */
    void onPlaybackStateChanged(int playbackState, boolean flag);

    @Override
    default void onDeviceInfoChanged(com.google.android.exoplayer2.DeviceInfo deviceInfo) {
        onDeviceInfoChanged(DeviceInfo.of(deviceInfo));
    }

    @Override
    default void onDeviceVolumeChanged(int volume, boolean muted) {
        onDeviceVolumeChanged(volume);
    }

    @Override
    default void onMediaItemTransition(com.google.android.exoplayer2.MediaItem mediaItem, int reason) {
        onMediaItemTransition(MediaItem.of(mediaItem), reason);
    }

    @Override
    default void onMediaMetadataChanged(com.google.android.exoplayer2.MediaMetadata mediaMetadata) {
        onMediaMetadataChanged(MediaMetadata.of(mediaMetadata));
    }

    @Override
    default void onMetadata(com.google.android.exoplayer2.metadata.Metadata value) {
        onMetadata(metadata.Metadata.of(value));
    }

    @Override
    default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        onPlayWhenReadyChanged(reason, playWhenReady);
    }

    @Override
    default void onPlaybackParametersChanged(com.google.android.exoplayer2.PlaybackParameters playbackParameters) {
        onPlaybackParametersChanged(PlaybackParameters.of(playbackParameters));
    }

    @Override
    default void onPlayerError(PlaybackException error) {
        if (error instanceof ExoPlaybackException) {
            onPlayerError((ExoPlaybackException) error);
        }
    }

    @Override
    default void onPlayerErrorChanged(PlaybackException error) {
        onPlayerErrorChanged(error instanceof ExoPlaybackException ? (ExoPlaybackException) error : null);
    }

    @Override
    default void onPositionDiscontinuity(com.google.android.exoplayer2.Player.PositionInfo oldPosition,
            com.google.android.exoplayer2.Player.PositionInfo newPosition, int reason) {
        onPositionDiscontinuity(reason, PositionInfo.of(oldPosition), PositionInfo.of(newPosition));
    }

    @Override
    default void onVideoSizeChanged(com.google.android.exoplayer2.video.VideoSize videoSize) {
        onVideoSizeChanged(video.VideoSize.of(videoSize));
        onVideoSizeChanged(videoSize.width, videoSize.height);
    }

    @Override
    default void onTimelineChanged(com.google.android.exoplayer2.Timeline timeline, int reason) {
        onTimelineChanged(Timeline.of(timeline));
    }

    @Override
    default void onTracksChanged(com.google.android.exoplayer2.Tracks tracks) {
        onTracksChanged(Tracks.of(tracks));
    }

    @Override
    default void onPlaybackStateChanged(int playbackState) {
        onPlaybackStateChanged(playbackState, false);
    }
}
