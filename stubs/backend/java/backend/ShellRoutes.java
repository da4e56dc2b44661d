package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Calls for the home shell: settings refresh (the shell reloads api/settings, see SplashRoutes),
 * screen views, status by screen name, the leaderboard/reward nudge, location tracking.
 *
 * Seed: shell_screen_stories (the story each screen auto-opens: the names a screen is known by, as
 * its title or its destination name, and the story) and shell_nudges (nudges with the time window
 * in which they are offered). Per worker: the screens seen (shell_screen_views, by name, with the
 * count and the last time), the nudges already shown (shell_nudges_shown) and the location reports
 * received (shell_locations), the screens whose status was asked (shell_status_asked).
 */
final class ShellRoutes implements SaathiBackend.Routes {
    @Override
    public void register(SaathiBackend backend) {
        // The state of a screen the worker opened: the story it auto-opens, if any.
        backend.get("api/shell/screen-status", call -> {
            String name = call.query.get("screen_name");
            if (name == null || name.isBlank()) {
                throw new SaathiBackend.ApiError(400, "missing_screen_name", "screen_name is required");
            }
            List<String> asked = statusAsked(call.user);
            synchronized (asked) {
                asked.add(name);
            }
            return screenResponse(call.store().seed, name);
        });

        // A screen view: counted for the worker, answered with the screen's story.
        backend.post("api/shell/screen-views", call -> {
            JsonObject body = call.json();
            String id = string(body, "screen_id");
            String name = string(body, "screen_name");
            if (id == null && name == null) {
                throw new SaathiBackend.ApiError(400, "missing_screen", "screen_id or screen_name is required");
            }
            String key = name != null ? name : id;
            Map<String, Map<String, Object>> views = views(call.user);
            synchronized (views) {
                Map<String, Object> view = views.computeIfAbsent(key, k -> new LinkedHashMap<>());
                view.put("screen_id", id);
                view.put("screen_name", name);
                view.put("count", ((Number) view.getOrDefault("count", 0)).intValue() + 1);
                view.put("last_viewed_at", Instant.now().toString());
            }
            return name != null ? screenResponse(call.store().seed, name) : Map.of();
        });

        // The screens the worker has seen, for the record.
        backend.get("api/shell/screen-views", call -> {
            Map<String, Map<String, Object>> views = views(call.user);
            synchronized (views) {
                return new ArrayList<>(views.values());
            }
        });

        // The next nudge: the first one in its time window that this worker has not been shown.
        backend.get("api/shell/nudge", call -> {
            JsonArray nudges = call.store().seed.getAsJsonArray("shell_nudges");
            Set<String> shown = shown(call.user);
            Instant now = Instant.now();
            synchronized (shown) {
                for (JsonElement element : nudges) {
                    JsonObject nudge = element.getAsJsonObject();
                    String type = nudge.get("type").getAsString();
                    if (shown.contains(type) || !inWindow(nudge, now)) {
                        continue;
                    }
                    shown.add(type);
                    JsonObject answer = nudge.deepCopy();
                    answer.remove("starts_at");
                    answer.remove("ends_at");
                    return answer;
                }
            }
            return null;
        });

        // One location report, stored as sent.
        backend.post("api/shell/locations", call -> {
            JsonObject body = call.json();
            Double lat = number(body, "lat");
            Double lng = number(body, "long");
            if (lat != null && (lat < -90 || lat > 90) || lng != null && (lng < -180 || lng > 180)) {
                throw new SaathiBackend.ApiError(400, "invalid_location", "Latitude or longitude out of range");
            }
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("lat", lat);
            report.put("long", lng);
            report.put("event_ref_type", string(body, "event_ref_type"));
            report.put("event_ref_id", number(body, "event_ref_id") == null ? null : number(body, "event_ref_id").intValue());
            report.put("recorded_at", Instant.now().toString());
            List<Map<String, Object>> locations = locations(call.user);
            synchronized (locations) {
                locations.add(report);
                report.put("id", locations.size());
            }
            return report;
        });

        // The location reports stored for the worker.
        backend.get("api/shell/locations", call -> {
            List<Map<String, Object>> locations = locations(call.user);
            synchronized (locations) {
                return new ArrayList<>(locations);
            }
        });
    }

    /** {story: ...} for the screen known by this name, or {} when the screen has no story. */
    private static Map<String, Object> screenResponse(JsonObject seed, String screenName) {
        String wanted = normalize(screenName);
        for (JsonElement element : seed.getAsJsonArray("shell_screen_stories")) {
            JsonObject entry = element.getAsJsonObject();
            for (JsonElement screen : entry.getAsJsonArray("screens")) {
                if (normalize(screen.getAsString()).equals(wanted)) {
                    return Map.of("story", entry.getAsJsonObject("story").deepCopy());
                }
            }
        }
        return Map.of();
    }

    /** Screen names compare without case, spaces or underscores ("Home page" = "home_page"). */
    private static String normalize(String name) {
        return name.trim().toLowerCase(Locale.ROOT).replaceAll("[\\s_-]+", "");
    }

    private static boolean inWindow(JsonObject nudge, Instant now) {
        String start = string(nudge, "starts_at");
        String end = string(nudge, "ends_at");
        return (start == null || !now.isBefore(Instant.parse(start))) && (end == null || now.isBefore(Instant.parse(end)));
    }

    private static String string(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() || value.getAsString().isEmpty() ? null : value.getAsString();
    }

    private static Double number(JsonObject body, String key) {
        JsonElement value = body.get(key);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        try {
            return value.getAsDouble();
        } catch (NumberFormatException e) {
            throw new SaathiBackend.ApiError(400, "invalid_" + key, key + " must be a number");
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> views(Store.User user) {
        synchronized (user.state) {
            return (Map<String, Map<String, Object>>) user.state.computeIfAbsent("shell_screen_views", k -> new LinkedHashMap<>());
        }
    }

    @SuppressWarnings("unchecked")
    private static Set<String> shown(Store.User user) {
        synchronized (user.state) {
            return (Set<String>) user.state.computeIfAbsent("shell_nudges_shown", k -> new LinkedHashSet<>());
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> locations(Store.User user) {
        synchronized (user.state) {
            return (List<Map<String, Object>>) user.state.computeIfAbsent("shell_locations", k -> new ArrayList<>());
        }
    }

    @SuppressWarnings("unchecked")
    private static List<String> statusAsked(Store.User user) {
        synchronized (user.state) {
            return (List<String>) user.state.computeIfAbsent("shell_status_asked", k -> new ArrayList<>());
        }
    }
}
