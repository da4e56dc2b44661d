/*
 * Coroutine body that sends one analytics event when the referral link share landing page is
 * viewed. invoke builds a fresh instance through create and runs invokeSuspend directly with Unit.
 * invokeSuspend puts the screen name into a one-entry property map, turns it into a JSON object
 * and hands it to the Mixpanel client unless that client is disabled. The body has no suspension
 * point and always ends by returning Unit.
 */
package app.share;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.welrotix.saathi.WelrotixSaathiApplication;

import app.analytics.MixpanelClient;
import app.util3.CoroutineUtils;
import app.util3.Logger2;
import app.util3.MapBuilder;
import app.util3.SharedUtils;

import org.json.JSONObject;

import java.util.HashMap;

// Tracks the referral link share landing page view
public final class ReferralLinkLandingTracker extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public ReferralLinkLandingTracker(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked before any tracking work is done.
        CoroutineUtils.throwOnFailure(obj);
        HashMap hashMapOf =
                MapBuilder.of(new Pair("screen_name", "referral_link_share"));
        WelrotixSaathiApplication application = WelrotixSaathiApplication.INSTANCE;
        MixpanelClient client = SharedUtils.getApplication().getMixpanel();
        // A disabled client gets no event, and the method still returns Unit.
        if (!client.isDisabled()) {
            try {
                client.track("saathi_referral_link_share_landing_page_view", new JSONObject(hashMapOf));
            } catch (NullPointerException e) {
                // A null key in the property map makes the JSON conversion throw. The event is
                // then dropped and only a log line is written.
                Logger2.log("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj,
            Continuation<?> continuation) {
        // Arity 2 matches the two-argument invoke. The passed object, which is the scope, is not
        // kept by the new instance.
        return (Continuation) new ReferralLinkLandingTracker(2, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ReferralLinkLandingTracker tracker = (ReferralLinkLandingTracker) (Object)
                create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is ignored and Unit is returned, because this body
        // never suspends.
        tracker.invokeSuspend(unit);
        return unit;
    }
}
