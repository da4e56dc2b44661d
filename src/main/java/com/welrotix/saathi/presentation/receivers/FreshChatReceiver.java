/*
 * Saves the Freshchat user's restore id when a broadcast arrives and hands it to the support
 * screen's view model. onReceive reads the id and writes it to the shared preferences held by
 * PrefsHolder. It then launches a RestoreIdUpdate coroutine in the view model's scope on the
 * background dispatcher with that view model's exception handler. Last, it unregisters itself from
 * LocalBroadcastManager, so each registration handles one broadcast.
 */
package com.welrotix.saathi.presentation.receivers;

import dispatch.CoroutineDispatchers;

import broadcast.LocalBroadcastManager;

import coroutines.CoroutineUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.lifecycle.l0_2;

import com.freshchat.consumer.sdk.Freshchat;
import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.presentation.features.support.viewmodels.SupportViewModel;
import com.welrotix.saathi.presentation.features.support.views.activities.SupportActivity;

import support.RestoreIdUpdate;

import app.tls.PrefsHolder;

import callbacks.ActivityRef;

import app.util3.SharedUtils;

import checks.Intrinsics;

public final class FreshChatReceiver extends BroadcastReceiver {
    /**
     * Cast to SupportActivity in onReceive, so it must be one.
     */
    public final ActivityRef activity;

    public FreshChatReceiver(ActivityRef activityRef) {
        this.activity = activityRef;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        WelrotixSaathiApplication application = WelrotixSaathiApplication.instance;
        String restoreId = Freshchat.getInstance(SharedUtils.getApplication().getApplicationContext()).getUser().getRestoreId();
        // A null restore id throws here, before anything is stored or launched.
        Intrinsics.checkNotNull(restoreId);
        SharedPreferences prefs = PrefsHolder.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
        editor.putString("fresh_chat_saathi_restore_id", restoreId);
        // commit writes synchronously, so the id is stored before the update starts.
        editor.commit();
        SupportViewModel supportViewModel = ((SupportActivity) this.activity).getViewModel();
        CoroutineUtils.launch(l0_2.f(supportViewModel), CoroutineUtils.combineContexts(CoroutineDispatchers.background, supportViewModel.exceptionHandler), 0, new RestoreIdUpdate(supportViewModel, restoreId, null), 2);
        LocalBroadcastManager.getInstance(SharedUtils.getApplication().getApplicationContext()).unregisterReceiver(this);
    }
}
