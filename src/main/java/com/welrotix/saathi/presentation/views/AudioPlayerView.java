/*
 * Shows a play or mute icon for an audio clip and plays the clip through the one player kept in
 * Logger2.exoPlayer. bindAudio shows the view only for AudioData with a non-empty URL and name,
 * queues an AudioPreLoadWorker under the clip's name with the URL as input, and installs an
 * AudioClickListener. playUrl attaches a PlayerEventListener, builds a cache-backed source for the
 * URL and starts playback from the beginning. stopAndTrack detaches a listener, resets the icon
 * and sends a "saathi_audio_click" event with the playing time. The view's tag mirrors the icon:
 * "audio_not_playing" means the mute icon.
 */
package com.welrotix.saathi.presentation.views;


import O3.t_2;

import P3.c_2;



import W2.D_2;
import W2.s_2;
import W2.v0_2;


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


import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManager;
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

import t1.F_2;



public final class AudioPlayerView extends FrameLayout {

    /** The static the listeners read on entry (its value is not used). */
    public static final int DEFAULT_MODE = 0;

    public ImageOnlyBinding audioIconBinding;
    public t_2 httpDataSourceFactory;
    public c_2 cacheDataSourceFactory;
    /**
     * After construction this is the same instance as Logger2.exoPlayer, so all views share one
     * player, and playUrl's casts to D_2 rely on that.
     */
    public W2.t_2 exoPlayer;

    public final Drawable playingDrawable;

    public final Drawable notPlayingDrawable;

    public AudioPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        // The first view built while no player exists creates one from an s_2 builder and stores
        // it in Logger2.exoPlayer, so later views reuse it instead of building their own.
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


        // Inflating with attachToRoot false returns the layout root itself, which is then added to
        // this view by hand.
        View root = LayoutInflater.from(context).inflate(R.layout.view_emp_sound, this, false);

        this.addView(root);

        ImageView image = (ImageView) ViewBindings.findChildViewById(root, R.id.image);

        // A layout without R.id.image fails at construction with the resource name in the message.
        if (image == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            root.getResources().getResourceName(R.id.image)));
        }

        // The cast requires the layout's root element to be a ConstraintLayout.
        ConstraintLayout view = (ConstraintLayout) root;

        this.setAudioIconBinding(new ImageOnlyBinding(view, image));
    }

    /**
     * audio1 supplies the player and drawables, and audioPlayer is the view whose icon is reset.
     * audio_length is milliseconds since startTime: a start of 1000 and a current time of 4500
     * store 3500. The event is sent only when mixpanel.k() returns false. A NullPointerException
     * from building the JSONObject, which is what a null key in trackMap causes, is logged instead
     * of thrown.
     */
    public static final void stopAndTrack(AudioPlayerView audio1, AudioPlayerView audioPlayer, v0_2 exoPlayerListener, HashMap trackMap, long startTime) {

        audio1.updateIcon(audioPlayer, "audio_not_playing");

        // Detach the listener from the player
        audio1.exoPlayer.removeListener(exoPlayerListener);

        trackMap.put("audio_length", System.currentTimeMillis() - startTime);
        O_2 mixpanel = SharedUtils.getApplication().getMixpanel();
        if (!mixpanel.k()) {
            try {
                mixpanel.o("saathi_audio_click", new JSONObject(trackMap));
            } catch (NullPointerException e) {
                Logger2.log("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
            }
        }
    }

    /**
     * The view is hidden with GONE when audioData is null or its URL or name is null or empty.
     * Otherwise it is shown with the mute icon, a preload request is queued, and a click listener
     * is set. The clip name is passed with the request to workManager.B, so two clips with the
     * same name share one work name.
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
                    temp.put("audio_url", audioUrl);
                    Data data = new Data(temp);
                    data.toByteArray();

                    // Preload the audio into the cache in the background
                    A_2 requestBuilder = new s1.t_2(AudioPreLoadWorker.class);
                    requestBuilder.setInputData(data);
                    androidx.work.WorkRequest request = requestBuilder.a();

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

    /** bindAudio on this view (the form the Kotlin screens call). */
    public final void bindAudio(AudioData audioData, ViewGroup rootView, String screenName, String audioText) {
        bindAudio(this, audioData, rootView, screenName, audioText);
    }

    /** Same as bindAudio on this view. */
    public final void bind(AudioData audioData, ViewGroup rootView, String screenName, String audioText) {
        bindAudio(this, audioData, rootView, screenName, audioText);
    }

    /**
     * The drawables always come from this instance, whichever view is passed. Any tag other than
     * "audio_not_playing", including null, selects playingDrawable.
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
     * Each call adds a new PlayerEventListener to the shared player. Listeners stay attached until
     * stopAndTrack removes them, so the caller must pair each play with a stop.
     */
    public final void playUrl(String url, HashMap trackMap) {
        // Register the playback listener
        W2.t_2 currentPlayer = exoPlayer;
        PlayerEventListener playerListener = new PlayerEventListener(this, trackMap);
        D_2 listenerPlayer = (D_2) currentPlayer;
        listenerPlayer.getClass();
        listenerPlayer.addListener(playerListener);

        t_2 httpFactory = new t_2();
        httpFactory.e = true;
        this.httpDataSourceFactory = httpFactory;
        Context context = this.getContext();
        // The field was set just above, so this never throws.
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
        MediaItem mediaItem = MediaItem.fromUri(uri);

        c_2 sourceFactory = this.cacheDataSourceFactory;
        if (sourceFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cacheDataSourceFactory");
            throw null;
        }
        k_2 extractorsFactory = new k_2();
        K4.a_2 extractorFactory = new K4.a_2(extractorsFactory, 3);
        DrmSessionManager drmManager = new DefaultDrmSessionManagerProvider().get(mediaItem);
        e2.m_2 loadErrorPolicy = new e2.m_2();
        // 1048576 is 1024 * 1024.
        A3.F_2 mediaSource = new A3.F_2(mediaItem, sourceFactory, extractorFactory, drmManager, loadErrorPolicy, 1048576);

        // Play as soon as ready
        D_2 readyPlayer = (D_2) exoPlayer;
        readyPlayer.setPlayWhenReady(true);

        // Seek to the start
        exoPlayer.seekTo(0, 0L);

        // Turn off repeating
        D_2 repeatPlayer = (D_2) exoPlayer;
        repeatPlayer.setRepeatMode(0);

        // Replace the player's sources with the new one
        D_2 sourcePlayer = (D_2) exoPlayer;
        sourcePlayer.setMediaSource(mediaSource);

        // Prepare the player
        D_2 preparePlayer = (D_2) exoPlayer;
        // prepare() runs last, after setMediaSource, so loading starts with the new source, and
        // setPlayWhenReady(true) makes playback begin once it is ready.
        preparePlayer.prepare();
    }

    public final W2.t_2 getExoPlayer() {
        return this.exoPlayer;
    }

    public final void setExoPlayer(W2.t_2 player) {
        Intrinsics.checkNotNullParameter(player, "<set-?>");
        this.exoPlayer = player;
    }

    /**
     * The constructor always sets the binding, so this throws only if called before construction
     * has finished.
     */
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
