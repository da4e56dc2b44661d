/*
 * Fetches the Huawei Mobile Services advertising-ID info for the captured Context as a coroutine
 * body, and returns null when the lookup throws. It returns directly from inside the try block
 * instead of through a shared result variable.
 */
package app.attribution;

import coroutines.CoroutineScope;

import common.CoroutineUtils;

import android.content.Context;

import com.huawei.hms.ads.identifier.AdvertisingIdClient;

import core.Unit;

import continuation.Continuation2;

import lambdas.SuspendLambda;

import functions.Function2;

import helpers.HiltHelper;

import runtime.Intrinsics;

public final class HuaweiAdInfoFetcher extends SuspendLambda implements Function2 {
    public final Context $context;

    public HuaweiAdInfoFetcher(Context context, Continuation2 continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new HuaweiAdInfoFetcher(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HuaweiAdInfoFetcher) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Intrinsics.getCoroutineSuspended();
        // A failed resume value is rethrown before the client is called.
        CoroutineUtils.throwOnFailure(result);
        try {
            // Any exception from the HMS client is logged with this method's tag and becomes null,
            // so the coroutine itself does not fail.
            return AdvertisingIdClient.getAdvertisingIdInfo(this.$context);
        } catch (Exception e) {
            HiltHelper.log("Caught getHuaweiAdvertisingInfoObject exception: " + e);
            return null;
        }
    }
}
