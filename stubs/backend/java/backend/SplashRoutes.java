package backend;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Launch calls: the worker's settings (seed settings with the worker's own values, the tab names in
 * the worker's language, the language prompt while the worker's state asks for it), the push token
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
            // The tab names in the worker's language, where the seed has them (settings_by_language).
            JsonObject own = call.store().seed.getAsJsonObject("settings_by_language").getAsJsonObject(user.language);
            if (own != null) {
                own.entrySet().forEach(e -> settings.add(e.getKey(), e.getValue().deepCopy()));
            }
            // Asked to choose the app language (language_prompt, set for the worker); choosing one clears it.
            if (Boolean.TRUE.equals(user.state.get("language_prompt"))) {
                settings.addProperty("show_language_prompt", true);
            }
            settings.addProperty("onboarding_status", user.onboarded ? "completed" : "pending");
            // The notification badge follows the worker's stored notifications.
            settings.addProperty("unread_notifications_count", NotificationRoutes.unreadCount(call.store(), user));
            if (!settings.has("verification_status")) {
                // Verified once KYC stored an Aadhaar number and a payout account.
                JsonObject verification = new JsonObject();
                verification.addProperty("is_verified", HomeRoutes.isVerified(user));
                settings.add("verification_status", verification);
            }
            HomeRoutes.addSettings(call, settings);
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
