package com.welrotix.saathi.presentation.views;

import L.v_2;

import O3.t_2;

import P3.c_2;

import Q3.C_2;
import Q3.G_2;
import Q3.m_2;
import Q3.n_2;

import V.e_2;

import W2.B0_2;
import W2.D_2;
import W2.I_2;
import W2.M0_2;
import W2.Q_2;
import W2.T_2;
import W2.U_2;
import W2.V_2;
import W2.W_2;
import W2.X_2;
import W2.Y_2;
import W2.c0_2;
import W2.e0_2;
import W2.o0_2;
import W2.r0_2;
import W2.s_2;
import W2.v0_2;

import X2.o_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.work.Data;

import app.util3.SharedUtils;

import c0.i_2;

import c3.p_2;

import com.google.android.exoplayer2.IllegalSeekPositionException;
import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.R;
import com.welrotix.saathi.data.models.others.AudioData;
import com.welrotix.saathi.presentation.utils.AudioPreLoadWorker;

import common.Logger2;

import d3.k_2;

import app.ui.binding.ImageOnlyBinding;

import e6.O_2;

import indicator.AudioClickListener;
import indicator.PlayerEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.util3.A_2;
import app.util3.u_2;

import t1.F_2;

import app.shared2.l_2;

import z4.N_2;
import z4.i0_2;
import z4.n0_2;

/**
 * Play button for one audio clip, driving the player instance shared through Logger2.exoPlayer.
 */
public final class AudioPlayerView extends FrameLayout {

    public ImageOnlyBinding audioIconBinding;
    public t_2 httpDataSourceFactory;
    public c_2 cacheDataSourceFactory;
    public W2.t_2 exoPlayer;

    public final Drawable playingDrawable;

    public final Drawable notPlayingDrawable;

    public AudioPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        // Every view uses the same player. It is built here only if nothing has set it earlier,
        // and that case is flagged with a message.
        if (Logger2.exoPlayer == null) {
            WelrotixSaathiApplication application = SharedUtils.getApplication();
            s_2 builder = new s_2(application);
            Q3.a_2.h(!builder.q);
            builder.q = true;
            Logger2.exoPlayer = new D_2(builder);
            M4.c_2.a().b("Exoplayer not initialized in Application class!");
        }

        D_2 player = Logger2.exoPlayer;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }
        exoPlayer = player;

        playingDrawable = i_2.getDrawable(this.getContext(), R.drawable.ic_play);
        notPlayingDrawable = i_2.getDrawable(this.getContext(), R.drawable.ic_mute_sound);


        View root = LayoutInflater.from(context).inflate(R.layout.view_emp_sound, this, false);

        this.addView(root);

        ImageView image = (ImageView) ViewBindings.findChildViewById(root, R.id.image);

        // The inflated layout must contain R.id.image; without it construction fails with the
        // resource name in the message.
        if (image == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            root.getResources().getResourceName(R.id.image)));
        }

        ConstraintLayout view = (ConstraintLayout) root;

        this.setAudioIconBinding(new ImageOnlyBinding(view, image));
    }

    /**
     * Ends one playback: resets the icon, detaches the listener from the shared player and records
     * how long the clip played.
     */
    public static final void stopAndTrack(AudioPlayerView audio1, AudioPlayerView audioPlayer, v0_2 exoPlayerListener, HashMap trackMap, long startTime) {

        audio1.updateIcon(audioPlayer, "audio_not_playing");

        // Detach the listener from the player
        D_2 player = (D_2) audio1.exoPlayer;
        player.y();
        exoPlayerListener.getClass();
        e_2 listeners = player.l;
        listeners.l();
        CopyOnWriteArraySet holders = (CopyOnWriteArraySet) listeners.f;
        // Removing while iterating does not throw ConcurrentModificationException, because a
        // CopyOnWriteArraySet iterator walks a snapshot. Holders are matched by equals on the
        // listener.
        for (n_2 holder : (CopyOnWriteArraySet<n_2>) holders) {
            if (holder.a.equals(exoPlayerListener)) {
                m_2 finishedEvent = (m_2) listeners.e;
                holder.d = true;
                if (holder.c) {
                    holder.c = false;
                    Q3.i_2 flags = holder.b.b();
                    finishedEvent.a(holder.a, flags);
                }
                holders.remove(holder);
            }
        }

        // Elapsed wall-clock milliseconds, e.g. a start at 1000 and a stop at 4500 give 3500.
        trackMap.put("audio_length", System.currentTimeMillis() - startTime);
        O_2 mixpanel = SharedUtils.getApplication().getMixpanel();
        if (!mixpanel.k()) {
            try {
                // JSONObject rejects null keys with a NullPointerException; when that happens the
                // event is dropped and only a log line remains.
                mixpanel.o("saathi_audio_click", new JSONObject(trackMap));
            } catch (NullPointerException e) {
                Logger2.log("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
            }
        }
    }

    /**
     * The view is shown only when audioData has a non-empty url and a non-empty name; in every
     * other case it is hidden.
     */
    public static void bindAudio(
            AudioPlayerView audioPlayer,
            AudioData audioData,
            ViewGroup rootView,
            String screenName,
            String audioText
    ) {

        if (audioData != null) {
            String url = audioData.getUrl();
            if (url != null && url.length() != 0) {
                String name = audioData.getName();
                if (name != null && name.length() != 0) {
                    audioPlayer.setVisibility(View.VISIBLE);
                    audioPlayer.updateIcon(audioPlayer, "audio_not_playing");

                    F_2 workManager = F_2.D(SharedUtils.getApplication());
                    String audioUrl = audioData.getUrl();
                    Intrinsics.checkNotNull(audioUrl);

                    HashMap temp = new HashMap<>();
                    // The key must stay "audio_url", the key AudioPreLoadWorker reads.
                    temp.put("audio_url", audioUrl);
                    Data data = new Data(temp);
                    // Serializing here makes an oversized payload throw before the request is
                    // built; the bytes themselves are not used.
                    Data.toByteArrayInternal(data);

                    // Preload the audio into the cache in the background
                    A_2 requestBuilder = new s1.t_2(AudioPreLoadWorker.class);
                    requestBuilder.b.e = data;
                    u_2 request = requestBuilder.a();

                    // The audio name is used as the work name.
                    String workName = audioData.getName();
                    Intrinsics.checkNotNull(workName);
                    workManager.B(workName, Collections.singletonList(request));

                    audioPlayer.setOnClickListener(new AudioClickListener(screenName, audioText, audioData, null, audioPlayer, rootView));
                    return;
                }
            }
        }

        audioPlayer.setVisibility(View.GONE);
    }

    /**
     * The tag "audio_not_playing" selects notPlayingDrawable; any other tag selects
     * playingDrawable. The tag is kept on the view so the current state can be read back.
     */
    public final void updateIcon(AudioPlayerView audio1, String tag) {
        audio1.setTag(tag);

        if (Intrinsics.areEqual(tag, "audio_not_playing")) {
            ((ImageOnlyBinding) audio1.getAudioIconBinding()).image.setImageDrawable(notPlayingDrawable);
        } else {
            ((ImageOnlyBinding) audio1.getAudioIconBinding()).image.setImageDrawable(playingDrawable);
        }
    }


    /**
     * Plays url from the start on the shared player, replacing whatever it held before.
     */
    public final void playUrl(String url, HashMap trackMap) {
        // Register the playback listener
        W2.t_2 currentPlayer = exoPlayer;
        // Each call adds a listener; stopAndTrack removes it again by equality.
        PlayerEventListener playerListener = new PlayerEventListener(this, trackMap);
        D_2 listenerPlayer = (D_2) currentPlayer;
        listenerPlayer.getClass();
        listenerPlayer.l.a(playerListener);

        t_2 httpFactory = new t_2();
        httpFactory.e = true;
        this.httpDataSourceFactory = httpFactory;
        Context context = this.getContext();
        if (this.httpDataSourceFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("httpDataSourceFactory");
            throw null;
        }
        context.getApplicationContext();

        // Cache-backed data source on top of the HTTP source
        c_2 cacheFactory = new c_2();
        P3.t_2 cache = Logger2.cache;
        if (cache == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cache");
            throw null;
        }
        cacheFactory.a = cache;
        t_2 upstreamFactory = this.httpDataSourceFactory;
        if (upstreamFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("httpDataSourceFactory");
            throw null;
        }
        cacheFactory.c = upstreamFactory;
        cacheFactory.d = 2;
        this.cacheDataSourceFactory = cacheFactory;

        // Build the media item for the url
        Uri uri = Uri.parse(url);
        c0_2 emptyMediaItem = c0_2.g;
        Q_2 clippingBuilder = new Q_2();
        U_2 drmBuilder = new U_2();
        drmBuilder.c = n0_2.g;
        z4.K_2 emptyList = N_2.b;
        i0_2 emptyImmutableList = (i0_2) (drmBuilder.g = i0_2.e);
        List streamKeys = Collections.emptyList();
        Y_2 requestMetadata = Y_2.c;
        Q3.a_2.h(drmBuilder.b == null || drmBuilder.a != null);
        X_2 localConfiguration = null;
        if (uri != null) {
            localConfiguration = new X_2(uri, null, drmBuilder.a != null ? new V_2(drmBuilder) : null, null, streamKeys, null, emptyImmutableList);
        }
        T_2 clipping = new T_2(clippingBuilder);
        W_2 liveConfiguration = new W_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F,
                -3.4028235E38F);
        e0_2 mediaMetadata = e0_2.J;
        c0_2 mediaItem = new c0_2("", clipping, localConfiguration, liveConfiguration, mediaMetadata, requestMetadata);

        c_2 sourceFactory = this.cacheDataSourceFactory;
        if (sourceFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cacheDataSourceFactory");
            throw null;
        }
        k_2 extractorsFactory = new k_2();
        K4.a_2 extractorFactory = new K4.a_2(extractorsFactory, 3);
        l_2 drmProvider = new l_2(8);
        e2.m_2 loadErrorPolicy = new e2.m_2();
        // getClass() throws NullPointerException here if no local configuration was built.
        localConfiguration.getClass();
        V_2 drmConfiguration = localConfiguration.c;
        p_2 drmManager;
        if (drmConfiguration != null && G_2.a >= 18) {
            // The manager is reused while the configuration stays equal, and it is rebuilt under
            // the lock when the configuration changes.
            synchronized (drmProvider.b) {
                if (!G_2.a(drmConfiguration, (V_2) drmProvider.c)) {
                    drmProvider.c = drmConfiguration;
                    drmProvider.d = drmProvider.g(drmConfiguration);
                }
                drmManager = (p_2) drmProvider.d;
                drmManager.getClass();
            }
        } else {
            drmManager = p_2.m0;
        }
        A3.F_2 mediaSource = new A3.F_2(mediaItem, sourceFactory, extractorFactory, drmManager, loadErrorPolicy, 1048576);

        // Play as soon as ready
        D_2 readyPlayer = (D_2) exoPlayer;
        readyPlayer.y();
        W2.d_2 audioFocus = readyPlayer.w;
        readyPlayer.y();
        int focusCommand = audioFocus.e(readyPlayer.V.e, true);
        readyPlayer.v(focusCommand, focusCommand != 1 ? 2 : 1, true);

        // Seek to the start
        W2.e_2 basePlayer = (W2.e_2) exoPlayer;
        basePlayer.getClass();
        D_2 seekPlayer = (D_2) basePlayer;
        seekPlayer.y();
        X2.s_2 analytics = (X2.s_2) seekPlayer.q_3;
        if (!analytics.h) {
            X2.b_2 eventTime = analytics.I();
            analytics.h = true;
            analytics.N(eventTime, -1, new o_2(eventTime, 0));
        }
        M0_2 timeline = seekPlayer.V.a;
        // A seek to index 0 goes ahead only when the timeline is empty or has at least one window.
        if (timeline.q() || timeline.p() > 0) {
            seekPlayer.B++;
            if (seekPlayer.o()) {
                // While an ad plays the seek is skipped, but an update is still posted so the
                // pending count raised above is matched.
                Q3.o_2.f("ExoPlayerImpl", "seekTo ignored because an ad is playing");
                r0_2 adPlaybackInfo = seekPlayer.V;
                W2.G_2 playbackUpdate = new W2.G_2(adPlaybackInfo);
                playbackUpdate.a(1);
                D_2 updatePlayer = seekPlayer.j.a;
                updatePlayer.i.c(new v_2(16, updatePlayer, playbackUpdate));
            } else {
                r0_2 currentInfo = seekPlayer.V;
                int seekState = currentInfo.e;
                // Because && binds tighter than ||, this reads as state 3, or state 4 with a
                // non-empty timeline; either becomes state 2.
                r0_2 bufferingInfo = seekState == 3 || seekState == 4 && !timeline.q() ? seekPlayer.V.e(2) : currentInfo;
                int oldIndex = seekPlayer.g();
                r0_2 seekInfo = seekPlayer.p(bufferingInfo, timeline, seekPlayer.q(timeline, 0, 0L));
                long seekPositionUs = G_2.z(0L);
                seekPlayer.k.h.a(3, new I_2(timeline, 0, seekPositionUs)).b();
                seekPlayer.w(seekInfo, 0, 1, true, 1, seekPlayer.j(seekInfo), oldIndex);
            }
        }

        // Turn off repeating
        D_2 repeatPlayer = (D_2) exoPlayer;
        repeatPlayer.y();
        // The message and the listener event are sent only when the mode actually changes, so a
        // repeated call notifies nobody.
        if (repeatPlayer.A != 0) {
            repeatPlayer.A = 0;
            Q3.D_2 handler = repeatPlayer.k.h;
            handler.getClass();
            C_2 message = Q3.D_2.b();
            message.a = handler.a.obtainMessage(11, 0, 0);
            message.b();
            B3.a_2 repeatEvent = new B3.a_2();
            e_2 repeatListeners = repeatPlayer.l;
            repeatListeners.j(8, repeatEvent);
            repeatPlayer.u();
            repeatListeners.g();
        }

        // Replace the player's sources with the new one
        D_2 sourcePlayer = (D_2) exoPlayer;
        sourcePlayer.y();
        List mediaSources = Collections.singletonList(mediaSource);
        sourcePlayer.y();
        sourcePlayer.l(sourcePlayer.V);
        sourcePlayer.i();
        sourcePlayer.B++;
        ArrayList holders = sourcePlayer.o;
        if (!holders.isEmpty()) {
            int size = holders.size();
            // Holders are removed back to front so that the indices still to be removed do not
            // shift.
            for (int index = size - 1; index >= 0; index--) {
                holders.remove(index);
            }
            A3.N_2 oldOrder = sourcePlayer.G;
            int[] oldShuffled = oldOrder.b;
            int[] newShuffled = new int[oldShuffled.length - size];
            int removed = 0;
            // Entries below size point at removed holders and are dropped; the rest move down by
            // size. For example, [2,0,3,1] with size 2 becomes [0,1].
            for (int index = 0; index < oldShuffled.length; index++) {
                int value = oldShuffled[index];
                if (value >= 0 && value < size) {
                    removed++;
                } else {
                    int target = index - removed;
                    if (value >= 0) {
                        value -= size;
                    }
                    newShuffled[target] = value;
                }
            }
            // The new order's Random is seeded from the old one, so the shuffle sequence stays
            // reproducible from the original seed.
            long seed = oldOrder.a.nextLong();
            Random random = new Random(seed);
            sourcePlayer.G = new A3.N_2(newShuffled, random);
        }
        ArrayList newHolders = new ArrayList<>();
        for (int index = 0; index < mediaSources.size(); index++) {
            A3.a_2 source = (A3.a_2) mediaSources.get(index);
            boolean lazyPreparation = sourcePlayer.p;
            o0_2 holder = new o0_2(source, lazyPreparation);
            newHolders.add(holder);
            Object uid = holder.b;
            A3.l_2 holderTimeline = holder.a.o;
            holders.add(index, new W2.C_2(holderTimeline, uid));
        }
        sourcePlayer.G = sourcePlayer.G.a(newHolders.size());
        B0_2 playlist = new B0_2(holders, sourcePlayer.G);
        boolean empty = playlist.q();
        int windowCount = playlist.d;
        if (!empty && -1 >= windowCount) {
            throw new IllegalSeekPositionException();
        }
        int firstIndex = playlist.a(false);
        r0_2 playlistInfo = sourcePlayer.p(sourcePlayer.V, playlist, sourcePlayer.q(playlist, firstIndex, -9223372036854775807L));
        int state = playlistInfo.e;
        // firstIndex is -1 only for an empty playlist. A player that is not idle goes to state 2
        // if the index is valid and to 4 if it is not.
        if (firstIndex != -1 && state != 1) {
            if (!playlist.q() && firstIndex < windowCount) {
                state = 2;
            } else {
                state = 4;
            }
        }
        r0_2 newInfo = playlistInfo.e(state);
        long startPositionUs = G_2.z(-9223372036854775807L);
        A3.N_2 shuffleOrder = sourcePlayer.G;
        sourcePlayer.k.h.a(17, new W2.F_2(newHolders, shuffleOrder, firstIndex, startPositionUs)).b();
        sourcePlayer.w(newInfo, 0, 1, !sourcePlayer.V.b.a.equals(newInfo.b.a) && !sourcePlayer.V.a.q(), 4, sourcePlayer.j(newInfo), -1);

        // Prepare the player
        D_2 preparePlayer = (D_2) exoPlayer;
        preparePlayer.y();
        boolean playWhenReady = preparePlayer.m();
        int prepareCommand = preparePlayer.w.e(2, playWhenReady);
        preparePlayer.v(prepareCommand, playWhenReady && prepareCommand != 1 ? 2 : 1, playWhenReady);
        r0_2 idleInfo = preparePlayer.V;
        // Preparation happens only from the idle state 1: an empty timeline goes straight to 4,
        // anything else to 2.
        if (idleInfo.e == 1) {
            r0_2 clearedInfo = idleInfo.d(null);
            r0_2 preparingInfo = clearedInfo.e(clearedInfo.a.q() ? 4 : 2);
            preparePlayer.B++;
            Q3.D_2 handler = preparePlayer.k.h;
            handler.getClass();
            C_2 message = Q3.D_2.b();
            message.a = handler.a.obtainMessage(0);
            message.b();
            preparePlayer.w(preparingInfo, 1, 1, false, 5, -9223372036854775807L, -1);
        }
    }

    public final W2.t_2 getExoPlayer() {
        return this.exoPlayer;
    }

    public final void setExoPlayer(W2.t_2 player) {
        Intrinsics.checkNotNullParameter(player, "<set-?>");
        this.exoPlayer = player;
    }

    public final ImageOnlyBinding getAudioIconBinding() {
        ImageOnlyBinding binding = this.audioIconBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioIconBinding");
            return null;
        } else {
            return binding;
        }
    }

    public final void setAudioIconBinding(ImageOnlyBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.audioIconBinding = binding;
    }

    public final Drawable getPlayingDrawable() {
        return this.playingDrawable;
    }

    public final Drawable getNotPlayingDrawable() {
        return this.notPlayingDrawable;
    }

}
