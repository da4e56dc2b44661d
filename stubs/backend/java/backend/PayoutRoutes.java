package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Calls for payouts, settlement and transactions. Each worker has a ledger (in the worker's
 * state, "payout_ledger"): credits for the referral milestones their referrals reached (read from
 * the referrals ReferralRoutes stores) and for the seed's campaign rewards, debits for
 * withdrawals and advances (WithdrawalRoutes). Balances, held and withdrawable amounts, earnings
 * by period, the history (filtered and paged) and each transaction's details are all computed
 * from the stored ledger. The payout screen's sections are added to the referral settlement
 * (ReferralRoutes' api/referrals/settlement) by {@link #addPayoutSections}.
 */
final class PayoutRoutes implements SaathiBackend.Routes {
    /** Days, months and quarters are counted in India's time. */
    static final ZoneId ZONE = ZoneId.of("Asia/Kolkata");
    private static final DateTimeFormatter WHEN = DateTimeFormatter.ofPattern("d MMM yyyy, h:mm a", Locale.ENGLISH);

    /** Per backend instance: the next transaction id (ids are unique across workers). */
    private static final Map<Store, long[]> NEXT_IDS = Collections.synchronizedMap(new WeakHashMap<>());

    @Override
    public void register(SaathiBackend backend) {
        // One page of the worker's transactions, newest first, for a filter id.
        backend.get("api/payout/transactions", call -> {
            int page = positive(call, "page", 1);
            int pageSize = positive(call, "page_size", 10);
            String filter = call.query.get("filter");
            checkFilter(call, filter);
            List<Map<String, Object>> matching = filtered(call, filter, Long.MIN_VALUE, Long.MAX_VALUE);
            List<Object> items = new ArrayList<>();
            int from = (page - 1) * pageSize;
            for (int i = from; i < Math.min(matching.size(), from + pageSize); i++) {
                items.add(row(call, matching.get(i)));
            }
            return items;
        });
        // The transactions of a time range (start and end in epoch milliseconds) for a filter key.
        backend.get("api/payout/transaction-info", call -> {
            long start = longParam(call, "start");
            long end = longParam(call, "end");
            if (end < start) {
                throw new SaathiBackend.ApiError(400, "invalid_range", "end must not be before start");
            }
            String key = call.query.get("key");
            checkFilter(call, key);
            List<Object> orders = new ArrayList<>();
            for (Map<String, Object> entry : filtered(call, key, start, end)) {
                orders.add(row(call, entry));
            }
            Map<String, Object> history = new LinkedHashMap<>();
            history.put("title", text(call, "history_title"));
            history.put("audio", null);
            history.put("orders", orders);
            return history;
        });
        // One of the worker's transactions by its ledger id.
        backend.get("api/payout/transactions/{id}", call -> details(call, entry(call, call.path.get("id"))));
        // A reward by its campaign and reward type (and coupon group when the reward has one).
        backend.get("api/payout/rewards/{campaign_id}", call -> {
            String campaign = call.path.get("campaign_id");
            String rewardType = call.query.get("reward_type");
            String couponGroup = call.query.get("coupon_group_id");
            List<Map<String, Object>> ledger = ledger(call);
            for (int i = ledger.size() - 1; i >= 0; i--) {
                Map<String, Object> entry = ledger.get(i);
                boolean matches = campaign.equals(String.valueOf(entry.get("campaign_id")))
                        && (rewardType == null || rewardType.isEmpty() || rewardType.equals(entry.get("reward_type")))
                        && (entry.get("coupon_group_id") == null || couponGroup == null
                        || couponGroup.equals(String.valueOf(entry.get("coupon_group_id"))));
                if (matches) {
                    return details(call, entry);
                }
            }
            throw new SaathiBackend.ApiError(404, "reward_not_found", "No reward for campaign " + campaign);
        });
        // The earnings of a period (a tier breakdown filter id) by source.
        backend.get("api/payout/earnings", call -> earnings(call, call.query.get("filter")));
    }

    // ── The payout screen ──

    /**
     * Adds the payout screen's parts to the referral settlement answer: the withdrawable, held and
     * TDS amounts and the withdraw button, the history preview with its filters, the earnings
     * breakdown filters, the PAN nudge and TDS countdown when no PAN is on file, the KYC flags and
     * the screen's texts; the amount earned becomes the ledger's total earnings.
     */
    @SuppressWarnings("unchecked")
    static void addPayoutSections(SaathiBackend.Call call, Map<String, Object> answer) {
        Balance balance = balance(call);
        boolean pan = call.user.state.get("pan_number") != null;
        JsonObject settings = settings(call);

        Object overview = answer.get("overview");
        if (overview instanceof Map) {
            Object earned = ((Map<String, Object>) overview).get("amount_earned");
            if (earned instanceof Map) {
                ((Map<String, Object>) earned).put("value", (float) balance.earned);
            }
            ((Map<String, Object>) overview).put("see_last_year_earnings", text(call, "see_last_year"));
        }

        Object settlementData = answer.get("settlement_data");
        if (settlementData instanceof Map) {
            Map<String, Object> settlement = (Map<String, Object>) settlementData;
            settlement.put("hold_amount", (float) balance.held);
            settlement.put("tds_amount", (float) tds(call, balance.withdrawable));
            Map<String, Object> button = new LinkedHashMap<>();
            button.put("text", text(call, balance.withdrawable > 0 ? "withdraw_button" : "withdraw_disabled"));
            button.put("enabled", balance.withdrawable > 0);
            settlement.put("button_data", button);
        }

        Map<String, Object> withdraw = new LinkedHashMap<>();
        withdraw.put("title", text(call, "withdraw_title"));
        withdraw.put("withdrawable_amount", rupees(balance.withdrawable));
        withdraw.put("button", text(call, "withdraw_button"));
        answer.put("withdraw_details", withdraw);

        List<Object> preview = new ArrayList<>();
        List<Map<String, Object>> all = filtered(call, "all", Long.MIN_VALUE, Long.MAX_VALUE);
        for (int i = 0; i < Math.min(all.size(), settings.get("history_preview_size").getAsInt()); i++) {
            preview.add(row(call, all.get(i)));
        }
        Map<String, Object> history = new LinkedHashMap<>();
        history.put("title", text(call, "history_title"));
        history.put("see_more_text", text(call, "see_more"));
        history.put("orders", preview);
        history.put("filters", filters(call, "payout_transaction_filters", "all"));
        answer.put("transaction_data", history);

        Map<String, Object> breakdown = new LinkedHashMap<>();
        breakdown.put("title", text(call, "breakdown_title"));
        breakdown.put("earnings_filter", filters(call, "payout_earnings_filters", "this_month"));
        answer.put("tier_breakdown_data", breakdown);

        int tdsPercent = settings.get("tds_percent_without_pan").getAsInt();
        Map<String, Object> nudge = new LinkedHashMap<>();
        nudge.put("title", text(call, "pan_nudge_title"));
        nudge.put("subtitle", String.format(text(call, "pan_nudge_subtitle"), tdsPercent));
        List<Object> items = new ArrayList<>();
        items.add(panItem(call, text(call, "pan_with"), balance.withdrawable, true));
        items.add(panItem(call, text(call, "pan_without"), balance.withdrawable - tdsWithoutPan(call, balance.withdrawable), false));
        nudge.put("list", items);
        nudge.put("withdraw_now", text(call, "pan_withdraw_now"));
        nudge.put("fill_pan", text(call, "pan_fill"));
        nudge.put("pan_unavailable", text(call, "pan_unavailable"));
        nudge.put("show_pan_nudge", !pan);
        nudge.put("no_pan_story_handle", settings.get("no_pan_story_handle").getAsString());
        answer.put("fill_pan_nudge_data", nudge);

        if (!pan) {
            // Counts down to the end of the current quarter, when TDS is filed.
            LocalDateTime now = LocalDateTime.now(ZONE);
            YearMonth quarterEnd = YearMonth.of(now.getYear(), ((now.getMonthValue() - 1) / 3 + 1) * 3);
            LocalDateTime end = quarterEnd.atEndOfMonth().plusDays(1).atStartOfDay();
            long hours = java.time.Duration.between(now, end).toHours();
            Map<String, Object> countdown = new LinkedHashMap<>();
            countdown.put("trigger_date", (int) Math.min(99, hours / 24));
            countdown.put("trigger_time", (int) (hours % 24));
            countdown.put("days_text", text(call, "tds_days"));
            countdown.put("hours_text", text(call, "tds_hours"));
            countdown.put("title", String.format(text(call, "tds_title"), tdsPercent));
            countdown.put("button_text", text(call, "tds_button"));
            answer.put("tds_count_down_data", countdown);
        }

        Map<String, Object> kyc = new LinkedHashMap<>();
        kyc.put("upi_present", call.user.state.get("upi_id") != null);
        kyc.put("aadhar_present", call.user.state.get("aadhar_number") != null);
        kyc.put("bank_present", call.user.state.get("bank_account") != null);
        kyc.put("pan_present", pan);
        answer.put("kyc_info", kyc);
        answer.put("pan_card_available", pan);

        Map<String, Object> translations = new LinkedHashMap<>();
        translations.put("refer_now", text(call, "refer_now"));
        translations.put("history_title", text(call, "history_title"));
        translations.put("nothing_to_show", "No transactions yet");
        answer.put("translations", translations);
    }

    private static Map<String, Object> panItem(SaathiBackend.Call call, String title, double amount, boolean withPan) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("title", title);
        item.put("is_title_bold", withPan);
        item.put("amount", (float) amount);
        item.put("image_url", withPan ? settings(call).get("pan_nudge_image").getAsString() : null);
        item.put("amount_text_color", withPan ? "#2E7D32" : "#C62828");
        item.put("background_color", withPan ? "#E8F5E9" : "#FFEBEE");
        return item;
    }

    /** The filter list of a seed key, the one with the given id selected. */
    private static List<Object> filters(SaathiBackend.Call call, String seedKey, String selected) {
        List<Object> out = new ArrayList<>();
        for (JsonElement element : call.store().seed.getAsJsonArray(seedKey)) {
            JsonObject filter = element.getAsJsonObject().deepCopy();
            filter.addProperty("is_selected", filter.get("id").getAsString().equals(selected));
            out.add(filter);
        }
        return out;
    }

    // ── Earnings ──

    /** Earnings of a period by source: referral milestones, campaigns (advances are not earnings). */
    private static Object earnings(SaathiBackend.Call call, String filter) {
        LocalDate today = LocalDate.now(ZONE);
        long from;
        long to = Long.MAX_VALUE;
        String key = filter == null || filter.isEmpty() ? "this_month" : filter;
        switch (key) {
            case "this_month":
                from = today.withDayOfMonth(1).atStartOfDay(ZONE).toInstant().toEpochMilli();
                break;
            case "last_month":
                from = today.withDayOfMonth(1).minusMonths(1).atStartOfDay(ZONE).toInstant().toEpochMilli();
                to = today.withDayOfMonth(1).atStartOfDay(ZONE).toInstant().toEpochMilli() - 1;
                break;
            case "all_time":
                from = Long.MIN_VALUE;
                break;
            default:
                throw new SaathiBackend.ApiError(400, "invalid_filter", "Unknown filter " + filter);
        }
        Map<String, Double> byCategory = new LinkedHashMap<>();
        double total = 0;
        java.util.Set<Object> workers = new java.util.HashSet<>();
        for (Map<String, Object> entry : ledger(call)) {
            long at = ((Number) entry.get("created_at")).longValue();
            if (!"credit".equals(entry.get("type")) || at < from || at > to) {
                continue;
            }
            double amount = ((Number) entry.get("amount")).doubleValue();
            total += amount;
            byCategory.merge((String) entry.get("category"), amount, Double::sum);
            if (entry.get("referral_id") != null) {
                workers.add(entry.get("referral_id"));
            }
        }
        JsonObject colors = call.store().seed.getAsJsonObject("payout_category_colors");
        List<Object> breakup = new ArrayList<>();
        for (Map.Entry<String, Double> part : byCategory.entrySet()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("amount", part.getValue().floatValue());
            row.put("color", colors.has(part.getKey()) ? colors.get(part.getKey()).getAsString() : "#607D8B");
            row.put("text", categoryName(call, part.getKey()));
            breakup.add(row);
        }
        Map<String, Object> earnings = new LinkedHashMap<>();
        earnings.put("total_earnings_amount", (float) total);
        earnings.put("total_earning_text", text(call, "total_earnings"));
        earnings.put("onboarded_workers_count", String.valueOf(workers.size()));
        earnings.put("onboarded_workers_text", text(call, "onboarded_workers"));
        earnings.put("amount_breakup", breakup);
        return earnings;
    }

    private static String categoryName(SaathiBackend.Call call, String category) {
        for (JsonElement element : call.store().seed.getAsJsonArray("payout_transaction_filters")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(category)) {
                return element.getAsJsonObject().get("value").getAsString();
            }
        }
        return category;
    }

    // ── The ledger ──

    /** What the ledger gives: earned (all credits), the balance, the part on hold and what can be withdrawn. */
    static final class Balance {
        double earned;
        double balance;
        double held;
        double withdrawable;
    }

    static Balance balance(SaathiBackend.Call call) {
        long holdFrom = System.currentTimeMillis() - settings(call).get("hold_days").getAsLong() * 24L * 3600_000L;
        Balance balance = new Balance();
        for (Map<String, Object> entry : ledger(call)) {
            double amount = ((Number) entry.get("amount")).doubleValue();
            if ("credit".equals(entry.get("type"))) {
                balance.earned += amount;
                balance.balance += amount;
                // A referral reward is held for the first days after it is earned.
                if ("referral".equals(entry.get("category")) && ((Number) entry.get("created_at")).longValue() > holdFrom) {
                    balance.held += amount;
                }
            } else {
                balance.balance -= amount;
            }
        }
        balance.withdrawable = Math.max(0, Math.floor(balance.balance - balance.held));
        return balance;
    }

    /** The TDS a withdrawal of this amount would have deducted, given the worker's PAN. */
    static double tds(SaathiBackend.Call call, double amount) {
        boolean pan = call.user.state.get("pan_number") != null;
        int percent = settings(call).get(pan ? "tds_percent_with_pan" : "tds_percent_without_pan").getAsInt();
        return Math.round(amount * percent) / 100.0;
    }

    private static double tdsWithoutPan(SaathiBackend.Call call, double amount) {
        return Math.round(amount * settings(call).get("tds_percent_without_pan").getAsInt()) / 100.0;
    }

    /**
     * Credits a reward (for example a leaderboard prize) once per key; campaignId, rewardType and
     * couponGroupId (any may be null) let the reward's details be found by them.
     */
    static Map<String, Object> credit(SaathiBackend.Call call, String key, String category, String title, String subtitle,
                                      double amount, Integer campaignId, String rewardType, Long couponGroupId) {
        synchronized (call.user.state) {
            for (Map<String, Object> entry : ledger(call)) {
                if (key.equals(entry.get("key"))) {
                    return entry;
                }
            }
            Map<String, Object> entry = newEntry(call, "credit", category, title, subtitle, amount, System.currentTimeMillis());
            entry.put("key", key);
            entry.put("campaign_id", campaignId);
            entry.put("reward_type", rewardType);
            entry.put("coupon_group_id", couponGroupId);
            ledger(call).add(entry);
            return entry;
        }
    }

    /**
     * Records a debit (a withdrawal or an advance) and returns it; details are kept for the
     * transaction's details screen.
     */
    static Map<String, Object> debit(SaathiBackend.Call call, String category, String title, String subtitle,
                                     double amount, Map<String, Object> details) {
        synchronized (call.user.state) {
            Map<String, Object> entry = newEntry(call, "debit", category, title, subtitle, amount, System.currentTimeMillis());
            entry.put("details", details);
            ledger(call).add(entry);
            return entry;
        }
    }

    /**
     * The worker's ledger, newest last, brought up to date first: the seed's rewards are credited
     * once, and every referral milestone reached is credited once.
     */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> ledger(SaathiBackend.Call call) {
        synchronized (call.user.state) {
            List<Map<String, Object>> ledger = (List<Map<String, Object>>) call.user.state
                    .computeIfAbsent("payout_ledger", k -> new ArrayList<Map<String, Object>>());
            java.util.Set<Object> keys = new java.util.HashSet<>();
            for (Map<String, Object> entry : ledger) {
                keys.add(entry.get("key"));
            }
            for (JsonElement element : call.store().seed.getAsJsonArray("payout_seed_ledger")) {
                JsonObject seed = element.getAsJsonObject();
                String key = seed.get("key").getAsString();
                if (keys.add(key)) {
                    long at = System.currentTimeMillis() - seed.get("days_ago").getAsLong() * 24L * 3600_000L;
                    Map<String, Object> entry = newEntry(call, "credit", seed.get("category").getAsString(),
                            seed.get("title").getAsString(), seed.get("subtitle").getAsString(), seed.get("amount").getAsDouble(), at);
                    entry.put("key", key);
                    entry.put("campaign_id", seed.get("campaign_id").getAsInt());
                    entry.put("reward_type", seed.get("reward_type").getAsString());
                    ledger.add(entry);
                }
            }
            Object referrals = call.user.state.get("referrals");
            JsonObject rateCard = call.store().seed.getAsJsonObject("referrals_rate_card");
            if (referrals instanceof List && rateCard != null) {
                for (Object item : new ArrayList<>((List<Object>) referrals)) {
                    Map<String, Object> referral = (Map<String, Object>) item;
                    long shifts = ((Number) referral.getOrDefault("num_of_shifts", 0L)).longValue();
                    for (JsonElement element : rateCard.getAsJsonArray("milestones")) {
                        JsonObject milestone = element.getAsJsonObject();
                        String key = "referral:" + referral.get("id") + ":" + milestone.get("id").getAsInt();
                        if (shifts >= milestone.get("no_of_shifts").getAsLong() && keys.add(key)) {
                            Map<String, Object> entry = newEntry(call, "credit", "referral",
                                    String.format(text(call, "referral_title"), referral.get("name")),
                                    milestone.get("title").getAsString(), milestone.get("amount").getAsDouble(),
                                    System.currentTimeMillis());
                            entry.put("key", key);
                            entry.put("referral_id", referral.get("id"));
                            entry.put("reward_type", "referral_milestone");
                            ledger.add(entry);
                        }
                    }
                }
            }
            ledger.sort((a, b) -> Long.compare(((Number) a.get("created_at")).longValue(), ((Number) b.get("created_at")).longValue()));
            return ledger;
        }
    }

    private static Map<String, Object> newEntry(SaathiBackend.Call call, String type, String category, String title,
                                                String subtitle, double amount, long at) {
        long id;
        synchronized (NEXT_IDS) {
            long[] next = NEXT_IDS.computeIfAbsent(call.store(), s -> new long[]{70001});
            id = next[0]++;
        }
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("id", id);
        entry.put("key", type + ":" + id);
        entry.put("type", type);
        entry.put("category", category);
        entry.put("title", title);
        entry.put("subtitle", subtitle);
        entry.put("amount", amount);
        entry.put("created_at", at);
        entry.put("reference_number", "SAT" + id);
        entry.put("account_id", call.user.id);
        entry.put("status", "success");
        return entry;
    }

    /** The ledger entries of a filter and a time range, newest first. */
    private static List<Map<String, Object>> filtered(SaathiBackend.Call call, String filter, long from, long to) {
        String key = filter == null || filter.isEmpty() ? "all" : filter;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> entry : ledger(call)) {
            long at = ((Number) entry.get("created_at")).longValue();
            boolean inFilter = key.equals("all") || key.equals(entry.get("type")) || key.equals(entry.get("category"));
            if (inFilter && at >= from && at <= to) {
                out.add(entry);
            }
        }
        Collections.reverse(out);
        return out;
    }

    private static void checkFilter(SaathiBackend.Call call, String filter) {
        if (filter == null || filter.isEmpty()) {
            return;
        }
        for (JsonElement element : call.store().seed.getAsJsonArray("payout_transaction_filters")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(filter)) {
                return;
            }
        }
        throw new SaathiBackend.ApiError(400, "invalid_filter", "Unknown filter " + filter);
    }

    /** A ledger entry as the history lists it (TransactionData): debits carry a minus sign. */
    private static Map<String, Object> row(SaathiBackend.Call call, Map<String, Object> entry) {
        boolean credit = "credit".equals(entry.get("type"));
        double amount = ((Number) entry.get("amount")).doubleValue();
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", entry.get("id"));
        row.put("title", entry.get("title"));
        row.put("subtitle", when(entry) + " · " + entry.get("subtitle"));
        row.put("amount", (float) (credit ? amount : -amount));
        row.put("image_url", settings(call).get(credit ? "credit_image" : "debit_image").getAsString());
        row.put("show_more", true);
        return row;
    }

    /** The details screen of an entry (TransactionDetails): label and value rows. */
    @SuppressWarnings("unchecked")
    private static Object details(SaathiBackend.Call call, Map<String, Object> entry) {
        boolean credit = "credit".equals(entry.get("type"));
        List<Object> rows = new ArrayList<>();
        rows.add(info("Transaction", (String) entry.get("title")));
        rows.add(info("Amount", (credit ? "+ " : "- ") + rupees(((Number) entry.get("amount")).doubleValue())));
        rows.add(info("Type", credit ? "Money in" : "Money out"));
        rows.add(info("Category", categoryName(call, (String) entry.get("category"))));
        rows.add(info("Date", when(entry)));
        rows.add(info("Reference number", (String) entry.get("reference_number")));
        rows.add(info("Status", "success".equals(entry.get("status")) ? "Successful" : String.valueOf(entry.get("status"))));
        if (entry.get("campaign_id") != null) {
            rows.add(info("Campaign", String.valueOf(entry.get("campaign_id"))));
        }
        if (entry.get("reward_type") != null) {
            rows.add(info("Reward", String.valueOf(entry.get("reward_type"))));
        }
        Object extra = entry.get("details");
        if (extra instanceof Map) {
            for (Map.Entry<String, Object> detail : ((Map<String, Object>) extra).entrySet()) {
                rows.add(info(detail.getKey(), String.valueOf(detail.getValue())));
            }
        }
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("title", text(call, "details_title"));
        details.put("image_url", settings(call).get(credit ? "credit_image" : "debit_image").getAsString());
        details.put("data", rows);
        return details;
    }

    private static Map<String, Object> info(String label, String value) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("label", label);
        row.put("value", value);
        return row;
    }

    private static Map<String, Object> entry(SaathiBackend.Call call, String id) {
        for (Map<String, Object> entry : ledger(call)) {
            if (String.valueOf(entry.get("id")).equals(id)) {
                return entry;
            }
        }
        throw new SaathiBackend.ApiError(404, "transaction_not_found", "No such transaction: " + id);
    }

    private static String when(Map<String, Object> entry) {
        return Instant.ofEpochMilli(((Number) entry.get("created_at")).longValue()).atZone(ZONE).format(WHEN);
    }

    static String rupees(double amount) {
        return amount == Math.floor(amount) ? "₹" + (long) amount : String.format(Locale.ENGLISH, "₹%.2f", amount);
    }

    private static JsonObject settings(SaathiBackend.Call call) {
        return call.store().seed.getAsJsonObject("payout_settings");
    }

    static String text(SaathiBackend.Call call, String key) {
        return call.store().seed.getAsJsonObject("payout_texts").get(key).getAsString();
    }

    private static int positive(SaathiBackend.Call call, String name, int fallback) {
        String value = call.query.get(name);
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            int number = Integer.parseInt(value);
            if (number < 1) {
                throw new NumberFormatException();
            }
            return number;
        } catch (NumberFormatException e) {
            throw new SaathiBackend.ApiError(400, "invalid_" + name, name + " must be a positive number");
        }
    }

    private static long longParam(SaathiBackend.Call call, String name) {
        String value = call.query.get(name);
        try {
            return Long.parseLong(value == null ? "" : value);
        } catch (NumberFormatException e) {
            throw new SaathiBackend.ApiError(400, "invalid_" + name, name + " must be a time in milliseconds");
        }
    }
}
