package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Calls for the home feed and the profile picture. The feed is built from the worker's state: the
 * profile (name, the picture kept by ImageUploadRoutes, verified when the KYC calls stored an
 * Aadhaar number and a payout account), the stats and the Saathi program level from the stored
 * referrals (their shifts against the referral milestones), the pending alert and the nudges that
 * still apply, the PAN deadline countdown while no PAN is stored, and the app-update card when the
 * app's version is older than the latest. Banners, stories and texts come from the seed
 * (stubs/backend/seed/home.json, keys "home_*").
 */
final class HomeRoutes implements SaathiBackend.Routes {
    @Override
    public void register(SaathiBackend backend) {
        backend.get("api/home/feed", call -> {
            JsonObject seed = call.store().seed;
            List<Map<String, Object>> referrals = referrals(call.user);
            boolean verified = isVerified(call.user);

            Map<String, Object> feed = new LinkedHashMap<>();
            feed.put("profile", profile(call, verified));
            feed.put("story_data", storyData(call, referrals));
            feed.put("carousel_data", seed.get("home_carousel"));
            feed.put("stats_data", stats(call, referrals));
            feed.put("tds_count_down_data", tdsCountdown(call));
            feed.put("app_update", appUpdate(call));
            feed.put("update_profile_banner", pendingAlert(call));
            feed.put("nudge_carousel_data", nudges(call, verified, referrals));
            feed.put("saathi_program", program(call, referrals));
            feed.put("single_banner", seed.get("home_single_banner"));
            feed.put("translations", seed.get("home_translations"));
            return feed;
        });
    }

    /** A text of the home screen from the seed. */
    static String text(SaathiBackend.Call call, String key) {
        JsonElement value = call.store().seed.getAsJsonObject("home_texts").get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** Verified: the KYC calls stored an Aadhaar number and a UPI id or a bank account. */
    static boolean isVerified(Store.User user) {
        synchronized (user.state) {
            return user.state.get("aadhar_number") != null
                    && (user.state.get("upi_id") != null || user.state.get("bank_account") != null);
        }
    }

    /** The referrals the worker added (kept by the referral calls), oldest first; empty when none. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> referrals(Store.User user) {
        synchronized (user.state) {
            Object stored = user.state.get("referrals");
            if (stored == null) {
                return Collections.emptyList();
            }
            synchronized (stored) {
                return new ArrayList<>((List<Map<String, Object>>) stored);
            }
        }
    }

    private static long shifts(Map<String, Object> referral) {
        Object shifts = referral.get("num_of_shifts");
        return shifts instanceof Number ? ((Number) shifts).longValue() : 0L;
    }

    /** The milestones a referral pays for: the referral rate card's when there is one, else home's. */
    private static JsonArray milestones(SaathiBackend.Call call) {
        JsonObject seed = call.store().seed;
        JsonObject rateCard = seed.getAsJsonObject("referrals_rate_card");
        if (rateCard != null && rateCard.has("milestones")) {
            return rateCard.getAsJsonArray("milestones");
        }
        return seed.getAsJsonArray("home_referral_milestones");
    }

    private static long earned(SaathiBackend.Call call, List<Map<String, Object>> referrals) {
        JsonArray milestones = milestones(call);
        long amount = 0;
        for (Map<String, Object> referral : referrals) {
            long shifts = shifts(referral);
            for (JsonElement element : milestones) {
                JsonObject milestone = element.getAsJsonObject();
                if (shifts >= milestone.get("no_of_shifts").getAsLong()) {
                    amount += milestone.get("amount").getAsLong();
                }
            }
        }
        return amount;
    }

    private static Map<String, Object> profile(SaathiBackend.Call call, boolean verified) {
        Map<String, Object> profile = new LinkedHashMap<>();
        String name = call.user.name;
        profile.put("title", name == null || name.isEmpty() ? text(call, "default_name") : name);
        profile.put("subtitle", text(call, verified ? "verified" : "not_verified"));
        Map<?, ?> picture = ImageUploadRoutes.profilePicture(call.user);
        profile.put("image_url", picture != null ? picture.get("url")
                : call.store().seed.get("home_default_profile_image").getAsString());
        return profile;
    }

    private static Object storyData(SaathiBackend.Call call, List<Map<String, Object>> referrals) {
        JsonObject story = call.store().seed.getAsJsonObject("home_story_data").deepCopy();
        JsonObject dynamic = new JsonObject();
        dynamic.addProperty("name", call.user.name);
        dynamic.addProperty("referred", String.valueOf(referrals.size()));
        story.add("dynamic_data", dynamic);
        return story;
    }

    private static Map<String, Object> stat(int id, String title, String value, String appLink) {
        Map<String, Object> stat = new LinkedHashMap<>();
        stat.put("id", id);
        stat.put("title", title);
        stat.put("value", value);
        Map<String, Object> redirect = new LinkedHashMap<>();
        redirect.put("app_link", appLink);
        redirect.put("branch_link", null);
        stat.put("redirect_url", redirect);
        return stat;
    }

    /** Counts from the stored referrals: referred, working (some shifts), shifts and money earned. */
    private static Map<String, Object> stats(SaathiBackend.Call call, List<Map<String, Object>> referrals) {
        long working = 0;
        long shifts = 0;
        for (Map<String, Object> referral : referrals) {
            long s = shifts(referral);
            shifts += s;
            if (s > 0) {
                working++;
            }
        }
        List<Object> list = new ArrayList<>();
        list.add(stat(1, text(call, "stats_referred"), String.valueOf(referrals.size()), "exampleapp://referrals"));
        list.add(stat(2, text(call, "stats_working"), String.valueOf(working), "exampleapp://referrals"));
        list.add(stat(3, text(call, "stats_shifts"), String.valueOf(shifts), "exampleapp://referrals"));
        list.add(stat(4, text(call, "stats_earned"), "₹" + earned(call, referrals), "exampleapp://payout"));
        Map<String, Object> stats = new LinkedHashMap<>();
        stats.put("title", text(call, "stats_title"));
        stats.put("audio", null);
        stats.put("list", list);
        return stats;
    }

    /** Days and hours left to the PAN deadline, while the worker has no PAN stored and it is ahead. */
    private static Object tdsCountdown(SaathiBackend.Call call) {
        synchronized (call.user.state) {
            if (call.user.state.get("pan_number") != null) {
                return null;
            }
        }
        OffsetDateTime deadline = OffsetDateTime.parse(call.store().seed.get("home_tds_deadline").getAsString());
        Duration left = Duration.between(OffsetDateTime.now(deadline.getOffset()), deadline);
        if (left.isNegative() || left.isZero()) {
            return null;
        }
        Map<String, Object> countdown = new LinkedHashMap<>();
        countdown.put("trigger_date", (int) left.toDays());
        countdown.put("trigger_time", (int) (left.toHours() % 24));
        countdown.put("days_text", text(call, "tds_days"));
        countdown.put("hours_text", text(call, "tds_hours"));
        countdown.put("title", text(call, "tds_title"));
        countdown.put("button_text", text(call, "tds_button"));
        return countdown;
    }

    /**
     * The latest release: the seed's, or the newer one announced to this worker (user.state
     * "app_update": latest_version_code, update_type "immediate" or "flexible").
     */
    static JsonObject latestRelease(SaathiBackend.Call call) {
        JsonObject release = call.store().seed.getAsJsonObject("home_app_update").deepCopy();
        synchronized (call.user.state) {
            Object announced = call.user.state.get("app_update");
            if (announced instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) announced).entrySet()) {
                    release.add(String.valueOf(entry.getKey()), new Gson().toJsonTree(entry.getValue()));
                }
            }
        }
        return release;
    }

    /** The latest release when the app's version code (X-App-VersionCode) is older, else null. */
    private static JsonObject newerRelease(SaathiBackend.Call call) {
        JsonObject release = latestRelease(call);
        String header = call.exchange.getRequestHeaders().getFirst("X-App-VersionCode");
        long version;
        try {
            version = header == null ? 0 : Long.parseLong(header.trim());
        } catch (NumberFormatException e) {
            version = 0;
        }
        return version >= release.get("latest_version_code").getAsLong() ? null : release;
    }

    /** The update card when the app's version code is older than the latest. */
    private static Object appUpdate(SaathiBackend.Call call) {
        JsonObject card = newerRelease(call);
        if (card == null) {
            return null;
        }
        card.remove("latest_version_code");
        card.remove("update_type");
        return card;
    }

    /**
     * The worker's values in the settings the home screen reads: the update type while a newer
     * release is out (the seed's "no_update" otherwise), and the count of referrals so far.
     */
    static void addSettings(SaathiBackend.Call call, JsonObject settings) {
        JsonObject release = newerRelease(call);
        if (release != null) {
            settings.add("update_type", release.get("update_type"));
        }
        JsonObject props = new JsonObject();
        props.addProperty("referred_so_far", String.valueOf(referrals(call.user).size()));
        settings.add("mixpanel_props", props);
    }

    /** What the worker still has to give: the Aadhaar number first, then a profile picture. */
    private static Object pendingAlert(SaathiBackend.Call call) {
        String type;
        synchronized (call.user.state) {
            if (call.user.state.get("aadhar_number") == null) {
                type = "aadhaar_number";
            } else if (call.user.state.get("profile_picture") == null) {
                type = "profile_picture";
            } else {
                return null;
            }
        }
        JsonObject alert = call.store().seed.getAsJsonObject("home_pending_alerts").getAsJsonObject(type).deepCopy();
        alert.addProperty("type", type);
        return alert;
    }

    /** The nudges that still apply: KYC while not verified, the first referral while there is none. */
    private static Object nudges(SaathiBackend.Call call, boolean verified, List<Map<String, Object>> referrals) {
        JsonObject seed = call.store().seed.getAsJsonObject("home_nudges");
        JsonArray list = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("list")) {
            JsonObject nudge = element.getAsJsonObject().deepCopy();
            JsonElement needs = nudge.remove("needs");
            String need = needs == null || needs.isJsonNull() ? null : needs.getAsString();
            boolean applies = need == null
                    || ("kyc_incomplete".equals(need) && !verified)
                    || ("no_referrals".equals(need) && referrals.isEmpty());
            if (applies) {
                list.add(nudge);
            }
        }
        if (list.isEmpty()) {
            return null;
        }
        JsonObject nudges = new JsonObject();
        nudges.add("slide_interval", seed.get("slide_interval"));
        nudges.add("list", list);
        return nudges;
    }

    /**
     * The Saathi program: the worker's referral count against the level thresholds; current is the
     * highest level reached (its progress the worker's count), next the one after it, none at the top.
     */
    private static Object program(SaathiBackend.Call call, List<Map<String, Object>> referrals) {
        JsonArray levels = call.store().seed.getAsJsonArray("home_program_levels");
        int count = referrals.size();
        JsonObject current = null;
        JsonObject next = null;
        for (JsonElement element : levels) {
            JsonObject level = element.getAsJsonObject();
            if (level.get("progress").getAsInt() <= count) {
                current = level;
            } else if (next == null) {
                next = level;
            }
        }
        Map<String, Object> program = new LinkedHashMap<>();
        program.put("title", text(call, "program_title"));
        program.put("audio", null);
        program.put("image_url", call.store().seed.get("home_program_image").getAsString());
        program.put("description", text(call, "program_description"));
        if (current != null) {
            JsonObject reached = current.deepCopy();
            reached.addProperty("progress", count);
            program.put("current_onboarding_data", reached);
        }
        program.put("next_onboarding_data", next);
        return program;
    }
}
