package com.welrotix.saathi;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.di2.BaseApplication;
import app.tls.PrefsHolder;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.firebase.FirebaseApp;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.welrotix.saathi.presentation.receivers.FreshChatReceiver;
import com.welrotix.saathi.presentation.service.SpotService;

import java.io.File;

import io.branch.referral.Branch;
import listeners.FreshChatListener;
import receivers.SpotUpdateReceiver;

/**
 * The application: the preferences holder, analytics (Mixpanel), Firebase, the Branch session,
 * the shared audio player and its cache, and the background location service's state.
 */
public final class WelrotixSaathiApplication extends BaseApplication {
    public static WelrotixSaathiApplication instance;
    public static WelrotixSaathiApplication INSTANCE;
    public static final Companion Companion = new Companion();

    private e6.O_2 mixpanel;
    public boolean isSpotServiceRunning;
    public SpotUpdateReceiver spotUpdateReceiver;
    public FreshChatReceiver freshChatReceiver;
    public FreshChatListener listener;

    public static WelrotixSaathiApplication getInstance() {
        return instance;
    }

    /** The application, reached for its analytics handle. */
    public static WelrotixSaathiApplication toMixpanel() {
        return instance;
    }

    public static WelrotixSaathiApplication analytics() {
        return instance;
    }

    public static e6.O_2 getMixpanelAnalytics() {
        return instance.mixpanel;
    }

    public e6.O_2 getMixpanel() {
        return mixpanel;
    }

    public e6.O_2 getAnalytics() {
        return mixpanel;
    }

    public e6.O_2 mixpanel() {
        return mixpanel;
    }

    /** getMixpanel() under the short name the code also calls. */
    public e6.O_2 c() {
        return mixpanel;
    }

    public e6.O_2 getMixpanelHelper() {
        return mixpanel;
    }

    @Override
    public void onCreate() {
        instance = this;
        INSTANCE = this;
        Companion.instance = this;
        // the shared helper that Java screens reach the app's analytics through (SharedUtils.getInstance())
        app.util3.SharedUtils.setInstance(new app.util3.SharedUtils());
        super.onCreate();
        PrefsHolder.prefs = getSharedPreferences("saathi_prefs", Context.MODE_PRIVATE);
        FirebaseApp.initializeApp(this);
        // WorkManager (the audio pre-load worker), as the start-up provider in the manifest does;
        // a second call is a no-op.
        androidx.startup.AppInitializer.getInstance(this).initializeComponent(androidx.work.WorkManagerInitializer.class);
        mixpanel = new e6.O_2(MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token), false));
        Branch.getAutoInstance(this);
        common.Logger2.cache = new P3.t_2(new File(getCacheDir(), "audio"),
                new LeastRecentlyUsedCacheEvictor(50L * 1024 * 1024), new StandaloneDatabaseProvider(this));
        common.Logger2.exoPlayer = new W2.D_2(new com.google.android.exoplayer2.ExoPlayer.Builder(this));
    }

    /** Starts the foreground location service at the tracking frequency from the settings. */
    public void startSpotService() {
        Intent intent = new Intent(this, SpotService.class);
        String frequency = PrefsHolder.get("location_tracking_frequency");
        if (frequency != null && !frequency.equals("null")) {
            intent.putExtra("spot_interval", Long.parseLong(frequency));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
        isSpotServiceRunning = true;
    }

    public static final class Companion {
        /** The application, for Kotlin code that reads it as Companion.instance. */
        public static WelrotixSaathiApplication instance;

        private Companion() {
        }

        public WelrotixSaathiApplication getInstance() {
            return instance;
        }
    }
}
