/*
 * Handles a tap on one audio player view. It first builds a fresh properties map from the screen
 * name, the audio text, the audio's url and name, and any extra entries. It then visits each
 * player view found under the view group. The tapped view's player is stopped and, in most cases,
 * restarted on the url with those properties. After that, every visited view, the tapped one
 * included, gets its icon set to the not-playing state.
 */
package indicator;

import viewutils.ViewBindingUtils;

import exoplayer.ExoPlayerImpl;
import exoplayer.Player;

import android.view.View;
import android.view.ViewGroup;

import com.welrotix.saathi.data.models.others.AudioData;
import com.welrotix.saathi.presentation.views.AudioPlayerView;

import text.CueGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlinbase.Unit;

import collect.RegularImmutableList;

import kotlinjvm.Intrinsics;

public final class AudioClickListener implements View.OnClickListener {
    public final AudioData audio;
    public final String audioText;
    public final HashMap extras;
    public final AudioPlayerView playerView;
    public final String screenName;
    public final ViewGroup viewGroup;

    public AudioClickListener(String str, String str2, AudioData audioData, HashMap hashMap, AudioPlayerView audioPlayerView, ViewGroup viewGroup) {
        this.screenName = str;
        this.audioText = str2;
        this.audio = audioData;
        this.extras = hashMap;
        this.playerView = audioPlayerView;
        this.viewGroup = viewGroup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultMode = AudioPlayerView.DEFAULT_MODE;
        String screenName = this.screenName;
        Intrinsics.checkNotNullParameter(screenName, "$screenName");
        AudioPlayerView playerView = this.playerView;
        Intrinsics.checkNotNullParameter(playerView, "this$0");
        ViewGroup viewGroup = this.viewGroup;
        Intrinsics.checkNotNullParameter(viewGroup, "$viewGroup");
        // The extra entries are copied in after the fixed keys. An extra entry whose key is "url",
        // "name", "screen_name" or "audio_text" therefore replaces the fixed value sent to
        // playUrl.
        HashMap hashMap = new HashMap();
        hashMap.put("screen_name", screenName);
        hashMap.put("audio_text", this.audioText);
        AudioData audioData = this.audio;
        hashMap.put("url", audioData.getUrl());
        hashMap.put("name", audioData.getName());
        HashMap hashMap2 = this.extras;
        if (hashMap2 != null) {
            ArrayList arrayList = new ArrayList(hashMap2.size());
            for (Map.Entry entry : (Set<Map.Entry>) hashMap2.entrySet()) {
                hashMap.put(entry.getKey(), entry.getValue());
                arrayList.add(Unit.INSTANCE);
            }
        }
        String url = audioData.getUrl();
        // Views are visited in the order findPlayerViews returns them. The stop and restart happen
        // only for the view that equals the tapped one; every other view only gets the icon
        // update.
        ArrayList findPlayerViews = ViewBindingUtils.findPlayerViews(viewGroup);
        int size = findPlayerViews.size();
        for (int i = 0; i < size; i++) {
            AudioPlayerView audioPlayerView = (AudioPlayerView) findPlayerViews.get(i);
            // The clicked view's player is stopped; it only starts the url again unless it was playing it
            toggle:
            if (Intrinsics.areEqual(audioPlayerView, playerView)) {
                Player player = (Player) playerView.exoPlayer;
                player.getClass();
                ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) player;
                // The player's application thread is verified before each state read and before
                // each stop sequence. That means this handler must run on the thread the player
                // belongs to.
                exoPlayerImpl.verifyApplicationThread();
                // This is the actively-playing case: playback state 3 with playWhenReady set. Any
                // other state skips the inner block and falls through to the stop-and-restart
                // path.
                if (exoPlayerImpl.playbackInfo.playbackState == 3 && exoPlayerImpl.getPlayWhenReady()) {
                    exoPlayerImpl.verifyApplicationThread();
                    if (exoPlayerImpl.playbackInfo.suppressionReason == 0) {
                        // If the player reports active playback but the view is tagged
                        // "audio_not_playing", the view is stopped and restarted on the url
                        // instead of being left stopped.
                        if (Intrinsics.areEqual(playerView.getTag(), "audio_not_playing")) {
                            ExoPlayerImpl exoPlayerImpl2 = (ExoPlayerImpl) playerView.exoPlayer;
                            exoPlayerImpl2.verifyApplicationThread();
                            // Each of the three stop sequences uses the same steps: verify the
                            // thread, send message 1 with the current playWhenReady, then
                            // stopInternal(null).
                            exoPlayerImpl2.messageHandler.sendMessage(1, exoPlayerImpl2.getPlayWhenReady());
                            exoPlayerImpl2.stopInternal(null);
                            RegularImmutableList emptyList = RegularImmutableList.EMPTY;
                            long j = exoPlayerImpl2.playbackInfo.positionUs;
                            new CueGroup(emptyList);
                            playerView.playUrl(url, hashMap);
                        } else {
                            ExoPlayerImpl exoPlayerImpl3 = (ExoPlayerImpl) playerView.exoPlayer;
                            exoPlayerImpl3.verifyApplicationThread();
                            exoPlayerImpl3.messageHandler.sendMessage(1, exoPlayerImpl3.getPlayWhenReady());
                            exoPlayerImpl3.stopInternal(null);
                            RegularImmutableList emptyList2 = RegularImmutableList.EMPTY;
                            long j2 = exoPlayerImpl3.playbackInfo.positionUs;
                            new CueGroup(emptyList2);
                        }
                        // This break skips the stop-and-restart path that follows, so the player
                        // is not stopped a second time.
                        break toggle;
                    }
                }
                ExoPlayerImpl exoPlayerImpl4 = (ExoPlayerImpl) playerView.exoPlayer;
                exoPlayerImpl4.verifyApplicationThread();
                exoPlayerImpl4.messageHandler.sendMessage(1, exoPlayerImpl4.getPlayWhenReady());
                exoPlayerImpl4.stopInternal(null);
                RegularImmutableList emptyList3 = RegularImmutableList.EMPTY;
                long j3 = exoPlayerImpl4.playbackInfo.positionUs;
                new CueGroup(emptyList3);
                playerView.playUrl(url, hashMap);
            }
            // This runs even for the view that playUrl has just restarted, so its icon is reset
            // here as well. Any later change of the icon is left to other code.
            audioPlayerView.updateIcon(audioPlayerView, "audio_not_playing");
        }
    }
}
