/*
 * Registers a broadcast receiver on the given context. When zan.zaa() returns true it uses the
 * three-argument overload with the flag chosen by the ternary; otherwise it uses the two-argument
 * overload.
 */
package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class zao extends ContextCompat {
    @Deprecated
    @ResultIgnorabilityUnspecified
    public static Intent zaa(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        if (zan.zaa()) {
            // 2 is Context.RECEIVER_EXPORTED
            return context.registerReceiver(broadcastReceiver, intentFilter, true != zan.zaa() ? 0 : 2);
        }
        return context.registerReceiver(broadcastReceiver, intentFilter);
    }
}
