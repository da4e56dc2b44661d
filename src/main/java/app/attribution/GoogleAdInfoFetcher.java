/*
 * Fetches the Google Play services advertising-ID info for the captured Context as a coroutine
 * body, and returns null when the lookup throws. Each run gets a fresh instance from create, and
 * invokeSuspend finishes without suspending.
 */
package app.attribution;

import coroutines.CoroutineScope;

import common.CoroutineUtils;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import core.Unit;

import continuation.Continuation2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import functions.Function2;

import helpers.HiltHelper;

public final class GoogleAdInfoFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    public GoogleAdInfoFetcher(Context context, Continuation2 continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new GoogleAdInfoFetcher(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is only cast; the new instance runs at once with Unit as its resume
        // value.
        return ((GoogleAdInfoFetcher) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here rather than being reported as a missing ID.
        CoroutineUtils.throwOnFailure(result);
        try {
            // This client call blocks the calling thread. Any exception is logged and returned as
            // null, so callers must handle null.
            result = AdvertisingIdClient.getAdvertisingIdInfo(this.$context);
        } catch (Exception e) {
            HiltHelper.log("Caught getGoogleAdvertisingInfoObject exception: " + e);
            result = null;
        }
        return result;
    }
}
