package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Calls for tiers and the leaderboard (seed: tiers.json).
 *
 * <p>Tiers: the worker's tier is computed from the referrals the worker added this month (kept by
 * the referral calls in User.state "referrals"): the highest seed tier whose min_referrals the
 * count reaches. In the first grace_days of a month a worker whose last-month tier was higher
 * keeps it (grace period). A tier change is reported (notify_data.tier_change) when the computed
 * tier differs from the last one the worker was told (User.state "tier_last_told", the lowest
 * tier at first); a worker in the gold tier or above is told whether the KYC makes the worker
 * eligible for its payouts.
 *
 * <p>Leaderboard: each campaign ranks the seeded workers and every worker of the stand-in by the
 * campaign's metric (referrals this month, this week or in all); equal counts share a rank and
 * workers with none are unranked. The board, its position ranges (from the campaign's prize table)
 * and the workers of one range are cut from that ranking.
 */
final class TierRoutes implements SaathiBackend.Routes {
    /** Months and weeks are counted in India's time. */
    private static final ZoneId ZONE = ZoneId.of("Asia/Kolkata");

    @Override
    public void register(SaathiBackend backend) {
        backend.get("api/tiers/current", TierRoutes::currentTier);
        backend.get("api/leaderboard/settings", call -> {
            JsonObject type = type(call);
            Map<String, Object> settings = new LinkedHashMap<>();
            JsonArray groups = new JsonArray();
            for (JsonElement element : type.getAsJsonArray("groups")) {
                JsonObject group = element.getAsJsonObject();
                JsonObject out = new JsonObject();
                out.add("group", group.get("group"));
                out.add("heading", group.get("heading"));
                JsonArray campaigns = new JsonArray();
                for (JsonElement c : group.getAsJsonArray("campaigns")) {
                    JsonObject campaign = c.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.add("id", campaign.get("id"));
                    item.add("title", campaign.get("title"));
                    item.addProperty("is_selected", campaign.has("is_selected") && campaign.get("is_selected").getAsBoolean());
                    campaigns.add(item);
                }
                out.add("campaigns", campaigns);
                groups.add(out);
            }
            settings.put("groups", groups);
            settings.put("translations", type.getAsJsonObject("translations"));
            settings.put("kyc_info", kycInfo(call.user));
            return settings;
        });
        backend.get("api/leaderboard", TierRoutes::board);
        backend.get("api/leaderboard/ranges", TierRoutes::ranges);
        backend.get("api/leaderboard/range", call -> {
            JsonObject type = type(call);
            JsonObject campaign = campaign(call, type);
            Integer min = intParam(call, "position_min");
            Integer max = intParam(call, "position_max");
            if (min == null) {
                throw new SaathiBackend.ApiError(400, "missing_position_min", "position_min is required");
            }
            List<Map<String, Object>> workers = new ArrayList<>();
            for (Entry entry : ranking(call, campaign)) {
                if (entry.rank != null && entry.rank >= min && (max == null || entry.rank <= max)) {
                    workers.add(workerInfo(call, type, campaign, entry));
                }
            }
            return workers;
        });
        backend.get("api/leaderboard/prizes", call -> {
            JsonObject campaign = campaign(call, type(call));
            JsonObject prizes = prizeTable(call, campaign);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("header", prizes.get("header").getAsString());
            answer.put("referral_top_prizes", topPrizes(prizes));
            Map<String, Object> others = new LinkedHashMap<>();
            others.put("title", prizes.get("other_title").getAsString());
            others.put("position_text", prizes.get("other_position_text").getAsString());
            List<Object> list = new ArrayList<>();
            for (JsonElement element : prizes.getAsJsonArray("rows")) {
                JsonObject row = element.getAsJsonObject();
                if (row.get("min").getAsInt() > 3) {
                    list.add(prize(row));
                }
            }
            others.put("list", list);
            answer.put("referral_other_prizes", others);
            return answer;
        });
        backend.get("api/leaderboard/about", call -> {
            String id = call.query.get("campaign_id");
            if (id == null || !id.trim().matches("-?[0-9]+") || findCampaign(call, Integer.parseInt(id.trim())) == null) {
                throw new SaathiBackend.ApiError(404, "unknown_campaign", "No such leaderboard campaign");
            }
            JsonObject about = call.store().seed.getAsJsonObject("leaderboard_about").deepCopy();
            about.add("kyc_info", SaathiBackend.GSON.toJsonTree(kycInfo(call.user)));
            return about;
        });
    }

    // ---------------------------------------------------------------- tiers

    private static Object currentTier(SaathiBackend.Call call) {
        Store.User user = call.user;
        JsonObject texts = call.store().seed.getAsJsonObject("tiers_texts");
        JsonObject settings = call.store().seed.getAsJsonObject("tiers_settings");
        List<JsonObject> tiers = tiers(call);
        LocalDate today = LocalDate.now(ZONE);
        LocalDate monthStart = today.withDayOfMonth(1);
        LocalDate lastMonthStart = monthStart.minusMonths(1);
        List<Map<String, Object>> all = HomeRoutes.referrals(user);
        List<Long> thisMonth = createdBetween(all, monthStart, monthStart.plusMonths(1));
        List<Long> lastMonth = createdBetween(all, lastMonthStart, monthStart);

        JsonObject earned = tierFor(tiers, thisMonth.size());
        JsonObject lastMonthTier = tierFor(tiers, lastMonth.size());
        boolean grace = today.getDayOfMonth() <= settings.get("grace_days").getAsInt()
                && level(lastMonthTier) > level(earned);
        JsonObject current = grace ? lastMonthTier : earned;
        JsonObject next = tierAt(tiers, level(current) + 1);
        int count = thisMonth.size();

        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("header_image", current.get("header_image").getAsString());
        answer.put("tier_image", current.get("badge").getAsString());
        LocalDate since = grace
                ? reachedOn(lastMonth, current.get("min_referrals").getAsInt(), lastMonthStart)
                : reachedOn(thisMonth, current.get("min_referrals").getAsInt(), monthStart);
        answer.put("tier_start_date", String.format(text(texts, "tier_start_date"),
                since.format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH))));
        answer.put("onboarded_text", String.format(text(texts, "onboarded_text"), count));
        answer.put("referral_count", count);
        answer.put("scroll_progress_text", text(texts, "scroll_progress_text"));
        answer.put("stats_data", stats(texts, current, count, all.size()));
        answer.put("referral_count_steps", steps(settings, tiers, count));

        Map<String, Object> tierData = new LinkedHashMap<>();
        tierData.put("title", String.format(text(texts, "tier_data_title"), current.get("title").getAsString()));
        tierData.put("current_tier", tierInfo(current, null));
        tierData.put("next_tier", next == null ? null : tierInfo(next, null));
        if (next != null) {
            Map<String, Object> convert = new LinkedHashMap<>();
            convert.put("title", next.get("title").getAsString());
            convert.put("num_of_workers", String.format(text(texts, "convert_num_of_workers"), next.get("min_referrals").getAsInt() - count));
            convert.put("sub_text", String.format(text(texts, "convert_sub_text"), next.get("title").getAsString()));
            tierData.put("convert_tier", convert);
        } else {
            tierData.put("convert_tier", null);
        }
        answer.put("tier_data", tierData);

        int daysLeft = today.lengthOfMonth() - today.getDayOfMonth() + 1;
        Map<String, Object> monthEnd = new LinkedHashMap<>();
        monthEnd.put("title", text(texts, "month_end_title"));
        monthEnd.put("title_color", text(texts, "month_end_title_color"));
        monthEnd.put("duration", String.format(text(texts, "month_end_duration"), daysLeft));
        monthEnd.put("duration_color", text(texts, "month_end_duration_color"));
        monthEnd.put("days_left", daysLeft);
        monthEnd.put("days", text(texts, "month_end_days"));
        monthEnd.put("days_color", text(texts, "month_end_days_color"));
        answer.put("month_end_info", monthEnd);

        answer.put("notify_data", notifyData(call, texts, settings, tiers, current, earned, grace, count, today));
        answer.put("kyc_info", kycInfo(user));
        answer.put("refer_karo_text", text(texts, "refer_karo_text"));
        return answer;
    }

    /** The notices of this answer: a tier change not told yet, gold eligibility, the grace period. */
    private static Map<String, Object> notifyData(SaathiBackend.Call call, JsonObject texts, JsonObject settings,
                                                  List<JsonObject> tiers, JsonObject current, JsonObject earned,
                                                  boolean grace, int count, LocalDate today) {
        Map<String, Object> notify = new LinkedHashMap<>();
        int currentLevel = level(current);
        int told;
        synchronized (call.user.state) {
            Object stored = call.user.state.get("tier_last_told");
            told = stored == null ? level(tiers.get(0)) : ((Number) stored).intValue();
            call.user.state.put("tier_last_told", currentLevel);
        }
        if (told != currentLevel) {
            // The app shows upgrade or downgrade by comparing keys: a smaller key is a higher tier.
            Map<String, Object> change = new LinkedHashMap<>();
            change.put("key", tiers.size() - currentLevel + 1);
            String title = current.get("title").getAsString();
            String amount = rupees(current.get("amount").getAsLong());
            // Only the direction of this change is described; the app picks it by the keys.
            boolean upgrade = currentLevel > told;
            change.put("upgrade", !upgrade ? null : notifyInfo("tier_upgrade", current,
                    String.format(text(texts, "upgrade_title"), title),
                    String.format(text(texts, "upgrade_subtitle"), amount),
                    String.format(text(texts, "upgrade_caption"), title)));
            JsonObject previous = tierAt(tiers, told);
            change.put("downgrade", upgrade ? null : notifyInfo("tier_downgrade", current,
                    String.format(text(texts, "downgrade_title"), title),
                    String.format(text(texts, "downgrade_subtitle"), amount),
                    String.format(text(texts, "downgrade_caption"), Math.max(0, minOf(tiers, told) - count),
                            previous == null ? title : previous.get("title").getAsString())));
            change.put("continue_text", text(texts, "continue_text"));
            notify.put("tier_change", change);
        } else {
            notify.put("tier_change", null);
        }

        JsonObject gold = tierAt(tiers, settings.get("gold_level").getAsInt());
        if (gold != null && currentLevel >= level(gold)) {
            String goldTitle = gold.get("title").getAsString();
            Map<String, Object> eligibility = new LinkedHashMap<>();
            eligibility.put("key", HomeRoutes.isVerified(call.user) ? "eligible" : "ineligible");
            eligibility.put("eligible", notifyInfo("gold_eligible", current,
                    String.format(text(texts, "gold_eligible_title"), goldTitle),
                    String.format(text(texts, "gold_eligible_subtitle"), goldTitle), null));
            eligibility.put("ineligible", notifyInfo("gold_ineligible", current,
                    String.format(text(texts, "gold_ineligible_title"), goldTitle),
                    String.format(text(texts, "gold_ineligible_subtitle"), goldTitle), null));
            eligibility.put("continue_text", text(texts, "continue_text"));
            notify.put("gold_eligibility", eligibility);
        } else {
            notify.put("gold_eligibility", null);
        }

        if (grace) {
            String title = current.get("title").getAsString();
            LocalDate graceEnd = today.withDayOfMonth(settings.get("grace_days").getAsInt());
            Map<String, Object> info = notifyInfo("grace_" + today.withDayOfMonth(1), current,
                    String.format(text(texts, "grace_title"), title, graceEnd.format(DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH))),
                    String.format(text(texts, "grace_subtitle"), Math.max(0, current.get("min_referrals").getAsInt() - count), title),
                    text(texts, "grace_caption"));
            notify.put("grace_period", info);
        } else {
            notify.put("grace_period", null);
        }
        return notify;
    }

    private static Map<String, Object> notifyInfo(String key, JsonObject tier, String title, String subtitle, String caption) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("key", key);
        info.put("image_url", tier.get("image").getAsString());
        info.put("title", title);
        info.put("badge", tier.get("badge").getAsString());
        info.put("subtitle", subtitle);
        info.put("caption", caption);
        info.put("story_handle", null);
        info.put("redirect_url", null);
        info.put("tier_name", tier.get("title").getAsString());
        return info;
    }

    private static Map<String, Object> tierInfo(JsonObject tier, String numOfWorkers) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("title", tier.get("title").getAsString());
        info.put("amount", tier.get("amount").getAsFloat());
        info.put("sub_text", tier.get("sub_text").getAsString());
        info.put("button_text", tier.get("button_text").getAsString());
        info.put("num_of_workers", numOfWorkers);
        info.put("title_color", tier.get("title_color").getAsString());
        info.put("background", tier.getAsJsonArray("background"));
        info.put("rate_card_info", tier.getAsJsonObject("rate_card"));
        return info;
    }

    /**
     * One step per referral from 1 to a few past the top tier (or past the count, if higher):
     * reached steps show the onboarded picture and their number, the others their number in grey;
     * the step where a tier starts carries the tier's tag and its amounts.
     */
    private static List<Object> steps(JsonObject settings, List<JsonObject> tiers, int count) {
        int top = 0;
        for (JsonObject tier : tiers) {
            top = Math.max(top, tier.get("min_referrals").getAsInt());
        }
        int last = Math.max(top, count) + settings.get("extra_steps").getAsInt();
        List<Object> steps = new ArrayList<>();
        for (int step = 1; step <= last; step++) {
            Map<String, Object> data = new LinkedHashMap<>();
            if (step <= count) {
                data.put("image", settings.get("onboarded_image").getAsString());
                data.put("num_of_workers", step);
            } else {
                data.put("step", step);
                data.put("step_color", settings.get("step_color").getAsString());
            }
            for (JsonObject tier : tiers) {
                if (tier.get("min_referrals").getAsInt() == step) {
                    data.put("tag_text", tier.get("title").getAsString());
                    data.put("tag_bg", tier.getAsJsonArray("background"));
                    data.put("amount_one", tier.get("amount").getAsFloat());
                    data.put("amount_one_color", settings.get("amount_color").getAsString());
                    JsonObject rateCard = tier.getAsJsonObject("rate_card");
                    if (rateCard.has("max_amount")) {
                        data.put("amount_two", rateCard.get("max_amount").getAsFloat());
                        data.put("amount_two_color", settings.get("amount_color").getAsString());
                    }
                }
            }
            steps.add(data);
        }
        return steps;
    }

    private static Map<String, Object> stats(JsonObject texts, JsonObject tier, int month, int total) {
        Map<String, Object> stats = new LinkedHashMap<>();
        stats.put("title", text(texts, "stats_title"));
        stats.put("audio", null);
        List<Object> list = new ArrayList<>();
        list.add(stat(1, text(texts, "stat_month"), String.valueOf(month)));
        list.add(stat(2, text(texts, "stat_total"), String.valueOf(total)));
        list.add(stat(3, text(texts, "stat_tier"), tier.get("title").getAsString()));
        list.add(stat(4, text(texts, "stat_earning"), rupees(tier.get("amount").getAsLong())));
        stats.put("list", list);
        return stats;
    }

    private static Map<String, Object> stat(int id, String title, String value) {
        Map<String, Object> stat = new LinkedHashMap<>();
        stat.put("id", id);
        stat.put("title", title);
        stat.put("value", value);
        stat.put("redirect_url", null);
        return stat;
    }

    private static List<JsonObject> tiers(SaathiBackend.Call call) {
        List<JsonObject> tiers = new ArrayList<>();
        for (JsonElement element : call.store().seed.getAsJsonArray("tiers")) {
            tiers.add(element.getAsJsonObject());
        }
        tiers.sort(Comparator.comparingInt(TierRoutes::level));
        return tiers;
    }

    /** The highest tier whose threshold the count reaches (the lowest tier when none does). */
    private static JsonObject tierFor(List<JsonObject> tiers, int count) {
        JsonObject found = tiers.get(0);
        for (JsonObject tier : tiers) {
            if (count >= tier.get("min_referrals").getAsInt()) {
                found = tier;
            }
        }
        return found;
    }

    private static JsonObject tierAt(List<JsonObject> tiers, int level) {
        for (JsonObject tier : tiers) {
            if (level(tier) == level) {
                return tier;
            }
        }
        return null;
    }

    private static int minOf(List<JsonObject> tiers, int level) {
        JsonObject tier = tierAt(tiers, level);
        return tier == null ? 0 : tier.get("min_referrals").getAsInt();
    }

    private static int level(JsonObject tier) {
        return tier.get("level").getAsInt();
    }

    /** The creation times (sorted) of the referrals made from start (inclusive) to end (exclusive). */
    private static List<Long> createdBetween(List<Map<String, Object>> referrals, LocalDate start, LocalDate end) {
        long from = start.atStartOfDay(ZONE).toInstant().toEpochMilli();
        long to = end.atStartOfDay(ZONE).toInstant().toEpochMilli();
        List<Long> times = new ArrayList<>();
        for (Map<String, Object> referral : referrals) {
            Object created = referral.get("created_at");
            if (created instanceof Number) {
                long at = ((Number) created).longValue();
                if (at >= from && at < to) {
                    times.add(at);
                }
            }
        }
        times.sort(null);
        return times;
    }

    /** The day of the threshold-th referral of the period (the period's start for a threshold of 0). */
    private static LocalDate reachedOn(List<Long> times, int threshold, LocalDate periodStart) {
        if (threshold <= 0 || times.size() < threshold) {
            return periodStart;
        }
        return Instant.ofEpochMilli(times.get(threshold - 1)).atZone(ZONE).toLocalDate();
    }

    // ---------------------------------------------------------------- leaderboard

    /** One ranked worker: a seeded one or a worker of the stand-in. */
    private static final class Entry {
        final long id;
        final String name;
        final String profileUrl;
        final int count;
        Integer rank;

        Entry(long id, String name, String profileUrl, int count) {
            this.id = id;
            this.name = name;
            this.profileUrl = profileUrl;
            this.count = count;
        }
    }

    private static Object board(SaathiBackend.Call call) {
        JsonObject type = type(call);
        JsonObject campaign = campaign(call, type);
        JsonObject translations = type.getAsJsonObject("translations");
        JsonObject texts = type.getAsJsonObject("texts");
        List<Entry> ranking = ranking(call, campaign);

        List<Map<String, Object>> top = new ArrayList<>();
        for (Entry entry : ranking) {
            if (entry.rank != null && top.size() < 3) {
                top.add(workerInfo(call, type, campaign, entry));
            }
        }
        // A podium with someone on it shows three places; an empty place invites the worker.
        while (!top.isEmpty() && top.size() < 3) {
            top.add(new LinkedHashMap<>());
        }

        Entry me = null;
        Entry above = null;
        for (Entry entry : ranking) {
            if (entry.id == call.user.id) {
                me = entry;
                break;
            }
            if (entry.rank != null) {
                above = entry;
            }
        }
        Map<String, Object> userRank = workerInfo(call, type, campaign, me);
        String description;
        if (me.rank == null) {
            description = text(texts, "rank_none");
        } else if (me.rank == 1 || above == null) {
            description = text(texts, "rank_top");
        } else {
            description = String.format(text(texts, "rank_description"), above.count - me.count + 1, above.rank);
        }
        userRank.put("rank_description", description);
        userRank.put("button_text", text(texts, "know_more"));

        JsonObject prizes = prizeTable(call, campaign);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("user_rank", userRank);
        answer.put("top_performers", top);
        answer.put("translations", translations);
        answer.put("audio", null);
        answer.put("referral_prizes", topPrizes(prizes));
        // No past campaign results are kept, so there is no won prize to redirect to.
        answer.put("prize_redirect", null);
        answer.put("view_all_prizes", prizes.getAsJsonArray("rows").size() > 0 ? text(translations, "view_all_prizes") : null);
        return answer;
    }

    /**
     * The ranges below the podium: one per prize row after the top three, then one more of the
     * seeded size; the range holding the worker is selected and carries its workers.
     */
    private static Object ranges(SaathiBackend.Call call) {
        JsonObject type = type(call);
        JsonObject campaign = campaign(call, type);
        List<Entry> ranking = ranking(call, campaign);
        Integer myRank = null;
        for (Entry entry : ranking) {
            if (entry.id == call.user.id) {
                myRank = entry.rank;
            }
        }
        List<Object> ranges = new ArrayList<>();
        int lastMax = 3;
        for (JsonElement element : prizeTable(call, campaign).getAsJsonArray("rows")) {
            JsonObject row = element.getAsJsonObject();
            int min = row.get("min").getAsInt();
            int max = row.get("max").getAsInt();
            if (min <= 3) {
                continue;
            }
            ranges.add(range(call, type, campaign, ranking, row.has("amount") ? rupees(row.get("amount").getAsLong()) : row.get("title").getAsString(),
                    min, max, myRank));
            lastMax = Math.max(lastMax, max);
        }
        JsonObject after = call.store().seed.getAsJsonObject("leaderboard_ranges_after_prizes");
        ranges.add(range(call, type, campaign, ranking, after.get("title").getAsString(), lastMax + 1,
                lastMax + after.get("size").getAsInt(), myRank));
        return ranges;
    }

    private static Map<String, Object> range(SaathiBackend.Call call, JsonObject type, JsonObject campaign, List<Entry> ranking,
                                             String title, int min, int max, Integer myRank) {
        boolean selected = myRank != null && myRank >= min && myRank <= max;
        List<Object> workers = new ArrayList<>();
        boolean any = false;
        for (Entry entry : ranking) {
            if (entry.rank != null && entry.rank >= min && entry.rank <= max) {
                any = true;
                if (selected) {
                    workers.add(workerInfo(call, type, campaign, entry));
                }
            }
        }
        Map<String, Object> range = new LinkedHashMap<>();
        range.put("title", title);
        range.put("position_text", min == max ? "Rank " + min : "Rank " + min + " - " + max);
        range.put("position_min", min);
        range.put("position_max", max);
        range.put("is_selected", selected);
        range.put("is_expandable", any);
        range.put("worker_list", workers);
        range.put("full_worker_list", new ArrayList<>());
        return range;
    }

    /** Seeded workers and every worker of the stand-in by the campaign's metric, most referrals first. */
    private static List<Entry> ranking(SaathiBackend.Call call, JsonObject campaign) {
        String metric = campaign.get("metric").getAsString();
        List<Entry> entries = new ArrayList<>();
        for (JsonElement element : call.store().seed.getAsJsonArray("leaderboard_workers")) {
            JsonObject worker = element.getAsJsonObject();
            entries.add(new Entry(worker.get("id").getAsLong(), worker.get("name").getAsString(),
                    worker.get("profile_url").isJsonNull() ? null : worker.get("profile_url").getAsString(),
                    worker.get(metric).getAsInt()));
        }
        for (Store.User user : call.store().users()) {
            entries.add(new Entry(user.id, user.name != null ? user.name : user == call.user ? "You" : "Worker " + user.id,
                    profileUrl(user), myCount(user, metric)));
        }
        entries.sort(Comparator.comparingInt((Entry e) -> -e.count).thenComparingLong(e -> e.id));
        int position = 0;
        Entry previous = null;
        for (Entry entry : entries) {
            position++;
            if (entry.count > 0) {
                entry.rank = previous != null && previous.count == entry.count ? previous.rank : position;
            }
            previous = entry;
        }
        return entries;
    }

    private static int myCount(Store.User user, String metric) {
        List<Map<String, Object>> referrals = HomeRoutes.referrals(user);
        LocalDate today = LocalDate.now(ZONE);
        switch (metric) {
            case "month":
                return createdBetween(referrals, today.withDayOfMonth(1), today.withDayOfMonth(1).plusMonths(1)).size();
            case "week":
                LocalDate monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
                return createdBetween(referrals, monday, monday.plusWeeks(1)).size();
            default:
                return referrals.size();
        }
    }

    private static String profileUrl(Store.User user) {
        synchronized (user.state) {
            Object picture = user.state.get("profile_picture");
            return picture instanceof Map ? (String) ((Map<?, ?>) picture).get("url") : null;
        }
    }

    private static Map<String, Object> workerInfo(SaathiBackend.Call call, JsonObject type, JsonObject campaign, Entry entry) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", entry.id);
        info.put("rank", entry.rank);
        info.put("name", entry.name);
        info.put("amount", entry.rank == null ? null : prizeAmount(prizeTable(call, campaign), entry.rank));
        info.put("referred_count_text", String.format(text(type.getAsJsonObject("texts"), "referred_count"), entry.count));
        info.put("profile_url", entry.profileUrl);
        return info;
    }

    /** The money prize of a rank, or null when the rank wins none (or a prize that is not money). */
    private static Long prizeAmount(JsonObject prizes, int rank) {
        for (JsonElement element : prizes.getAsJsonArray("rows")) {
            JsonObject row = element.getAsJsonObject();
            if (rank >= row.get("min").getAsInt() && rank <= row.get("max").getAsInt()) {
                return row.has("amount") ? row.get("amount").getAsLong() : null;
            }
        }
        return null;
    }

    private static Map<String, Object> topPrizes(JsonObject prizes) {
        Map<String, Object> top = new LinkedHashMap<>();
        top.put("title", prizes.get("top_title").getAsString());
        top.put("position_text", prizes.get("top_position_text").getAsString());
        String[] keys = {"first_prize", "second_prize", "third_prize"};
        for (int place = 1; place <= 3; place++) {
            Object prize = null;
            for (JsonElement element : prizes.getAsJsonArray("rows")) {
                JsonObject row = element.getAsJsonObject();
                if (row.get("min").getAsInt() == place) {
                    prize = prize(row);
                }
            }
            top.put(keys[place - 1], prize);
        }
        return top;
    }

    private static Map<String, Object> prize(JsonObject row) {
        Map<String, Object> prize = new LinkedHashMap<>();
        prize.put("image_url", row.get("image_url").getAsString());
        prize.put("title", row.get("title").getAsString());
        prize.put("prize_text", row.get("prize_text").getAsString());
        return prize;
    }

    private static JsonObject prizeTable(SaathiBackend.Call call, JsonObject campaign) {
        return call.store().seed.getAsJsonObject("leaderboard_prizes").getAsJsonObject(campaign.get("prizes").getAsString());
    }

    private static JsonObject type(SaathiBackend.Call call) {
        String name = call.query.get("type");
        JsonObject types = call.store().seed.getAsJsonObject("leaderboard_types");
        if (name == null || !types.has(name)) {
            throw new SaathiBackend.ApiError(404, "unknown_leaderboard", "No such leaderboard");
        }
        return types.getAsJsonObject(name);
    }

    /** The campaign asked for (campaign_id), or the type's preselected one, else its first one. */
    private static JsonObject campaign(SaathiBackend.Call call, JsonObject type) {
        Integer id = intParam(call, "campaign_id");
        JsonObject first = null;
        JsonObject selected = null;
        for (JsonElement g : type.getAsJsonArray("groups")) {
            for (JsonElement c : g.getAsJsonObject().getAsJsonArray("campaigns")) {
                JsonObject campaign = c.getAsJsonObject();
                if (id != null && campaign.get("id").getAsInt() == id) {
                    return campaign;
                }
                if (first == null) {
                    first = campaign;
                }
                if (selected == null && campaign.has("is_selected") && campaign.get("is_selected").getAsBoolean()) {
                    selected = campaign;
                }
            }
        }
        if (id != null || first == null) {
            throw new SaathiBackend.ApiError(404, "unknown_campaign", "No such leaderboard campaign");
        }
        return selected != null ? selected : first;
    }

    private static JsonObject findCampaign(SaathiBackend.Call call, int id) {
        for (Map.Entry<String, JsonElement> type : call.store().seed.getAsJsonObject("leaderboard_types").entrySet()) {
            for (JsonElement g : type.getValue().getAsJsonObject().getAsJsonArray("groups")) {
                for (JsonElement c : g.getAsJsonObject().getAsJsonArray("campaigns")) {
                    if (c.getAsJsonObject().get("id").getAsInt() == id) {
                        return c.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- helpers

    private static Map<String, Object> kycInfo(Store.User user) {
        Map<String, Object> kyc = new LinkedHashMap<>();
        synchronized (user.state) {
            kyc.put("upi_present", user.state.get("upi_id") != null);
            kyc.put("aadhar_present", user.state.get("aadhar_number") != null);
            kyc.put("bank_present", user.state.get("bank_account") != null);
            kyc.put("pan_present", user.state.get("pan_number") != null);
        }
        return kyc;
    }

    private static String text(JsonObject texts, String key) {
        JsonElement value = texts.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String rupees(long amount) {
        return "\u20B9" + amount;
    }

    /** An optional whole-number query parameter; anything else is a 400. */
    private static Integer intParam(SaathiBackend.Call call, String name) {
        String value = call.query.get(name);
        if (value == null || value.isEmpty() || value.equals("null")) {
            return null;
        }
        if (!value.trim().matches("-?[0-9]+")) {
            throw new SaathiBackend.ApiError(400, "invalid_" + name, name + " must be a number");
        }
        return Integer.parseInt(value.trim());
    }
}
