package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Calls for the More page: the worker's profile (name and phone of the account, the uploaded
 * picture, the verification badge), a call-back request (stored; a second one while the first is
 * open is not stored again) and logout (the token is revoked).
 */
final class MoreRoutes implements SaathiBackend.Routes {
    /** A call-back request stays open this long. */
    private static final long CALLBACK_OPEN_MILLIS = 24L * 60 * 60 * 1000;

    @Override
    public void register(SaathiBackend backend) {
        backend.get("api/profile", call -> {
            Store.User user = call.user;
            JsonObject seed = seed(call);
            Map<String, Object> profile = new LinkedHashMap<>();
            String name = user.name == null ? "" : user.name.trim();
            int space = name.indexOf(' ');
            profile.put("first_name", space < 0 ? name : name.substring(0, space));
            profile.put("last_name", space < 0 ? "" : name.substring(space + 1).trim());
            profile.put("name", name);
            profile.put("phone_number", user.phone);
            synchronized (user.state) {
                profile.put("upi_id", user.state.get("upi_id"));
            }
            Map<?, ?> picture = ImageUploadRoutes.profilePicture(user);
            profile.put("photo_url", picture == null ? null : picture.get("url"));
            profile.put("verification_image", seed.get(HomeRoutes.isVerified(user) ? "verified_image" : "unverified_image").getAsString());
            profile.put("strings_map", SaathiBackend.GSON.fromJson(seed.get("strings_map"), Map.class));
            return profile;
        });

        backend.post("api/more/request-callback", call -> {
            String source = call.field("source");
            String screen = call.field("screen_name");
            JsonElement reason = call.json().get("reason");
            long now = System.currentTimeMillis();
            synchronized (call.user.state) {
                List<Map<String, Object>> requests = callbackRequests(call.user);
                for (Map<String, Object> request : requests) {
                    if (now - (Long) request.get("requested_at") < CALLBACK_OPEN_MILLIS) {
                        return Map.of("message", seed(call).get("callback_pending_message").getAsString());
                    }
                }
                Map<String, Object> request = new LinkedHashMap<>();
                request.put("source", source);
                request.put("screen_name", screen);
                request.put("reason", reason == null || reason.isJsonNull() ? null : reason.getAsString());
                request.put("phone", call.user.phone);
                request.put("requested_at", now);
                requests.add(request);
            }
            return Map.of("message", seed(call).get("callback_message").getAsString());
        });

        backend.post("api/logout", call -> {
            call.store().revokeToken(call.user);
            return Map.of("message", seed(call).get("logout_message").getAsString());
        });
    }

    private static JsonObject seed(SaathiBackend.Call call) {
        return call.store().seed.getAsJsonObject("more");
    }

    /** The worker's call-back requests, oldest first. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> callbackRequests(Store.User user) {
        synchronized (user.state) {
            return (List<Map<String, Object>>) user.state.computeIfAbsent("callback_requests", key -> new ArrayList<Map<String, Object>>());
        }
    }
}
