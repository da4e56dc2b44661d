package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Calls for scratch cards ("TelvoRio"). Cards are earned per worker: the welcome campaigns give
 * their cards on first use, and a per-referral campaign gives one card for every referral the
 * worker added. A card is revealed once (the reward is drawn by weight from its campaign, and a
 * coupon code is made for it then); revealing it again gives the same reward. A revealed card
 * with a reward can be claimed until its reward expires.
 */
final class ScratchCardRoutes implements SaathiBackend.Routes {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final ZoneId ZONE = ZoneId.of("Asia/Kolkata");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    /** Card ids are unique over all workers. */
    private static final AtomicInteger NEXT_ID = new AtomicInteger(5001);

    /** One earned card of a worker. */
    static final class Card {
        final int id;
        final String campaign;
        final String reference;
        final long earnedAt;
        final long expiresAt;
        JsonObject reward;
        String couponCode;
        long revealedAt;
        long rewardExpiresAt;
        boolean claimed;

        Card(int id, String campaign, String reference, long earnedAt, long expiresAt) {
            this.id = id;
            this.campaign = campaign;
            this.reference = reference;
            this.earnedAt = earnedAt;
            this.expiresAt = expiresAt;
        }

        boolean revealed() {
            return reward != null;
        }

        boolean hasValue() {
            return reward != null && !(reward.has("no_value") && reward.get("no_value").getAsBoolean());
        }
    }

    @Override
    public void register(SaathiBackend backend) {
        backend.get("api/scratch-cards/details", call -> seed(call).getAsJsonObject("details").deepCopy());

        backend.get("api/scratch-cards/unscratched", call -> {
            long now = System.currentTimeMillis();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Card card : cards(call)) {
                if (!card.revealed() && card.expiresAt > now) {
                    out.add(unscratched(call, card));
                }
            }
            return out;
        });

        backend.get("api/scratch-cards", call -> {
            int page = number(call.query.get("page"), 1);
            int pageSize = number(call.query.get("page_size"), 10);
            if (page < 1 || pageSize < 1) {
                throw new SaathiBackend.ApiError(400, "invalid_page", "page and page_size must be positive");
            }
            // Revealed cards, the latest revealed first.
            List<Card> revealed = new ArrayList<>();
            for (Card card : cards(call)) {
                if (card.revealed()) {
                    revealed.add(card);
                }
            }
            revealed.sort((a, b) -> Long.compare(b.revealedAt, a.revealedAt));
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = (page - 1) * pageSize; i < Math.min(revealed.size(), page * pageSize); i++) {
                out.add(info(call, revealed.get(i)));
            }
            return out;
        });

        backend.post("api/scratch-cards/reveal", call -> {
            int id = cardId(call);
            synchronized (call.user.state) {
                Card card = card(call, id);
                if (!card.revealed()) {
                    if (card.expiresAt <= System.currentTimeMillis()) {
                        throw new SaathiBackend.ApiError(410, "card_expired", "This scratch card has expired");
                    }
                    JsonObject campaign = campaign(call, card.campaign);
                    card.reward = draw(campaign.getAsJsonArray("rewards"));
                    card.revealedAt = System.currentTimeMillis();
                    card.rewardExpiresAt = card.revealedAt + days(campaign, "reward_valid_days", 30);
                    if (card.hasValue()) {
                        card.couponCode = couponCode(card.reward.has("coupon_prefix")
                                ? card.reward.get("coupon_prefix").getAsString() : "SAA");
                    }
                }
                return info(call, card);
            }
        });

        backend.post("api/scratch-cards/claim", call -> {
            int id = cardId(call);
            synchronized (call.user.state) {
                Card card = card(call, id);
                if (!card.revealed()) {
                    throw new SaathiBackend.ApiError(409, "not_scratched", "Scratch the card first");
                }
                if (!card.hasValue()) {
                    throw new SaathiBackend.ApiError(409, "no_reward", "This card has no reward to claim");
                }
                if (!card.claimed && card.rewardExpiresAt <= System.currentTimeMillis()) {
                    throw new SaathiBackend.ApiError(410, "reward_expired", "This reward has expired");
                }
                card.claimed = true;
                return info(call, card);
            }
        });
    }

    private static JsonObject seed(SaathiBackend.Call call) {
        return call.store().seed.getAsJsonObject("scratch_cards");
    }

    private static JsonObject campaign(SaathiBackend.Call call, String key) {
        return seed(call).getAsJsonObject("campaigns").getAsJsonObject(key);
    }

    private static long days(JsonObject campaign, String key, int fallback) {
        int days = campaign.has(key) ? campaign.get(key).getAsInt() : fallback;
        return days * 24L * 60 * 60 * 1000;
    }

    /**
     * The worker's cards, after giving the ones earned since the last call: the welcome cards
     * once, and one card of each per-referral campaign for every referral added.
     */
    @SuppressWarnings("unchecked")
    static List<Card> cards(SaathiBackend.Call call) {
        Store.User user = call.user;
        List<Map<String, Object>> referrals = HomeRoutes.referrals(user);
        synchronized (user.state) {
            List<Card> cards = (List<Card>) user.state.computeIfAbsent("scratch_cards", key -> new ArrayList<Card>());
            long now = System.currentTimeMillis();
            JsonObject campaigns = seed(call).getAsJsonObject("campaigns");
            if (!user.state.containsKey("scratch_cards_welcome_given")) {
                for (JsonElement key : seed(call).getAsJsonArray("welcome_campaigns")) {
                    JsonObject campaign = campaigns.getAsJsonObject(key.getAsString());
                    int count = campaign.has("count") ? campaign.get("count").getAsInt() : 1;
                    for (int i = 0; i < count; i++) {
                        cards.add(new Card(NEXT_ID.getAndIncrement(), key.getAsString(), null, now,
                                now + days(campaign, "expiry_days", 30)));
                    }
                }
                user.state.put("scratch_cards_welcome_given", Boolean.TRUE);
            }
            for (Map.Entry<String, JsonElement> entry : campaigns.entrySet()) {
                JsonObject campaign = entry.getValue().getAsJsonObject();
                if (!campaign.has("per_referral") || !campaign.get("per_referral").getAsBoolean()) {
                    continue;
                }
                for (int i = 0; i < referrals.size(); i++) {
                    String reference = entry.getKey() + ":" + i;
                    boolean given = false;
                    for (Card card : cards) {
                        if (reference.equals(card.reference)) {
                            given = true;
                            break;
                        }
                    }
                    if (!given) {
                        cards.add(new Card(NEXT_ID.getAndIncrement(), entry.getKey(), reference, now,
                                now + days(campaign, "expiry_days", 15)));
                    }
                }
            }
            return new ArrayList<>(cards);
        }
    }

    private static Card card(SaathiBackend.Call call, int id) {
        for (Card card : cards(call)) {
            if (card.id == id) {
                return card;
            }
        }
        throw new SaathiBackend.ApiError(404, "card_not_found", "No such scratch card");
    }

    private static int cardId(SaathiBackend.Call call) throws IOException {
        String id = fields(call).get("id");
        if (id == null || id.isEmpty()) {
            throw new SaathiBackend.ApiError(400, "missing_id", "id is required");
        }
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            throw new SaathiBackend.ApiError(400, "invalid_id", "id must be a number");
        }
    }

    /** The body's fields: a form's (application/x-www-form-urlencoded) or a JSON object's. */
    static Map<String, String> fields(SaathiBackend.Call call) throws IOException {
        String text = new String(call.bytes(), StandardCharsets.UTF_8).trim();
        Map<String, String> fields = new LinkedHashMap<>();
        if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                fields.put(entry.getKey(), entry.getValue().isJsonNull() ? null : entry.getValue().getAsString());
            }
        } else if (!text.isEmpty()) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static int number(String value, int fallback) {
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new SaathiBackend.ApiError(400, "invalid_number", value + " is not a number");
        }
    }

    /** A reward of the campaign, drawn by the rewards' weights. */
    private static JsonObject draw(com.google.gson.JsonArray rewards) {
        int total = 0;
        for (JsonElement reward : rewards) {
            total += weight(reward.getAsJsonObject());
        }
        int pick = RANDOM.nextInt(total);
        for (JsonElement reward : rewards) {
            pick -= weight(reward.getAsJsonObject());
            if (pick < 0) {
                return reward.getAsJsonObject().deepCopy();
            }
        }
        throw new IllegalStateException("no reward drawn");
    }

    private static int weight(JsonObject reward) {
        return reward.has("weight") ? Math.max(0, reward.get("weight").getAsInt()) : 1;
    }

    private static String couponCode(String prefix) {
        StringBuilder code = new StringBuilder(prefix).append('-');
        for (int i = 0; i < 8; i++) {
            code.append(CODE_CHARS.charAt(RANDOM.nextInt(CODE_CHARS.length())));
        }
        return code.toString();
    }

    private static String date(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZONE).toLocalDate().format(DATE);
    }

    /** An unscratched card (the app's UnScratchCardInfo). */
    private static Map<String, Object> unscratched(SaathiBackend.Call call, Card card) {
        JsonObject campaign = campaign(call, card.campaign);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", card.id);
        out.put("title", "SCRATCH TO WIN");
        out.put("scratch_msg", text(campaign, "scratch_msg"));
        out.put("expiry_title", "Expires on");
        out.put("expiry_date", date(card.expiresAt));
        out.put("reference_type", text(campaign, "reference_type"));
        out.put("reference_name", text(campaign, "reference_name"));
        out.put("color", text(campaign, "color"));
        return out;
    }

    /** A revealed card with its reward (the app's ScratchCardInfo). */
    private static Map<String, Object> info(SaathiBackend.Call call, Card card) {
        JsonObject campaign = campaign(call, card.campaign);
        JsonObject reward = card.reward;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", card.id);
        out.put("image", text(reward, "image"));
        out.put("title", text(reward, "title"));
        out.put("subtitle", text(reward, "subtitle"));
        out.put("description", text(reward, "description"));
        out.put("coupon_code", card.couponCode);
        String status;
        if (!card.hasValue()) {
            status = "no_value";
        } else if (card.claimed) {
            status = "Claimed";
        } else if (card.rewardExpiresAt <= System.currentTimeMillis()) {
            status = "Expired";
        } else {
            status = "Valid till " + LocalDate.ofInstant(Instant.ofEpochMilli(card.rewardExpiresAt), ZONE).format(DATE);
        }
        out.put("status", status);
        boolean actionable = !card.hasValue() || !"Expired".equals(status);
        out.put("button_text", actionable ? text(reward, "button_text") : null);
        out.put("button_text_english", text(reward, "button_text_english"));
        out.put("button_redirect", text(reward, "button_redirect"));
        out.put("coupon_group_name", text(campaign, "coupon_group_name"));
        out.put("campaign_name", text(campaign, "campaign_name"));
        out.put("color", text(campaign, "color"));
        return out;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
