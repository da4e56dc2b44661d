package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Calls for sharing the referral link ("referral one-to-many"). Every worker gets a referral code
 * and a link made from it on first use; the share texts per platform carry the code. Each share
 * the worker makes (platform and chosen app) is recorded, and the answer gives the text to share
 * and what to copy to the clipboard. The platforms' share cards (image_url paths under media/share/)
 * are served as JPEGs from this host, as a media host serves them (no token).
 */
final class ShareRoutes implements SaathiBackend.Routes {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    @Override
    public void register(SaathiBackend backend) {
        backend.get("api/share/content", call -> {
            JsonObject seed = seed(call);
            String code = referralCode(call.user);
            JsonObject out = new JsonObject();
            for (String key : new String[] {"title", "subtitle", "caption", "image_url", "whatsapp_icon",
                    "facebook_icon", "instagram_icon", "share_text", "is_copy_link_button_enabled"}) {
                out.add(key, seed.get(key).deepCopy());
            }
            JsonObject link = seed.getAsJsonObject("branch_link_info").deepCopy();
            JsonObject control = new JsonObject();
            control.addProperty("referral_code", code);
            control.addProperty("worker_id", String.valueOf(call.user.id));
            link.add("control_params", control);
            link.addProperty("saathi_link", link(call, code));
            out.add("branch_link_info", link);
            JsonObject content = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("share_content").entrySet()) {
                JsonObject platform = entry.getValue().getAsJsonObject().deepCopy();
                platform.addProperty("text", text(call, entry.getKey(), code));
                JsonElement image = platform.get("image_url");
                if (image != null && !image.isJsonNull() && !image.getAsString().startsWith("http")) {
                    platform.addProperty("image_url", backend.url() + image.getAsString());
                }
                content.add(entry.getKey(), platform);
            }
            out.add("share_content", content);
            return out;
        });

        backend.post("api/share/record", call -> {
            String platform = call.field("platform_type");
            JsonElement target = call.json().get("identifier_type");
            if (!seed(call).getAsJsonObject("share_content").has(platform)) {
                throw new SaathiBackend.ApiError(400, "unknown_platform", "No share content for " + platform);
            }
            String code = referralCode(call.user);
            Map<String, Object> share = new LinkedHashMap<>();
            share.put("platform_type", platform);
            share.put("identifier_type", target == null || target.isJsonNull() ? null : target.getAsString());
            share.put("link", link(call, code));
            share.put("shared_at", System.currentTimeMillis());
            synchronized (call.user.state) {
                shares(call.user).add(share);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("text", text(call, platform, code));
            answer.put("copy_type", seed(call).getAsJsonObject("copy_types").get(platform).getAsString());
            return answer;
        });

        // The share cards the content names, to whoever loads their URL.
        byte[] card = card();
        backend.files("media/share/", "image/jpeg", path -> path.endsWith(".jpg") ? card : null);
    }

    /** One share card: a plain orange card, as JPEG bytes. */
    private static byte[] card() {
        BufferedImage image = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(0xFF6719));
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static JsonObject seed(SaathiBackend.Call call) {
        return call.store().seed.getAsJsonObject("share");
    }

    /** The worker's referral code, made on first use. */
    static String referralCode(Store.User user) {
        synchronized (user.state) {
            return (String) user.state.computeIfAbsent("share_referral_code", key -> {
                StringBuilder code = new StringBuilder("SA");
                for (int i = 0; i < 6; i++) {
                    code.append(CODE_CHARS.charAt(RANDOM.nextInt(CODE_CHARS.length())));
                }
                return code.toString();
            });
        }
    }

    /** The shares the worker made, oldest first. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> shares(Store.User user) {
        synchronized (user.state) {
            return (List<Map<String, Object>>) user.state.computeIfAbsent("shares", key -> new ArrayList<Map<String, Object>>());
        }
    }

    private static String link(SaathiBackend.Call call, String code) {
        return seed(call).get("link_base").getAsString() + code;
    }

    private static String text(SaathiBackend.Call call, String platform, String code) {
        JsonElement text = seed(call).getAsJsonObject("share_content").getAsJsonObject(platform).get("text");
        return text == null || text.isJsonNull() ? null : text.getAsString().replace("{code}", code);
    }
}
