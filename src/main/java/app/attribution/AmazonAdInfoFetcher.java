/*
 * Reads the ad-tracking limit flag and the advertising ID from the device's secure settings as a
 * coroutine body, and returns them as a KeyValuePair, or null when the read throws. Each run gets
 * a fresh instance from create that carries the captured Context, and invokeSuspend finishes
 * without suspending.
 */
package app.attribution;

import coroutines.CoroutineScope;

import common.CoroutineUtils;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import core.KeyValuePair;
import core.Unit;

import continuation.Continuation2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import functions.Function2;

import helpers.HiltHelper;

public final class AmazonAdInfoFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    public AmazonAdInfoFetcher(Context context, Continuation2 continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new AmazonAdInfoFetcher(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AmazonAdInfoFetcher) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object adInfo;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any settings are read.
        CoroutineUtils.throwOnFailure(result);
        try {
            ContentResolver contentResolver = this.$context.getContentResolver();
            // getInt without a default throws when limit_ad_tracking is absent, so such a device
            // yields null rather than a pair. The pair holds the flag first and the ID second, and
            // getString gives a null ID when that key is missing.
            adInfo = new KeyValuePair(new Integer(Settings.Secure.getInt(contentResolver, "limit_ad_tracking")), Settings.Secure.getString(contentResolver, "advertising_id"));
        } catch (Exception e) {
            HiltHelper.log("Caught getAmazonFireAdvertisingInfo exception: " + e);
            adInfo = null;
        }
        return adInfo;
    }
}
