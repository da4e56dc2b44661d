package backend;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Launch calls: the worker's settings (seed settings with the worker's own values), the push token
 * and the support chat restore id.
 */
final class SplashRoutes implements SaathiBackend.Routes {
    @Override
    public void register(SaathiBackend backend) {
        backend.get("api/settings", call -> {
            Store.User user = call.user;
            JsonObject settings = call.store().seed.getAsJsonObject("settings").deepCopy();
            settings.addProperty("user_id", String.valueOf(user.id));
            settings.addProperty("worker_id", user.id);
            settings.addProperty("user_name", user.name);
            settings.addProperty("preferred_app_language", user.language);
            settings.addProperty("onboarding_status", user.onboarded ? "completed" : "pending");
            // The notification badge follows the worker's stored notifications.
            settings.addProperty("unread_notifications_count", NotificationRoutes.unreadCount(call.store(), user));
            if (!settings.has("verification_status")) {
                // Verified once KYC stored an Aadhaar number and a payout account.
                JsonObject verification = new JsonObject();
                verification.addProperty("is_verified", HomeRoutes.isVerified(user));
                settings.add("verification_status", verification);
            }
            return settings;
        });
        backend.post("api/push-token", call -> {
            String token = call.field("fcm_token");
            call.user.state.put("fcm_token", token);
            return Map.of("fcm_token", token);
        });
        backend.get("api/support/freshchat", call -> {
            Map<String, Object> chat = new java.util.LinkedHashMap<>();
            chat.put("freshchat_restore_id", call.user.state.get("freshchat_restore_id"));
            chat.put("freshchat_external_id", call.user.id);
            return chat;
        });
    }
}
