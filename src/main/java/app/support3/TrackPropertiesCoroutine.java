/*
 * Kotlin suspend lambda that builds the base properties for a screen from the activity and
 * screenName. It lays the caller's extra properties over them and tracks the event to Mixpanel
 * unless the user opted out. The static invoke runs it synchronously: it makes an instance with a
 * null continuation, and invoke copies it through create. invokeSuspend then runs to the end
 * without suspending and returns Unit.
 */
package app.support3;

import android.app.Activity;

import app.util3.SharedUtils;

import mpmetrics.MixpanelAPI;
import com.mixpanel.android.util.MPLog;
import com.welrotix.saathi.WelrotixSaathiApplication;

import common.HiltHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

// Tracks an event with the screen's properties merged with the given extra properties
public final class TrackPropertiesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String eventName;
    public final Activity activity;
    public final HashMap properties;
    public final String screenName;

    /**
     * The 2 passed to the superclass is the lambda's arity, matching Function2.
     */
    public TrackPropertiesCoroutine(String screenName, Activity activity, HashMap properties, String eventName, Continuation continuation2) {
        super(2, continuation2);
        this.screenName = screenName;
        this.activity = activity;
        this.properties = properties;
        this.eventName = eventName;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HashMap properties = this.properties;
        String eventName = this.eventName;
        return new TrackPropertiesCoroutine(screenName, activity, properties, eventName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is not used; invoke returns Unit in every case.
        TrackPropertiesCoroutine propertiesCoroutine = (TrackPropertiesCoroutine) create(obj, (Continuation) obj2);
        Unit u = Unit.INSTANCE;
        propertiesCoroutine.invokeSuspend(u);
        return u;
    }

    /**
     * Tracks the event at once (the More screen's page view): screenName is the deep-link data
     * the screen properties are built from, properties the extra ones.
     */
    public static Object invoke(String screenName, Activity activity, HashMap properties, String eventName) {
        return new TrackPropertiesCoroutine(screenName, activity, properties, eventName, null).invoke(null, null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String screenName = this.screenName;
        Map defProps = HiltHelper.buildProperties(activity, screenName);
        Unit unit = Unit.INSTANCE;
        Map properties = this.properties;
        // With null properties only the base screen properties are tracked.
        if (properties != null) {
            ArrayList list = new ArrayList(properties.size());
            for (Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
                // Extra properties overwrite base ones with the same key. For example, a base
                // "screen" of "a" with an extra "screen" of "b" is tracked as "b".
                defProps.put(entry.getKey(), entry.getValue());
                list.add(unit);
            }
        }

        String eventName = this.eventName;
        WelrotixSaathiApplication application = WelrotixSaathiApplication.instance;
        MixpanelAPI mixpanel = SharedUtils.getApplication().getMixpanel();
        if (!mixpanel.hasOptedOutTracking()) {
            try {
                // A null key makes the JSONObject constructor throw NullPointerException; the
                // event is then dropped with a warning and Unit is still returned.
                mixpanel.track(eventName, new JSONObject(defProps));
            } catch (NullPointerException e) {
                MPLog.w("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
            }
        }
        return unit;
    }
}
