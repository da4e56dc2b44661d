/*
 * Turns one widget JSON object into a Widget, or returns null when given null. The work is done by
 * the invoke method of a singleton Kotlin one-argument function, and two static fromJson overloads
 * call it. The nested configuration and adsConfig objects are handed to other parsers, and most
 * scalar keys fall back to defaults when absent. A missing or malformed additional_props array
 * makes the call fail, with the JSONException rethrown unchecked.
 */
package ads;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.presentation.callbacks.ResponseHandler;
import app.utils.JsonUtils;
import enums.EnumCodes;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Lambda with arity 1 so that INSTANCE can be passed wherever a Function1 is expected.
 */
public final class WidgetJsonMapper extends Lambda implements Function1 {

    /**
     * A single shared instance; invoke keeps only locals, so no state carries over between calls.
     */
    public static final WidgetJsonMapper INSTANCE = new WidgetJsonMapper(1);

    public WidgetJsonMapper(int i) {
        super(i);
    }

    /** The widget of one widget JSON object (invoke of INSTANCE), or null for null. */
    public static Object fromJson(JSONObject json) {
        return INSTANCE.invoke(json);
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i;
            // The cast throws ClassCastException for any non-JSONObject argument; only null is
            // treated as no input.
            JSONObject jSONObject = (JSONObject) obj;
            if (jSONObject != null) {
                // Configuration and adsConfig are read with a null default, so an absent key
                // passes null to their parsers.
                RemoteConfiguration configuration = (RemoteConfiguration)
                    new ResponseHandler(jSONObject, 25)
                        .invoke(JsonUtils.optJSONObject(jSONObject, "configuration", null));

                AdsConfig adsConfig = (AdsConfig) AdsConfigParser.INSTANCE
                        .invoke(JsonUtils.optJSONObject(jSONObject, "adsConfig", null));

                // Widget type code: 0 = none, 1 = carousel, 2 = any other type
                String string = JsonUtils.optString("type", "", jSONObject);
                // Only the exact string "carousel" gives 1; any other non-null value, including
                // empty text, gives 2.
                if (string == null) {
                    i = 0;
                } else {
                    i = Intrinsics.areEqual(string, "carousel") ? 1 : 2;
                }

                // The column count defaults to 1. It is read from grid_columns_count only when
                // that key exists, the type code is non-zero and EnumCodes.nameOf maps the code to
                // "grid"; otherwise the key is ignored.
                int i4 = 1;
                if (jSONObject.has("grid_columns_count")) {
                    Object typeName = i != 0 ? EnumCodes.nameOf(i) : null;
                    if (Intrinsics.areEqual(typeName, "grid")) {
                        i4 = JsonUtils.optInt(1, "grid_columns_count", jSONObject);
                    }
                }

                long optLong = JsonUtils.optLong(0L, "id", jSONObject);
                String string6 = JsonUtils.optString("name", "", jSONObject);
                // checkNotNull throws NullPointerException if name or account_id comes back null,
                // so neither is ever null in the Widget.
                Intrinsics.checkNotNull(string6);
                String string7 = JsonUtils.optString("account_id", "", jSONObject);
                Intrinsics.checkNotNull(string7);
                boolean optBoolean = JsonUtils.optBoolean("published", jSONObject, false);
                boolean optBoolean2 = JsonUtils.optBoolean("autoplay", jSONObject, false);
                int optInt = JsonUtils.optInt(0, "autoplay_delay", jSONObject);
                String string8 = JsonUtils.optString("arrow_style", "", jSONObject);
                boolean optBoolean3 = JsonUtils.optBoolean("show_title", jSONObject, false);
                String string9 = JsonUtils.optString("widget_title", "", jSONObject);
                String string10 = JsonUtils.optString("plan_name", "", jSONObject);
                String string11 = JsonUtils.optString("default_direction", "", jSONObject);
                boolean optBoolean4 = JsonUtils.optBoolean("open_links_in_modal", jSONObject, false);
                boolean optBoolean5 = JsonUtils.optBoolean("open_links_in_modal_desktop", jSONObject, false);
                String string12 = JsonUtils.optString("background_color", "", jSONObject);
                boolean optBoolean6 = JsonUtils.optBoolean("skip_bookend", jSONObject, false);
                // updated_at is taken as epoch milliseconds; with the 0 default, a missing key
                // gives the epoch instant.
                Date date = new Date(JsonUtils.optLong(0L, "updated_at", jSONObject));
                String string13 = JsonUtils.optString("font_family", "", jSONObject);
                String string14 = JsonUtils.optString("item_effect", "", jSONObject);
                // Unlike the opt reads, getJSONArray throws JSONException when additional_props is
                // absent or not an array, which aborts the whole parse.
                JSONArray jsonArray = jSONObject.getJSONArray("additional_props");
                ArrayList arrayList = new ArrayList();
                if (jsonArray != null) {
                    int length = jsonArray.length();
                    int i8 = 0;
                    while (i8 < length) {
                        // Each element must be a JSON object. Its serialized text, not the object
                        // itself, is kept, so the list holds strings in array order.
                        JSONObject jSONObject2 = jsonArray.getJSONObject(i8);
                        Intrinsics.checkNotNullExpressionValue(jSONObject2, "json");
                        String jSONObject3 = jSONObject2.toString();
                        Intrinsics.checkNotNullExpressionValue(jSONObject3, "it.toString()");
                        arrayList.add(jSONObject3);
                        i8++;
                    }
                }
                // The arguments follow the Widget constructor order, in which background_color is
                // passed before default_direction. text_position is read with getString only when
                // present and otherwise becomes empty text.
                return new Widget(
                        optLong,
                        string6,
                        string7,
                        optBoolean,
                        i,
                        optBoolean2,
                        optInt,
                        string8,
                        configuration,
                        optBoolean3,
                        string9,
                        string10,
                        optBoolean4,
                        optBoolean5,
                        string12,
                        string11,
                        optBoolean6,
                        date,
                        string13,
                        string14,
                        jSONObject.has("text_position") ? jSONObject.getString("text_position") : "",
                        arrayList,
                        i4,
                        adsConfig);
            }
            return null;
        } catch (JSONException e) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler, and
            // callers receive the original JSONException.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it, since invoke cannot declare checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no runtime check and the original throwable is thrown
        // unchanged.
        throw (T) thrown;
    }

    /** The widget of a widget JSON object, or null for null (INSTANCE's invoke). */
    public static Object fromJson(Object json) {
        return INSTANCE.invoke(json);
    }
}
