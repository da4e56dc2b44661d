/*
 * Turns an ads JSON object into an AdsConfig. b resolves the provider name, reads the optional
 * config block into an AdsConfigUnitPath and the optional settings block into an AdsSettings. It
 * then merges both with the top-level startAdsAt, frequency, maxCount and enabled values, and a
 * fixed fallback replaces any piece that is missing. A null input yields null, and any Throwable
 * raised while parsing leaves b through sneakyThrow with its own type. The shared instance is
 * published twice, as instance and INSTANCE, and b keeps no state between calls.
 */
package ads;

import org.json.JSONObject;

import A8.j_2;
import json.JsonUtils;
import types.AdProvider;
import z8.l_2;

public final class AdsConfigParser extends j_2 implements l_2 {

    /**
     * Built with an arity argument of 1, matching the single JSON value that b takes.
     */
    public static final AdsConfigParser instance = new AdsConfigParser(1);

    /** The shared instance under the name the widget parser uses. */
    public static final AdsConfigParser INSTANCE = instance;

    public AdsConfigParser(int arity) {
        super(arity);
    }

    /**
     * The input must be a JSONObject or null. Any other type fails the cast with
     * ClassCastException, which the catch rethrows as it is.
     */
    @Override
    public final Object b(Object input) {
        try {
            JSONObject json = (JSONObject) input;
            AdsSettings settings = null;
            Object result = null;
            if (json != null) {
                String providerName = JsonUtils.getString("provider", "", json);
                AdProvider defaultProvider = AdProvider.STORIFYME;
                AdProvider provider;
                // A null name leaves provider null. Otherwise the name is checked against
                // STORIFYME, then ADMANAGER, then ADSENSE, and a name that passes none of the
                // three checks becomes CUSTOM, so an unrecognised provider string never fails the
                // parse.
                if (providerName == null) {
                    provider = null;
                } else if (j4.a_2.e(providerName, "STORIFYME")) {
                    provider = defaultProvider;
                } else {
                    provider = AdProvider.ADMANAGER;
                    if (!j4.a_2.e(providerName, "ADMANAGER")) {
                        provider = AdProvider.ADSENSE;
                        if (!j4.a_2.e(providerName, "ADSENSE")) {
                            provider = AdProvider.CUSTOM;
                        }
                    }
                }
                // Only the null-name case reaches this fallback, so a missing provider key
                // resolves to STORIFYME.
                AdProvider resolvedProvider = provider == null ? defaultProvider : provider;
                JSONObject configJson = JsonUtils.getJsonObject(json, "config", null);
                AdsConfigUnitPath unitPath;
                if (configJson != null) {
                    String path;
                    // Without the has check, getString would throw JSONException for a missing
                    // key. A config block without adUnitPath and a missing config block both end
                    // as an empty adUnitPath at the constructor call.
                    if (configJson.has("adUnitPath")) {
                        path = configJson.getString("adUnitPath");
                    } else {
                        path = "";
                    }
                    String safePath = path == null ? "" : path;
                    unitPath = new AdsConfigUnitPath(safePath);
                } else {
                    unitPath = null;
                }
                JSONObject settingsJson = JsonUtils.getJsonObject(json, "settings", null);
                if (settingsJson != null) {
                    String label = JsonUtils.getString("adLabel", "", settingsJson);
                    String safeLabel = label == null ? "" : label;
                    String background = JsonUtils.getString("adLabelBackground", "", settingsJson);
                    String safeBackground = background == null ? "" : background;
                    String color = JsonUtils.getString("adLabelColor", "", settingsJson);
                    String safeColor = color == null ? "" : color;
                    // Inside a settings block the fallbacks passed are false and 0. An empty
                    // settings object therefore gives allowAdSkip false and minAutoAdvance 0,
                    // while leaving the block out gives true and 10.
                    boolean skipAllowed = JsonUtils.getBoolean("allowAdSkip", settingsJson, false);
                    int minAdvance = JsonUtils.getInt(0, "minAutoAdvance", settingsJson);
                    int fontSize = JsonUtils.getInt(0, "adLabelFontSize", settingsJson);
                    settings = new AdsSettings(minAdvance, fontSize, safeLabel, safeBackground, safeColor, skipAllowed);
                }
                int startAdsAt = JsonUtils.getInt(0, "startAdsAt", json);
                int frequency = JsonUtils.getInt(0, "frequency", json);
                int maxCount = JsonUtils.getInt(0, "maxCount", json);
                boolean enabled = JsonUtils.getBoolean("enabled", json, false);
                String adLabel;
                // With no settings block, adLabel, adLabelBackground and adLabelColor all become
                // empty strings.
                if (settings == null || (adLabel = settings.adLabel) == null) {
                    adLabel = "";
                }
                String adLabelBackground;
                if (settings == null || (adLabelBackground = settings.adLabelBackground) == null) {
                    adLabelBackground = "";
                }
                String adLabelColor;
                if (settings == null || (adLabelColor = settings.adLabelColor) == null) {
                    adLabelColor = "";
                }
                // Without a settings block skipping is allowed and the default timings apply.
                boolean allowAdSkip = settings != null ? settings.allowAdSkip : true;
                int minAutoAdvance = settings != null ? settings.minAutoAdvance : 10;
                // Example: with no settings block the config gets minAutoAdvance 10 and
                // adLabelFontSize 12. A settings block with adLabelFontSize 14 passes 14 through
                // unchanged.
                int adLabelFontSize = settings != null ? settings.adLabelFontSize : 12;
                String adUnitPath;
                if (unitPath == null || (adUnitPath = unitPath.adUnitPath) == null) {
                    adUnitPath = "";
                }
                result = new AdsConfig(resolvedProvider, startAdsAt, frequency, maxCount, enabled, adLabel,
                        adLabelBackground, adLabelColor, allowAdSkip, minAutoAdvance, adLabelFontSize, adUnitPath);
            }
            // Stays null only when the input was null; otherwise it holds the new AdsConfig.
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw never runs. It exists only so the compiler
            // sees b ending on every path without a checked-exception clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased, so the
        // original Throwable is thrown with its own class and stack trace.
        throw (T) thrown;
    }
}
