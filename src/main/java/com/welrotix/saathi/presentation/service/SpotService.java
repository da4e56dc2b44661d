/*
 * Runs a foreground service that collects location updates through SpotLocationReporter, built in
 * onCreate from the fused location client. Each start command with an intent reads the interval,
 * builds the ongoing notification, cancels any earlier collection, launches a new one in scope and
 * promotes the service to the foreground. onDestroy cancels the whole scope, ending any collection
 * still running. Binding is not supported, since onBind returns null.
 */
package com.welrotix.saathi.presentation.service;

import app.location.LocationUpdatesSubscription;
import app.location.SpotLocationReporter;

import dispatch.CoroutineDispatchers;

import app.flow.internal.ModeFlow;
import flows.CollectFlowLambda;
import flows.ChannelFlowOperator;
import flows.ChannelFlowProducer;

import scopes.ServiceScope;

import coroutines.CoroutineUtils;
import coroutines.StandaloneJob;

import holders.ChannelHolder;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import notifications.NotificationBuilder;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import checks.Intrinsics;

import foreground.ForegroundHelper;

import contexts.EmptyContext;

import spot.FlowTransform;

import channels.OverflowPolicy;

public final class SpotService extends Service {
    /**
     * Its own job plus the background dispatcher; cancelling it in onDestroy stops every coroutine
     * launched here.
     */
    public final ServiceScope scope = CoroutineUtils.createScope(CoroutineUtils.combineContexts(CoroutineUtils.newJob(), CoroutineDispatchers.background));
    /** The current location collection, launched in scope; a new start cancels it. */
    private StandaloneJob collection;
    /**
     * Set in onCreate; onStartCommand throws if it is still null.
     */
    public SpotLocationReporter spotClient;
    /**
     * Used when the start intent has no spot_interval extra.
     */
    public final long defaultInterval = 86400000;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getApplicationContext());
        Intrinsics.checkNotNullExpressionValue(fusedLocationProviderClient, "getFusedLocationProviderClient(...)");
        this.spotClient = new SpotLocationReporter(applicationContext, fusedLocationProviderClient);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CoroutineUtils.cancelScope(this.scope);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a sticky restart, skips all work, so that call sets up no
        // collection and no foreground notification.
        if (intent != null) {
            long interval = intent.getLongExtra("spot_interval", this.defaultInterval);
            NotificationBuilder builder = new NotificationBuilder(this, "spot_notification");
            builder.contentTitle = NotificationBuilder.limitCharSequenceLength("Syncing location...");
            builder.notification.icon = 2131231420;
            builder.setFlag(2, true);
            SpotLocationReporter spotLocationReporter = this.spotClient;
            if (spotLocationReporter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spotClient");
                throw null;
            }
            // Collects location updates at the requested interval until the next start or destroy.
            if (this.collection != null) {
                this.collection.cancel(null);
            }
            // The producer passes LocationUpdatesSubscription results through a channel with the
            // suspend overflow policy, so a slow collector holds back the producer instead of
            // dropping updates.
            this.collection = CoroutineUtils.launch(this.scope, null, 0, new CollectFlowLambda(new ModeFlow(new ChannelFlowOperator(new ChannelFlowProducer(new LocationUpdatesSubscription(spotLocationReporter, interval, null), EmptyContext.INSTANCE, -2, OverflowPolicy.SUSPEND), new ChannelHolder(null)), new FlowTransform(2, null), 2), null), 3);
            // From API 29 the notification goes through ForegroundHelper; older versions call
            // startForeground directly with notification id 1.
            if (Build.VERSION.SDK_INT >= 29) {
                ForegroundHelper.startForegroundCompat(this, builder.build());
            } else {
                startForeground(1, builder.build());
            }
        }
        // 1 is START_STICKY. Each start with a non-null intent cancels the earlier collection and
        // launches a new one.
        return 1;
    }
}
