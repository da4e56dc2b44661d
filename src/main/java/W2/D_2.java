package W2;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * Name the code uses for ExoPlayer's ExoPlayerImpl (not public): the app's one shared audio
 * player (common.Logger2.exoPlayer). It is a real {@link ExoPlayer} built from the builder, every
 * ExoPlayer call passing to it, and also the code's exoplayer.ExoPlayerImpl / exoplayer.Player
 * view of that player.
 */
@SuppressWarnings({"deprecation", "unchecked", "rawtypes"})
public final class D_2 extends exoplayer.ExoPlayerImpl implements t_2, exoplayer.Player {

    public D_2(ExoPlayer.Builder builder) {
        super(builder.build());
    }

    // getPlayWhenReady comes from exoplayer.ExoPlayerImpl, which asks the same player.

    public D_2(s_2 builder) {
        super(builder.builder.build());
    }

    @Override
    public com.google.android.exoplayer2.ExoPlaybackException getPlayerError() {
        return player.getPlayerError();
    }

    @Override
    public com.google.android.exoplayer2.ExoPlayer.AudioComponent getAudioComponent() {
        return player.getAudioComponent();
    }

    @Override
    public com.google.android.exoplayer2.ExoPlayer.VideoComponent getVideoComponent() {
        return player.getVideoComponent();
    }

    @Override
    public com.google.android.exoplayer2.ExoPlayer.TextComponent getTextComponent() {
        return player.getTextComponent();
    }

    @Override
    public com.google.android.exoplayer2.ExoPlayer.DeviceComponent getDeviceComponent() {
        return player.getDeviceComponent();
    }

    @Override
    public void addAudioOffloadListener(com.google.android.exoplayer2.ExoPlayer.AudioOffloadListener p0) {
        player.addAudioOffloadListener(p0);
    }

    @Override
    public void removeAudioOffloadListener(com.google.android.exoplayer2.ExoPlayer.AudioOffloadListener p0) {
        player.removeAudioOffloadListener(p0);
    }

    @Override
    public com.google.android.exoplayer2.analytics.AnalyticsCollector getAnalyticsCollector() {
        return player.getAnalyticsCollector();
    }

    @Override
    public void addAnalyticsListener(com.google.android.exoplayer2.analytics.AnalyticsListener p0) {
        player.addAnalyticsListener(p0);
    }

    @Override
    public void removeAnalyticsListener(com.google.android.exoplayer2.analytics.AnalyticsListener p0) {
        player.removeAnalyticsListener(p0);
    }

    @Override
    public int getRendererCount() {
        return player.getRendererCount();
    }

    @Override
    public int getRendererType(int p0) {
        return player.getRendererType(p0);
    }

    @Override
    public com.google.android.exoplayer2.Renderer getRenderer(int p0) {
        return player.getRenderer(p0);
    }

    @Override
    public com.google.android.exoplayer2.trackselection.TrackSelector getTrackSelector() {
        return player.getTrackSelector();
    }

    @Override
    public com.google.android.exoplayer2.source.TrackGroupArray getCurrentTrackGroups() {
        return player.getCurrentTrackGroups();
    }

    @Override
    public com.google.android.exoplayer2.trackselection.TrackSelectionArray getCurrentTrackSelections() {
        return player.getCurrentTrackSelections();
    }

    @Override
    public android.os.Looper getPlaybackLooper() {
        return player.getPlaybackLooper();
    }

    @Override
    public com.google.android.exoplayer2.util.Clock getClock() {
        return player.getClock();
    }

    @Override
    public void prepare(com.google.android.exoplayer2.source.MediaSource p0) {
        player.prepare(p0);
    }

    @Override
    public void prepare(com.google.android.exoplayer2.source.MediaSource p0, boolean p1, boolean p2) {
        player.prepare(p0, p1, p2);
    }

    @Override
    public void setMediaSources(java.util.List<com.google.android.exoplayer2.source.MediaSource> p0) {
        player.setMediaSources(p0);
    }

    @Override
    public void setMediaSources(java.util.List<com.google.android.exoplayer2.source.MediaSource> p0, boolean p1) {
        player.setMediaSources(p0, p1);
    }

    @Override
    public void setMediaSources(java.util.List<com.google.android.exoplayer2.source.MediaSource> p0, int p1, long p2) {
        player.setMediaSources(p0, p1, p2);
    }

    @Override
    public void setMediaSource(com.google.android.exoplayer2.source.MediaSource p0) {
        player.setMediaSource(p0);
    }

    @Override
    public void setMediaSource(com.google.android.exoplayer2.source.MediaSource p0, long p1) {
        player.setMediaSource(p0, p1);
    }

    @Override
    public void setMediaSource(com.google.android.exoplayer2.source.MediaSource p0, boolean p1) {
        player.setMediaSource(p0, p1);
    }

    @Override
    public void addMediaSource(com.google.android.exoplayer2.source.MediaSource p0) {
        player.addMediaSource(p0);
    }

    @Override
    public void addMediaSource(int p0, com.google.android.exoplayer2.source.MediaSource p1) {
        player.addMediaSource(p0, p1);
    }

    @Override
    public void addMediaSources(java.util.List<com.google.android.exoplayer2.source.MediaSource> p0) {
        player.addMediaSources(p0);
    }

    @Override
    public void addMediaSources(int p0, java.util.List<com.google.android.exoplayer2.source.MediaSource> p1) {
        player.addMediaSources(p0, p1);
    }

    @Override
    public void setShuffleOrder(com.google.android.exoplayer2.source.ShuffleOrder p0) {
        player.setShuffleOrder(p0);
    }

    @Override
    public void setAudioAttributes(com.google.android.exoplayer2.audio.AudioAttributes p0, boolean p1) {
        player.setAudioAttributes(p0, p1);
    }

    @Override
    public void setAudioSessionId(int p0) {
        player.setAudioSessionId(p0);
    }

    @Override
    public int getAudioSessionId() {
        return player.getAudioSessionId();
    }

    @Override
    public void setAuxEffectInfo(com.google.android.exoplayer2.audio.AuxEffectInfo p0) {
        player.setAuxEffectInfo(p0);
    }

    @Override
    public void clearAuxEffectInfo() {
        player.clearAuxEffectInfo();
    }

    @Override
    public void setPreferredAudioDevice(android.media.AudioDeviceInfo p0) {
        player.setPreferredAudioDevice(p0);
    }

    @Override
    public void setSkipSilenceEnabled(boolean p0) {
        player.setSkipSilenceEnabled(p0);
    }

    @Override
    public boolean getSkipSilenceEnabled() {
        return player.getSkipSilenceEnabled();
    }

    @Override
    public void setVideoEffects(java.util.List<com.google.android.exoplayer2.util.Effect> p0) {
        player.setVideoEffects(p0);
    }

    @Override
    public void setVideoScalingMode(int p0) {
        player.setVideoScalingMode(p0);
    }

    @Override
    public int getVideoScalingMode() {
        return player.getVideoScalingMode();
    }

    @Override
    public void setVideoChangeFrameRateStrategy(int p0) {
        player.setVideoChangeFrameRateStrategy(p0);
    }

    @Override
    public int getVideoChangeFrameRateStrategy() {
        return player.getVideoChangeFrameRateStrategy();
    }

    @Override
    public void setVideoFrameMetadataListener(com.google.android.exoplayer2.video.VideoFrameMetadataListener p0) {
        player.setVideoFrameMetadataListener(p0);
    }

    @Override
    public void clearVideoFrameMetadataListener(com.google.android.exoplayer2.video.VideoFrameMetadataListener p0) {
        player.clearVideoFrameMetadataListener(p0);
    }

    @Override
    public void setCameraMotionListener(com.google.android.exoplayer2.video.spherical.CameraMotionListener p0) {
        player.setCameraMotionListener(p0);
    }

    @Override
    public void clearCameraMotionListener(com.google.android.exoplayer2.video.spherical.CameraMotionListener p0) {
        player.clearCameraMotionListener(p0);
    }

    @Override
    public com.google.android.exoplayer2.PlayerMessage createMessage(com.google.android.exoplayer2.PlayerMessage.Target p0) {
        return player.createMessage(p0);
    }

    @Override
    public void setSeekParameters(com.google.android.exoplayer2.SeekParameters p0) {
        player.setSeekParameters(p0);
    }

    @Override
    public com.google.android.exoplayer2.SeekParameters getSeekParameters() {
        return player.getSeekParameters();
    }

    @Override
    public void setForegroundMode(boolean p0) {
        player.setForegroundMode(p0);
    }

    @Override
    public void setPauseAtEndOfMediaItems(boolean p0) {
        player.setPauseAtEndOfMediaItems(p0);
    }

    @Override
    public boolean getPauseAtEndOfMediaItems() {
        return player.getPauseAtEndOfMediaItems();
    }

    @Override
    public com.google.android.exoplayer2.Format getAudioFormat() {
        return player.getAudioFormat();
    }

    @Override
    public com.google.android.exoplayer2.Format getVideoFormat() {
        return player.getVideoFormat();
    }

    @Override
    public com.google.android.exoplayer2.decoder.DecoderCounters getAudioDecoderCounters() {
        return player.getAudioDecoderCounters();
    }

    @Override
    public com.google.android.exoplayer2.decoder.DecoderCounters getVideoDecoderCounters() {
        return player.getVideoDecoderCounters();
    }

    @Override
    public void setHandleAudioBecomingNoisy(boolean p0) {
        player.setHandleAudioBecomingNoisy(p0);
    }

    @Override
    public void setWakeMode(int p0) {
        player.setWakeMode(p0);
    }

    @Override
    public void setPriorityTaskManager(com.google.android.exoplayer2.util.PriorityTaskManager p0) {
        player.setPriorityTaskManager(p0);
    }

    @Override
    public void experimentalSetOffloadSchedulingEnabled(boolean p0) {
        player.experimentalSetOffloadSchedulingEnabled(p0);
    }

    @Override
    public boolean experimentalIsSleepingForOffload() {
        return player.experimentalIsSleepingForOffload();
    }

    @Override
    public boolean isTunnelingEnabled() {
        return player.isTunnelingEnabled();
    }

    @Override
    public android.os.Looper getApplicationLooper() {
        return player.getApplicationLooper();
    }

    @Override
    public void addListener(com.google.android.exoplayer2.Player.Listener p0) {
        player.addListener(p0);
    }

    @Override
    public void removeListener(com.google.android.exoplayer2.Player.Listener p0) {
        player.removeListener(p0);
    }

    @Override
    public void setMediaItems(java.util.List<com.google.android.exoplayer2.MediaItem> p0) {
        player.setMediaItems(p0);
    }

    @Override
    public void setMediaItems(java.util.List<com.google.android.exoplayer2.MediaItem> p0, boolean p1) {
        player.setMediaItems(p0, p1);
    }

    @Override
    public void setMediaItems(java.util.List<com.google.android.exoplayer2.MediaItem> p0, int p1, long p2) {
        player.setMediaItems(p0, p1, p2);
    }

    @Override
    public void setMediaItem(com.google.android.exoplayer2.MediaItem p0) {
        player.setMediaItem(p0);
    }

    @Override
    public void setMediaItem(com.google.android.exoplayer2.MediaItem p0, long p1) {
        player.setMediaItem(p0, p1);
    }

    @Override
    public void setMediaItem(com.google.android.exoplayer2.MediaItem p0, boolean p1) {
        player.setMediaItem(p0, p1);
    }

    @Override
    public void addMediaItem(com.google.android.exoplayer2.MediaItem p0) {
        player.addMediaItem(p0);
    }

    @Override
    public void addMediaItem(int p0, com.google.android.exoplayer2.MediaItem p1) {
        player.addMediaItem(p0, p1);
    }

    @Override
    public void addMediaItems(java.util.List<com.google.android.exoplayer2.MediaItem> p0) {
        player.addMediaItems(p0);
    }

    @Override
    public void addMediaItems(int p0, java.util.List<com.google.android.exoplayer2.MediaItem> p1) {
        player.addMediaItems(p0, p1);
    }

    @Override
    public void moveMediaItem(int p0, int p1) {
        player.moveMediaItem(p0, p1);
    }

    @Override
    public void moveMediaItems(int p0, int p1, int p2) {
        player.moveMediaItems(p0, p1, p2);
    }

    @Override
    public void replaceMediaItem(int p0, com.google.android.exoplayer2.MediaItem p1) {
        player.replaceMediaItem(p0, p1);
    }

    @Override
    public void replaceMediaItems(int p0, int p1, java.util.List<com.google.android.exoplayer2.MediaItem> p2) {
        player.replaceMediaItems(p0, p1, p2);
    }

    @Override
    public void removeMediaItem(int p0) {
        player.removeMediaItem(p0);
    }

    @Override
    public void removeMediaItems(int p0, int p1) {
        player.removeMediaItems(p0, p1);
    }

    @Override
    public void clearMediaItems() {
        player.clearMediaItems();
    }

    @Override
    public boolean isCommandAvailable(int p0) {
        return player.isCommandAvailable(p0);
    }

    @Override
    public boolean canAdvertiseSession() {
        return player.canAdvertiseSession();
    }

    @Override
    public com.google.android.exoplayer2.Player.Commands getAvailableCommands() {
        return player.getAvailableCommands();
    }

    @Override
    public void prepare() {
        player.prepare();
    }

    @Override
    public int getPlaybackState() {
        return player.getPlaybackState();
    }

    @Override
    public int getPlaybackSuppressionReason() {
        return player.getPlaybackSuppressionReason();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void play() {
        player.play();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void setPlayWhenReady(boolean p0) {
        player.setPlayWhenReady(p0);
    }

    @Override
    public void setRepeatMode(int p0) {
        player.setRepeatMode(p0);
    }

    @Override
    public int getRepeatMode() {
        return player.getRepeatMode();
    }

    @Override
    public void setShuffleModeEnabled(boolean p0) {
        player.setShuffleModeEnabled(p0);
    }

    @Override
    public boolean getShuffleModeEnabled() {
        return player.getShuffleModeEnabled();
    }

    @Override
    public boolean isLoading() {
        return player.isLoading();
    }

    @Override
    public void seekToDefaultPosition() {
        player.seekToDefaultPosition();
    }

    @Override
    public void seekToDefaultPosition(int p0) {
        player.seekToDefaultPosition(p0);
    }

    @Override
    public void seekTo(long p0) {
        player.seekTo(p0);
    }

    @Override
    public void seekTo(int p0, long p1) {
        player.seekTo(p0, p1);
    }

    @Override
    public long getSeekBackIncrement() {
        return player.getSeekBackIncrement();
    }

    @Override
    public void seekBack() {
        player.seekBack();
    }

    @Override
    public long getSeekForwardIncrement() {
        return player.getSeekForwardIncrement();
    }

    @Override
    public void seekForward() {
        player.seekForward();
    }

    @Override
    public boolean hasPrevious() {
        return player.hasPrevious();
    }

    @Override
    public boolean hasPreviousWindow() {
        return player.hasPreviousWindow();
    }

    @Override
    public boolean hasPreviousMediaItem() {
        return player.hasPreviousMediaItem();
    }

    @Override
    public void previous() {
        player.previous();
    }

    @Override
    public void seekToPreviousWindow() {
        player.seekToPreviousWindow();
    }

    @Override
    public void seekToPreviousMediaItem() {
        player.seekToPreviousMediaItem();
    }

    @Override
    public long getMaxSeekToPreviousPosition() {
        return player.getMaxSeekToPreviousPosition();
    }

    @Override
    public void seekToPrevious() {
        player.seekToPrevious();
    }

    @Override
    public boolean hasNext() {
        return player.hasNext();
    }

    @Override
    public boolean hasNextWindow() {
        return player.hasNextWindow();
    }

    @Override
    public boolean hasNextMediaItem() {
        return player.hasNextMediaItem();
    }

    @Override
    public void next() {
        player.next();
    }

    @Override
    public void seekToNextWindow() {
        player.seekToNextWindow();
    }

    @Override
    public void seekToNextMediaItem() {
        player.seekToNextMediaItem();
    }

    @Override
    public void seekToNext() {
        player.seekToNext();
    }

    @Override
    public void setPlaybackParameters(com.google.android.exoplayer2.PlaybackParameters p0) {
        player.setPlaybackParameters(p0);
    }

    @Override
    public void setPlaybackSpeed(float p0) {
        player.setPlaybackSpeed(p0);
    }

    @Override
    public com.google.android.exoplayer2.PlaybackParameters getPlaybackParameters() {
        return player.getPlaybackParameters();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void release() {
        player.release();
    }

    @Override
    public com.google.android.exoplayer2.Tracks getCurrentTracks() {
        return player.getCurrentTracks();
    }

    @Override
    public com.google.android.exoplayer2.trackselection.TrackSelectionParameters getTrackSelectionParameters() {
        return player.getTrackSelectionParameters();
    }

    @Override
    public void setTrackSelectionParameters(com.google.android.exoplayer2.trackselection.TrackSelectionParameters p0) {
        player.setTrackSelectionParameters(p0);
    }

    @Override
    public com.google.android.exoplayer2.MediaMetadata getMediaMetadata() {
        return player.getMediaMetadata();
    }

    @Override
    public com.google.android.exoplayer2.MediaMetadata getPlaylistMetadata() {
        return player.getPlaylistMetadata();
    }

    @Override
    public void setPlaylistMetadata(com.google.android.exoplayer2.MediaMetadata p0) {
        player.setPlaylistMetadata(p0);
    }

    @Override
    public java.lang.Object getCurrentManifest() {
        return player.getCurrentManifest();
    }

    @Override
    public com.google.android.exoplayer2.Timeline getCurrentTimeline() {
        return player.getCurrentTimeline();
    }

    @Override
    public int getCurrentPeriodIndex() {
        return player.getCurrentPeriodIndex();
    }

    @Override
    public int getCurrentWindowIndex() {
        return player.getCurrentWindowIndex();
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return player.getCurrentMediaItemIndex();
    }

    @Override
    public int getNextWindowIndex() {
        return player.getNextWindowIndex();
    }

    @Override
    public int getNextMediaItemIndex() {
        return player.getNextMediaItemIndex();
    }

    @Override
    public int getPreviousWindowIndex() {
        return player.getPreviousWindowIndex();
    }

    @Override
    public int getPreviousMediaItemIndex() {
        return player.getPreviousMediaItemIndex();
    }

    @Override
    public com.google.android.exoplayer2.MediaItem getCurrentMediaItem() {
        return player.getCurrentMediaItem();
    }

    @Override
    public int getMediaItemCount() {
        return player.getMediaItemCount();
    }

    @Override
    public com.google.android.exoplayer2.MediaItem getMediaItemAt(int p0) {
        return player.getMediaItemAt(p0);
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public long getBufferedPosition() {
        return player.getBufferedPosition();
    }

    @Override
    public int getBufferedPercentage() {
        return player.getBufferedPercentage();
    }

    @Override
    public long getTotalBufferedDuration() {
        return player.getTotalBufferedDuration();
    }

    @Override
    public boolean isCurrentWindowDynamic() {
        return player.isCurrentWindowDynamic();
    }

    @Override
    public boolean isCurrentMediaItemDynamic() {
        return player.isCurrentMediaItemDynamic();
    }

    @Override
    public boolean isCurrentWindowLive() {
        return player.isCurrentWindowLive();
    }

    @Override
    public boolean isCurrentMediaItemLive() {
        return player.isCurrentMediaItemLive();
    }

    @Override
    public long getCurrentLiveOffset() {
        return player.getCurrentLiveOffset();
    }

    @Override
    public boolean isCurrentWindowSeekable() {
        return player.isCurrentWindowSeekable();
    }

    @Override
    public boolean isCurrentMediaItemSeekable() {
        return player.isCurrentMediaItemSeekable();
    }

    @Override
    public boolean isPlayingAd() {
        return player.isPlayingAd();
    }

    @Override
    public int getCurrentAdGroupIndex() {
        return player.getCurrentAdGroupIndex();
    }

    @Override
    public int getCurrentAdIndexInAdGroup() {
        return player.getCurrentAdIndexInAdGroup();
    }

    @Override
    public long getContentDuration() {
        return player.getContentDuration();
    }

    @Override
    public long getContentPosition() {
        return player.getContentPosition();
    }

    @Override
    public long getContentBufferedPosition() {
        return player.getContentBufferedPosition();
    }

    @Override
    public com.google.android.exoplayer2.audio.AudioAttributes getAudioAttributes() {
        return player.getAudioAttributes();
    }

    @Override
    public void setVolume(float p0) {
        player.setVolume(p0);
    }

    @Override
    public float getVolume() {
        return player.getVolume();
    }

    @Override
    public void clearVideoSurface() {
        player.clearVideoSurface();
    }

    @Override
    public void clearVideoSurface(android.view.Surface p0) {
        player.clearVideoSurface(p0);
    }

    @Override
    public void setVideoSurface(android.view.Surface p0) {
        player.setVideoSurface(p0);
    }

    @Override
    public void setVideoSurfaceHolder(android.view.SurfaceHolder p0) {
        player.setVideoSurfaceHolder(p0);
    }

    @Override
    public void clearVideoSurfaceHolder(android.view.SurfaceHolder p0) {
        player.clearVideoSurfaceHolder(p0);
    }

    @Override
    public void setVideoSurfaceView(android.view.SurfaceView p0) {
        player.setVideoSurfaceView(p0);
    }

    @Override
    public void clearVideoSurfaceView(android.view.SurfaceView p0) {
        player.clearVideoSurfaceView(p0);
    }

    @Override
    public void setVideoTextureView(android.view.TextureView p0) {
        player.setVideoTextureView(p0);
    }

    @Override
    public void clearVideoTextureView(android.view.TextureView p0) {
        player.clearVideoTextureView(p0);
    }

    @Override
    public com.google.android.exoplayer2.video.VideoSize getVideoSize() {
        return player.getVideoSize();
    }

    @Override
    public com.google.android.exoplayer2.util.Size getSurfaceSize() {
        return player.getSurfaceSize();
    }

    @Override
    public com.google.android.exoplayer2.text.CueGroup getCurrentCues() {
        return player.getCurrentCues();
    }

    @Override
    public com.google.android.exoplayer2.DeviceInfo getDeviceInfo() {
        return player.getDeviceInfo();
    }

    @Override
    public int getDeviceVolume() {
        return player.getDeviceVolume();
    }

    @Override
    public boolean isDeviceMuted() {
        return player.isDeviceMuted();
    }

    @Override
    public void setDeviceVolume(int p0) {
        player.setDeviceVolume(p0);
    }

    @Override
    public void setDeviceVolume(int p0, int p1) {
        player.setDeviceVolume(p0, p1);
    }

    @Override
    public void increaseDeviceVolume() {
        player.increaseDeviceVolume();
    }

    @Override
    public void increaseDeviceVolume(int p0) {
        player.increaseDeviceVolume(p0);
    }

    @Override
    public void decreaseDeviceVolume() {
        player.decreaseDeviceVolume();
    }

    @Override
    public void decreaseDeviceVolume(int p0) {
        player.decreaseDeviceVolume(p0);
    }

    @Override
    public void setDeviceMuted(boolean p0) {
        player.setDeviceMuted(p0);
    }

    @Override
    public void setDeviceMuted(boolean p0, int p1) {
        player.setDeviceMuted(p0, p1);
    }
}
