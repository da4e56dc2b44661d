/*
 * Reacts to playback-state changes of one audio player view. It updates the view's icon and
 * records analytics, using the properties map given at construction. Every other listener callback
 * is empty. State 3 stores the start time, switches the icon to playing and sends a
 * "saathi_audio_click" event. States 4 and 1 hand off to stopAndTrack, and state 1 does so only
 * once a start time exists. State 2 does nothing, and any other value resets the icon to not
 * playing.
 */
package indicator;

import metadata.Metadata;

import exoplayer.DeviceInfo;
import exoplayer.MediaItem;
import exoplayer.MediaMetadata;
import exoplayer.PlaybackParameters;
import exoplayer.PlayerListener;
import exoplayer.PositionInfo;
import exoplayer.Timeline;
import exoplayer.Tracks;

import video.VideoSize;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.presentation.views.AudioPlayerView;

import mpmetrics.MixpanelAPI;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import com.google.android.exoplayer2.text.CueGroup;

import app.util3.SharedUtils;

import mputil.MPLog;

public final class PlayerEventListener implements PlayerListener {
    /**
     * Stays 0 until the first state-3 event. State 1 treats 0 as never started. This class does
     * not reset it.
     */
    public long lastPlayStartMillis;
    public final AudioPlayerView playerView;
    public final HashMap properties;

    public PlayerEventListener(AudioPlayerView audioPlayerView, HashMap hashMap) {
        this.playerView = audioPlayerView;
        this.properties = hashMap;
    }

    @Override // exoplayer.PlayerListener
    public final void onAudioSessionIdChanged(int i) {
    }

    @Override // exoplayer.PlayerListener
    public final void onCues(List list) {
    }

    @Override // exoplayer.PlayerListener
    public final void onCues(CueGroup cueGroup) {
    }

    @Override // exoplayer.PlayerListener
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override // exoplayer.PlayerListener
    public final void onDeviceVolumeChanged(int i) {
    }

    @Override // exoplayer.PlayerListener
    public final void onIsPlayingChanged(boolean z) {
    }

    @Override // exoplayer.PlayerListener
    public final void onLoadingChanged(boolean z) {
    }

    @Override // exoplayer.PlayerListener
    public final void onMediaItemTransition(MediaItem mediaItem, int i) {
    }

    @Override // exoplayer.PlayerListener
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override // exoplayer.PlayerListener
    public final void onMetadata(Metadata metadata) {
    }

    @Override // exoplayer.PlayerListener
    public final void onPlayWhenReadyChanged(int i, boolean z) {
    }

    @Override // exoplayer.PlayerListener
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override // exoplayer.PlayerListener
    public final void onPlaybackSuppressionReasonChanged(int i) {
    }

    @Override // exoplayer.PlayerListener
    public final void onPlayerError(ExoPlaybackException exoPlaybackException) {
    }

    @Override // exoplayer.PlayerListener
    public final void onPlayerErrorChanged(ExoPlaybackException exoPlaybackException) {
    }

    @Override // exoplayer.PlayerListener
    public final void onPositionDiscontinuity(int i, PositionInfo positionInfo, PositionInfo positionInfo2) {
    }

    @Override // exoplayer.PlayerListener
    public final void onRepeatModeChanged(int i) {
    }

    @Override // exoplayer.PlayerListener
    public final void onShuffleModeEnabledChanged(boolean z) {
    }

    @Override // exoplayer.PlayerListener
    public final void onVideoSizeChanged(int i, int i2) {
    }

    @Override // exoplayer.PlayerListener
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override // exoplayer.PlayerListener
    public final void onTimelineChanged(Timeline timeline) {
    }

    @Override // exoplayer.PlayerListener
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override // exoplayer.PlayerListener
    public final void onPlaybackStateChanged(int i, boolean z) {
        // State 1 goes to the block at the end, state 2 returns at once, and the other states are
        // handled inside.
        if (i != 1) {
            if (i != 2) {
                AudioPlayerView audioPlayerView = this.playerView;
                if (i != 3) {
                    if (i != 4) {
                        int i2 = AudioPlayerView.DEFAULT_MODE;
                        audioPlayerView.updateIcon(audioPlayerView, "audio_not_playing");
                        return;
                    } else {
                        // Unlike state 1, state 4 passes the start time to stopAndTrack even when
                        // it is still 0.
                        AudioPlayerView.stopAndTrack(audioPlayerView, audioPlayerView, this, this.properties, this.lastPlayStartMillis);
                        return;
                    }
                }
                // Each entry into state 3 overwrites the start time. A sequence of 3, 2, then 3
                // again therefore times from the second entry.
                this.lastPlayStartMillis = System.currentTimeMillis();
                int i3 = AudioPlayerView.DEFAULT_MODE;
                audioPlayerView.updateIcon(audioPlayerView, "audio_playing");
                HashMap hashMap = this.properties;
                // A null map is replaced only for this call, so the field stays null.
                if (hashMap == null) {
                    hashMap = new HashMap();
                }
                WelrotixSaathiApplication application = WelrotixSaathiApplication.instance;
                MixpanelAPI mixpanel = SharedUtils.getApplication().getMixpanel();
                // When the user has opted out of tracking, no event is sent.
                if (!mixpanel.hasOptedOutTracking()) {
                    try {
                        mixpanel.track("saathi_audio_click", new JSONObject(hashMap));
                        return;
                    } catch (NullPointerException unused) {
                        MPLog.w("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                        return;
                    }
                }
                return;
            }
            return;
        }
        long j = this.lastPlayStartMillis;
        // Going idle before playback ever reached state 3 sends no stop tracking.
        if (j != 0) {
            AudioPlayerView audioPlayerView2 = this.playerView;
            AudioPlayerView.stopAndTrack(audioPlayerView2, audioPlayerView2, this, this.properties, j);
        }
    }
}
