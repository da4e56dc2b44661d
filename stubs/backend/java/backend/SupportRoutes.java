package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Calls for the support screen: its texts, and the support chat's restore id the app sends once
 * the chat made one (stored per worker; the settings and api/support/freshchat give it back so
 * the chat resumes the same conversation).
 */
final class SupportRoutes implements SaathiBackend.Routes {
    @Override
    public void register(SaathiBackend backend) {
        backend.get("api/support/info", call -> call.store().seed.getAsJsonObject("support").deepCopy());

        backend.post("api/support/freshchat", call -> {
            Map<String, String> fields = ScratchCardRoutes.fields(call);
            String restoreId = fields.get("freshchat_restore_id");
            if (restoreId == null || restoreId.isBlank()) {
                throw new SaathiBackend.ApiError(400, "missing_freshchat_restore_id", "freshchat_restore_id is required");
            }
            synchronized (call.user.state) {
                call.user.state.put("freshchat_restore_id", restoreId);
            }
            Map<String, Object> chat = new LinkedHashMap<>();
            chat.put("freshchat_restore_id", restoreId);
            chat.put("freshchat_external_id", call.user.id);
            return chat;
        });
    }
}
