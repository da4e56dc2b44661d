package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Calls for referrals. A worker's referrals are stored in the worker's state when added (a name,
 * a 10-digit phone number, an optional 12-digit Aadhaar number, the location, and for a job its
 * business, as the jobs seed names it); a phone number can be referred once. Lists, pages,
 * filters, counts, the dashboard and the nudge are computed from what is stored; reported issues
 * and the chosen point of contact are stored on the referral. The contact picker's server
 * contacts are the worker's contact book, kept per worker (seeded from referrals_contact_book).
 */
final class ReferralRoutes implements SaathiBackend.Routes {
    /** Per backend instance: the referral ids handed out and which phone number was referred by whom. */
    /** Days (of referrals and settlements) are counted in India's time. */
    private static final java.time.ZoneId ZONE = java.time.ZoneId.of("Asia/Kolkata");

    private static final Map<Store, Registry> REGISTRIES = Collections.synchronizedMap(new WeakHashMap<>());

    private static final class Registry {
        int nextId = 5001;
        final Map<String, Integer> referredBy = new HashMap<>();
    }

    @Override
    public void register(SaathiBackend backend) {
        backend.get("api/referrals/summary", this::summary);
        backend.get("api/referrals", call -> {
            int page = intParam(call, "page", 1);
            int pageSize = intParam(call, "page_size", 10);
            List<Map<String, Object>> matching = filtered(call, call.query.get("filter"), call.query.get("query"));
            List<Object> items = new ArrayList<>();
            int from = Math.max(0, (page - 1) * pageSize);
            for (int i = from; i < Math.min(matching.size(), from + pageSize); i++) {
                items.add(view(call, matching.get(i)));
            }
            return items;
        });
        backend.get("api/referrals/item/{id}", call -> {
            Map<String, Object> referral = referral(call, call.path.get("id"));
            Map<String, Object> share = new LinkedHashMap<>();
            share.put("referral", view(call, referral));
            share.put("share_text", String.format(text(call, "share_text"), referral.get("name"), referral.get("business_name")));
            return share;
        });
        backend.post("api/referrals", call -> add(call, null));
        backend.post("api/referrals/job", call -> {
            Map<String, String> parts = multipart(call);
            String jobId = parts.get("job_id");
            if (jobId == null || !jobId.trim().matches("[0-9]+")) {
                throw new SaathiBackend.ApiError(400, "missing_job_id", "job_id is required");
            }
            return add(call, Integer.parseInt(jobId.trim()));
        });
        backend.get("api/referrals/form", call -> call.store().seed.getAsJsonObject("referrals_form"));
        backend.get("api/referrals/contacts", call -> {
            int page = intParam(call, "page", 1);
            int pageSize = intParam(call, "page_size", 50);
            String query = call.query.get("query");
            String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
            List<Object> matching = new ArrayList<>();
            for (JsonElement element : contactBook(call)) {
                JsonObject contact = element.getAsJsonObject();
                String name = contact.get("name").getAsString().toLowerCase(Locale.ROOT);
                String phone = contact.get("phone_no").getAsString();
                if (needle.isEmpty() || name.contains(needle) || phone.contains(needle)) {
                    matching.add(contact);
                }
            }
            int from = Math.max(0, (page - 1) * pageSize);
            return new ArrayList<>(matching.subList(Math.min(from, matching.size()), Math.min(matching.size(), from + pageSize)));
        });
        backend.get("api/referrals/nudge", call -> {
            int count = referrals(call).size();
            String maxAmount = rupees(maxAmount(call));
            Map<String, Object> nudge = new LinkedHashMap<>();
            nudge.put("image_url", text(call, "nudge_image"));
            nudge.put("title", count == 0
                    ? String.format(text(call, "nudge_title_none"), maxAmount)
                    : String.format(text(call, "nudge_title_some"), count, maxAmount));
            nudge.put("tag", text(call, "nudge_tag"));
            nudge.put("button_one", text(call, "nudge_button_one"));
            nudge.put("button_two", text(call, "nudge_button_two"));
            return nudge;
        });
        backend.get("api/referrals/settings", call -> call.store().seed.getAsJsonObject("referrals_settings"));
        backend.get("api/referrals/issue-options", call -> call.store().seed.getAsJsonArray("referrals_issue_options"));
        backend.get("api/referrals/statuses", call -> {
            List<Object> statuses = new ArrayList<>();
            for (JsonElement element : call.store().seed.getAsJsonArray("referrals_states")) {
                JsonObject state = element.getAsJsonObject();
                String key = state.get("key").getAsString();
                Map<String, Object> status = new LinkedHashMap<>();
                status.put("key", key);
                status.put("value", state.get("value").getAsString());
                status.put("count", filtered(call, key, null).size());
                statuses.add(status);
            }
            return statuses;
        });
        backend.post("api/referrals/issues", call -> {
            JsonObject body = call.json();
            if (!body.has("worker_request_id") || body.get("worker_request_id").isJsonNull()) {
                throw new SaathiBackend.ApiError(400, "missing_worker_request_id", "worker_request_id is required");
            }
            Map<String, Object> referral = referral(call, body.get("worker_request_id").getAsString());
            Integer reasonId = body.has("reason_id") && !body.get("reason_id").isJsonNull() ? body.get("reason_id").getAsInt() : null;
            String remarks = body.has("remarks") && !body.get("remarks").isJsonNull() ? body.get("remarks").getAsString().trim() : "";
            if (reasonId == null && remarks.isEmpty()) {
                throw new SaathiBackend.ApiError(400, "missing_reason", "Choose a reason or describe the issue");
            }
            if (reasonId != null && issueOption(call, reasonId) == null) {
                throw new SaathiBackend.ApiError(400, "invalid_reason", "Unknown reason " + reasonId);
            }
            Map<String, Object> issue = new LinkedHashMap<>();
            issue.put("id", issues(call).size() + 1);
            issue.put("worker_request_id", referral.get("id"));
            issue.put("reason_id", reasonId);
            issue.put("remarks", remarks);
            issue.put("screen_name", body.has("screen_name") && !body.get("screen_name").isJsonNull() ? body.get("screen_name").getAsString() : null);
            issue.put("reported_at", System.currentTimeMillis());
            issues(call).add(issue);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("issue_id", issue.get("id"));
            answer.put("message", text(call, "issue_reported"));
            return answer;
        });
        backend.get("api/referrals/settlement", call -> {
            String date = call.query.get("date");
            java.time.LocalDate day;
            try {
                day = java.time.LocalDate.parse(date == null ? "" : date);
            } catch (java.time.format.DateTimeParseException e) {
                throw new SaathiBackend.ApiError(400, "invalid_date", "date must be yyyy-MM-dd");
            }
            List<Object> breakup = new ArrayList<>();
            long dayEarned = 0;
            long totalEarned = 0;
            for (Map<String, Object> referral : referrals(call)) {
                long earned = earned(call, referral);
                totalEarned += earned;
                java.time.LocalDate added = java.time.Instant.ofEpochMilli(((Number) referral.get("created_at")).longValue())
                        .atZone(ZONE).toLocalDate();
                if (added.equals(day)) {
                    dayEarned += earned;
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("title", referral.get("name"));
                    row.put("value", (float) earned);
                    breakup.add(row);
                }
            }
            Map<String, Object> settlement = new LinkedHashMap<>();
            settlement.put("title", String.format(text(call, "settlement_title"), day));
            settlement.put("subtitle", String.format(text(call, "settlement_subtitle"), breakup.size()));
            settlement.put("breakup", breakup);
            if (dayEarned == 0) {
                Map<String, Object> none = new LinkedHashMap<>();
                none.put("text", text(call, "settlement_none"));
                settlement.put("no_earnings", none);
            }
            settlement.put("money_earned", (float) dayEarned);
            settlement.put("hold_amount", 0f);
            settlement.put("tds_amount", 0f);
            Map<String, Object> amountEarned = new LinkedHashMap<>();
            amountEarned.put("title", text(call, "money_earned_title"));
            amountEarned.put("value", (float) totalEarned);
            Map<String, Object> overview = new LinkedHashMap<>();
            overview.put("amount_earned", amountEarned);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("carousel_list", call.store().seed.getAsJsonArray("referrals_carousel"));
            answer.put("overview", overview);
            answer.put("pan_card_available", call.user.state.get("pan_number") != null);
            answer.put("settlement_data", settlement);
            // The payout screen's parts (ledger amounts, history, PAN nudge): PayoutRoutes.
            PayoutRoutes.addPayoutSections(call, answer);
            return answer;
        });
        backend.get("api/referrals/spoc", call -> {
            List<Map<String, Object>> referrals = referrals(call);
            if (referrals.isEmpty()) {
                throw new SaathiBackend.ApiError(404, "no_referral", "Refer a worker first");
            }
            Map<String, Object> latest = referrals.get(referrals.size() - 1);
            JsonObject business = business(call, (Integer) latest.get("business_id"));
            JsonObject spoc = call.store().seed.getAsJsonObject("referrals_spoc");
            List<Object> options = new ArrayList<>();
            for (JsonElement element : business.getAsJsonArray("executives")) {
                JsonObject option = element.getAsJsonObject().deepCopy();
                option.addProperty("is_selected", option.get("id").getAsInt() == (Integer) latest.getOrDefault("executive_id", -1));
                options.add(option);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("heading", spoc.get("heading").getAsString());
            answer.put("dropdown_hint", spoc.get("dropdown_hint").getAsString());
            answer.put("list", options);
            return answer;
        });
        backend.post("api/referrals/spoc", call -> {
            JsonObject body = call.json();
            Map<String, Object> referral = referral(call, call.field("worker_request_id"));
            int executiveId = Integer.parseInt(call.field("executive_id"));
            JsonObject business = business(call, (Integer) referral.get("business_id"));
            boolean known = false;
            for (JsonElement element : business.getAsJsonArray("executives")) {
                known |= element.getAsJsonObject().get("id").getAsInt() == executiveId;
            }
            if (!known) {
                throw new SaathiBackend.ApiError(400, "invalid_executive", "Unknown point of contact " + executiveId);
            }
            referral.put("executive_id", executiveId);
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("success", true);
            status.put("message", text(call, "spoc_updated"));
            status.put("worker_request_id", referral.get("id"));
            return status;
        });
    }

    /** Stores a new referral after checking it; for a job, jobId names the job referred for. */
    private Object add(SaathiBackend.Call call, Integer jobId) throws IOException {
        Map<String, String> parts = multipart(call);
        String name = parts.getOrDefault("name", "").trim();
        String phone = parts.getOrDefault("lead_phone", "").trim();
        String aadhaar = parts.getOrDefault("aadhar", "").trim();
        if (name.isEmpty()) {
            throw new SaathiBackend.ApiError(400, "name_required", "Name is required");
        }
        if (!phone.matches("[0-9]{10}")) {
            throw new SaathiBackend.ApiError(400, "invalid_phone", "Phone number must have 10 digits");
        }
        if (!aadhaar.isEmpty() && !aadhaar.matches("[0-9]{12}")) {
            throw new SaathiBackend.ApiError(400, "invalid_aadhaar", "Aadhaar number must have 12 digits");
        }
        Double latitude = coordinate(parts.get("latitude"), 90);
        Double longitude = coordinate(parts.get("longitude"), 180);
        JsonObject business = jobId == null ? business(call, 0) : businessForJob(call, jobId);
        if (business == null) {
            throw new SaathiBackend.ApiError(404, "unknown_job", "No such job: " + jobId);
        }

        Map<String, Object> status = new LinkedHashMap<>();
        Registry registry = registry(call);
        String refused = null;
        synchronized (registry) {
            if (phone.equals(call.user.phone) || phone.equals(lastTen(call.user.phone))) {
                refused = text(call, "self_message");
            } else if (registry.referredBy.containsKey(phone)) {
                refused = String.format(text(call, "duplicate_message"), name);
            } else {
                registry.referredBy.put(phone, call.user.id);
                Map<String, Object> referral = new LinkedHashMap<>();
                referral.put("id", registry.nextId++);
                referral.put("name", name);
                referral.put("phone_no", phone);
                referral.put("aadhar", aadhaar.isEmpty() ? null : aadhaar);
                referral.put("latitude", latitude);
                referral.put("longitude", longitude);
                referral.put("job_id", jobId);
                referral.put("business_id", business.get("id").getAsInt());
                referral.put("business_name", business.get("name").getAsString());
                referral.put("num_of_shifts", 0L);
                referral.put("created_at", System.currentTimeMillis());
                referrals(call).add(referral);
                status.put("success", true);
                status.put("title", text(call, "added_title"));
                status.put("subtitle", String.format(text(call, "added_subtitle"), name));
                status.put("message", String.format(text(call, "added_subtitle"), name));
                status.put("button_text", text(call, "added_button"));
                status.put("worker_request_id", referral.get("id"));
            }
        }
        if (refused != null) {
            status.put("success", false);
            status.put("title", refused);
            status.put("message", refused);
            status.put("button_text", text(call, "added_button"));
        }
        return status;
    }

    /** The referral dashboard, computed from the stored referrals. */
    private Object summary(SaathiBackend.Call call) {
        List<Map<String, Object>> referrals = referrals(call);
        JsonObject seed = call.store().seed;
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("first_time", tutorial(call));
        summary.put("kyc_info", kycInfo(call));
        summary.put("show_rate_card_screen", referrals.isEmpty());
        summary.put("referral_rate_card_story_handle", seed.getAsJsonObject("referrals_tutorial").get("story_handle").getAsString());
        Map<String, Object> translations = new LinkedHashMap<>();
        for (String key : new String[]{"show_more_text", "call_now", "you_can_be_here", "nothing_to_show"}) {
            translations.put(key, text(call, key));
        }
        summary.put("translations", translations);
        if (referrals.isEmpty()) {
            Map<String, Object> header = new LinkedHashMap<>();
            header.put("title", text(call, "never_referred_title"));
            header.put("subtitle", String.format(text(call, "never_referred_subtitle"), rupees(maxAmount(call))));
            Map<String, Object> never = new LinkedHashMap<>();
            never.put("carousel_data", seed.getAsJsonArray("referrals_carousel"));
            never.put("header", header);
            never.put("refer_text", text(call, "refer_text"));
            never.put("story_handle", seed.getAsJsonObject("referrals_tutorial").get("story_handle").getAsString());
            summary.put("never_referred", never);
            summary.put("already_referred", null);
            return summary;
        }
        long earned = 0;
        for (Map<String, Object> referral : referrals) {
            earned += earned(call, referral);
        }
        Map<String, Object> title = new LinkedHashMap<>();
        title.put("text", String.format(text(call, "already_referred_title"), referrals.size()));
        Map<String, Object> moneyEarned = new LinkedHashMap<>();
        moneyEarned.put("title", text(call, "money_earned_title"));
        moneyEarned.put("amount", (float) earned);
        Map<String, Object> withdraw = new LinkedHashMap<>();
        withdraw.put("title", text(call, "withdraw_money_title"));
        withdraw.put("amount", (float) earned);
        withdraw.put("button_text", text(call, "withdraw_button"));
        Map<String, Object> header = new LinkedHashMap<>();
        header.put("title", title);
        header.put("money_earned", moneyEarned);
        header.put("withdraw_money", withdraw);
        header.put("settlement_text", text(call, "settlement_text"));

        List<Object> filters = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("referrals_states")) {
            JsonObject state = element.getAsJsonObject();
            String key = state.get("key").getAsString();
            Map<String, Object> filter = new LinkedHashMap<>();
            filter.put("key", key);
            filter.put("value", state.get("value").getAsString() + " (" + filtered(call, key, null).size() + ")");
            filter.put("is_selected", key.equals("all"));
            filters.add(filter);
        }
        List<Object> stats = new ArrayList<>();
        stats.add(stat(1, text(call, "stats_total"), String.valueOf(referrals.size())));
        stats.add(stat(2, text(call, "stats_working"), String.valueOf(filtered(call, "working", null).size())));
        stats.add(stat(3, text(call, "stats_completed"), String.valueOf(filtered(call, "completed", null).size())));
        stats.add(stat(4, text(call, "stats_earned"), rupees(earned)));

        Map<String, Object> already = new LinkedHashMap<>();
        already.put("carousel_data", seed.getAsJsonArray("referrals_carousel"));
        already.put("header", header);
        already.put("filters", filters);
        already.put("refer_text", text(call, "refer_more_text"));
        already.put("stats_list", stats);
        summary.put("never_referred", null);
        summary.put("already_referred", already);
        return summary;
    }

    /** The rate-card tutorial: what each milestone pays and the most a referral can earn. */
    private Object tutorial(SaathiBackend.Call call) {
        JsonObject rateCard = call.store().seed.getAsJsonObject("referrals_rate_card");
        JsonObject tutorialSeed = call.store().seed.getAsJsonObject("referrals_tutorial");
        List<Object> distribution = new ArrayList<>();
        for (JsonElement element : rateCard.getAsJsonArray("milestones")) {
            JsonObject milestone = element.getAsJsonObject();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("title", milestone.get("title").getAsString());
            row.put("amount", rupees(milestone.get("amount").getAsLong()));
            distribution.add(row);
        }
        Map<String, Object> button = new LinkedHashMap<>();
        button.put("text", text(call, "rate_card_button"));
        Map<String, Object> tutorial = new LinkedHashMap<>();
        tutorial.put("video", tutorialSeed.get("video"));
        tutorial.put("button", button);
        tutorial.put("rate_card_id", rateCard.get("id").getAsLong());
        tutorial.put("rate_card_name", rateCard.get("name").getAsString());
        tutorial.put("amount_distribution", distribution);
        tutorial.put("rate_card_view_title", text(call, "rate_card_title"));
        tutorial.put("max_amount", (float) maxAmount(call));
        tutorial.put("rate_card_view_subtitle", text(call, "rate_card_subtitle"));
        tutorial.put("grace_data", tutorialSeed.get("grace_data"));
        return tutorial;
    }

    /** Which payment details the worker has given (kept by the KYC calls in the worker's state). */
    private static Object kycInfo(SaathiBackend.Call call) {
        Map<String, Object> kyc = new LinkedHashMap<>();
        kyc.put("upi_present", call.user.state.get("upi_id") != null);
        kyc.put("aadhar_present", call.user.state.get("aadhar_number") != null);
        kyc.put("bank_present", call.user.state.get("bank_account") != null);
        kyc.put("pan_present", call.user.state.get("pan_number") != null);
        return kyc;
    }

    private static Map<String, Object> stat(int id, String title, String value) {
        Map<String, Object> stat = new LinkedHashMap<>();
        stat.put("id", id);
        stat.put("title", title);
        stat.put("value", value);
        return stat;
    }

    /** A stored referral as the list shows it, with its stage and milestones. */
    private Object view(SaathiBackend.Call call, Map<String, Object> referral) {
        String stage = stage(call, referral);
        JsonObject stateSeed = null;
        for (JsonElement element : call.store().seed.getAsJsonArray("referrals_states")) {
            if (element.getAsJsonObject().get("key").getAsString().equals(stage)) {
                stateSeed = element.getAsJsonObject();
            }
        }
        long shifts = ((Number) referral.get("num_of_shifts")).longValue();
        List<Object> milestones = new ArrayList<>();
        for (JsonElement element : call.store().seed.getAsJsonObject("referrals_rate_card").getAsJsonArray("milestones")) {
            JsonObject milestone = element.getAsJsonObject();
            boolean done = shifts >= milestone.get("no_of_shifts").getAsLong();
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("id", milestone.get("id").getAsInt());
            detail.put("title", milestone.get("title").getAsString());
            detail.put("subtitle", milestone.get("subtitle").getAsString());
            detail.put("amount", rupees(milestone.get("amount").getAsLong()));
            detail.put("status", done ? "completed" : "pending");
            detail.put("state", done ? "completed" : "pending");
            detail.put("no_of_shifts", milestone.get("no_of_shifts").getAsInt());
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("id", milestone.get("id").getAsInt());
            group.put("no_of_shifts", milestone.get("no_of_shifts").getAsInt());
            group.put("milestone_details", List.of(detail));
            milestones.add(group);
        }
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("id", referral.get("id"));
        view.put("title", referral.get("name"));
        view.put("subtitle", referral.get("business_name"));
        view.put("num_of_shifts", shifts);
        view.put("state", stage);
        view.put("display_state", stateSeed == null ? stage : stateSeed.get("value").getAsString());
        view.put("display_state_english", stateSeed == null ? stage : stateSeed.get("value_english").getAsString());
        view.put("amount", (int) earned(call, referral));
        view.put("milestones", milestones);
        view.put("report_issue", text(call, "report_issue"));
        view.put("idle_alert_msg", "working".equals(stage) ? null : text(call, "idle_alert"));
        view.put("phone_no", referral.get("phone_no"));
        view.put("profile_pic", null);
        view.put("business_name", referral.get("business_name"));
        return view;
    }

    /** referred: no shift yet; working: some shifts; completed: every milestone reached. */
    private static String stage(SaathiBackend.Call call, Map<String, Object> referral) {
        long shifts = ((Number) referral.get("num_of_shifts")).longValue();
        long last = 0;
        for (JsonElement element : call.store().seed.getAsJsonObject("referrals_rate_card").getAsJsonArray("milestones")) {
            last = Math.max(last, element.getAsJsonObject().get("no_of_shifts").getAsLong());
        }
        return shifts == 0 ? "referred" : shifts >= last ? "completed" : "working";
    }

    /** What the referral has earned: the milestones its shifts reached. */
    private static long earned(SaathiBackend.Call call, Map<String, Object> referral) {
        long shifts = ((Number) referral.get("num_of_shifts")).longValue();
        long amount = 0;
        for (JsonElement element : call.store().seed.getAsJsonObject("referrals_rate_card").getAsJsonArray("milestones")) {
            JsonObject milestone = element.getAsJsonObject();
            if (shifts >= milestone.get("no_of_shifts").getAsLong()) {
                amount += milestone.get("amount").getAsLong();
            }
        }
        return amount;
    }

    private static long maxAmount(SaathiBackend.Call call) {
        long amount = 0;
        for (JsonElement element : call.store().seed.getAsJsonObject("referrals_rate_card").getAsJsonArray("milestones")) {
            amount += element.getAsJsonObject().get("amount").getAsLong();
        }
        return amount;
    }

    /** The worker's referrals, oldest first, for a filter key (null or "all": every one) and a search text. */
    private static List<Map<String, Object>> filtered(SaathiBackend.Call call, String filter, String query) {
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> referral : referrals(call)) {
            boolean inFilter = filter == null || filter.isEmpty() || filter.equals("all") || filter.equals(stage(call, referral));
            boolean inQuery = needle.isEmpty()
                    || String.valueOf(referral.get("name")).toLowerCase(Locale.ROOT).contains(needle)
                    || String.valueOf(referral.get("phone_no")).contains(needle);
            if (inFilter && inQuery) {
                out.add(referral);
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> referrals(SaathiBackend.Call call) {
        synchronized (call.user.state) {
            return (List<Map<String, Object>>) call.user.state.computeIfAbsent("referrals", k -> Collections.synchronizedList(new ArrayList<>()));
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> issues(SaathiBackend.Call call) {
        synchronized (call.user.state) {
            return (List<Map<String, Object>>) call.user.state.computeIfAbsent("referral_issues", k -> Collections.synchronizedList(new ArrayList<>()));
        }
    }

    /** The worker's contact book, copied from the seed the first time it is asked for. */
    private static JsonArray contactBook(SaathiBackend.Call call) {
        synchronized (call.user.state) {
            return (JsonArray) call.user.state.computeIfAbsent("referral_contact_book",
                    k -> call.store().seed.getAsJsonArray("referrals_contact_book").deepCopy());
        }
    }

    /** One of the worker's referrals by id; 404 when the worker has none with that id. */
    private static Map<String, Object> referral(SaathiBackend.Call call, String id) {
        for (Map<String, Object> referral : referrals(call)) {
            if (String.valueOf(referral.get("id")).equals(id)) {
                return referral;
            }
        }
        throw new SaathiBackend.ApiError(404, "referral_not_found", "No such referral: " + id);
    }

    private static JsonObject business(SaathiBackend.Call call, Integer id) {
        for (JsonElement element : call.store().seed.getAsJsonArray("referrals_businesses")) {
            if (element.getAsJsonObject().get("id").getAsInt() == (id == null ? 0 : id)) {
                return element.getAsJsonObject();
            }
        }
        throw new SaathiBackend.ApiError(404, "unknown_business", "No such business: " + id);
    }

    /** The business of a job where the jobs are kept (the jobs seed's openings); null for no such job. */
    private static JsonObject businessForJob(SaathiBackend.Call call, int jobId) {
        for (JsonElement element : call.store().seed.getAsJsonObject("jobs").getAsJsonArray("openings")) {
            JsonObject opening = element.getAsJsonObject();
            if (opening.get("job_id").getAsInt() == jobId) {
                JsonObject business = new JsonObject();
                business.add("id", opening.get("business_id"));
                business.add("name", opening.get("business_name"));
                return business;
            }
        }
        return null;
    }

    private static JsonObject issueOption(SaathiBackend.Call call, int id) {
        for (JsonElement element : call.store().seed.getAsJsonArray("referrals_issue_options")) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static Registry registry(SaathiBackend.Call call) {
        return REGISTRIES.computeIfAbsent(call.store(), s -> new Registry());
    }

    private static String text(SaathiBackend.Call call, String key) {
        return call.store().seed.getAsJsonObject("referrals_texts").get(key).getAsString();
    }

    private static String rupees(long amount) {
        return "₹" + amount;
    }

    private static String lastTen(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }

    private static int intParam(SaathiBackend.Call call, String name, int fallback) {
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

    /** A latitude or longitude sent as decimal text; absent or empty gives null. */
    private static Double coordinate(String value, double limit) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        try {
            double number = Double.parseDouble(value.trim());
            if (Math.abs(number) > limit) {
                throw new NumberFormatException();
            }
            return number;
        } catch (NumberFormatException e) {
            throw new SaathiBackend.ApiError(400, "invalid_location", "Invalid location " + value);
        }
    }

    /** The text parts of a multipart/form-data body, by name. */
    static Map<String, String> multipart(SaathiBackend.Call call) throws IOException {
        String type = call.exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            throw new SaathiBackend.ApiError(400, "not_multipart", "A multipart form is expected");
        }
        String boundary = type.substring(at + "boundary=".length()).replace("\"", "").split(";")[0].trim();
        String body = new String(call.bytes(), StandardCharsets.UTF_8);
        Map<String, String> parts = new LinkedHashMap<>();
        for (String section : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = section.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = section.substring(0, headerEnd);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            String value = section.substring(headerEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            parts.put(name.group(1), value);
        }
        return parts;
    }
}
