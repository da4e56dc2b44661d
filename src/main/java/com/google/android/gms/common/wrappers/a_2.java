package com.google.android.gms.common.wrappers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/**
 * Name the code uses for an R8-merged set of platform helpers: y registers a receiver for the
 * app's own broadcasts (ContextCompat.registerReceiver, not exported); d makes the app's
 * notification channel (high importance, the id is also its name), which t (lights), C (badge)
 * and D (shown on the lock screen) set up.
 */
public final class a_2 {
    private a_2() {
    }

    public static Intent y(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public static NotificationChannel d(String channelId) {
        return new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void t(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void C(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void D(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
