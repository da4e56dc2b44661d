package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Calls for jobs: the jobs screen settings (header, filters from the seed's cities and job types,
 * videos, texts), the openings filtered by city and job type and paged, and one opening's
 * details. Seed: "jobs" in seed/jobs.json. The worker's last filter choice is kept and comes back
 * selected in the settings.
 */
final class JobsRoutes implements SaathiBackend.Routes {
    private static final int MAX_PAGE_SIZE = 50;

    @Override
    public void register(SaathiBackend backend) {
        backend.get("api/jobs/settings", call -> {
            JsonObject jobs = seed(call);
            JsonObject settings = jobs.getAsJsonObject("settings").deepCopy();
            JsonObject filterSeed = jobs.getAsJsonObject("filters");
            JsonObject filters = new JsonObject();
            filters.add("city", filter(filterSeed.getAsJsonObject("city"), jobs.getAsJsonArray("cities"),
                    selection(call.user, "jobs_city_ids")));
            filters.add("job_types", filter(filterSeed.getAsJsonObject("job_types"), jobs.getAsJsonArray("job_types"),
                    selection(call.user, "jobs_job_type_ids")));
            settings.add("filters", filters);
            return settings;
        });

        backend.get("api/jobs", call -> {
            JsonObject jobs = seed(call);
            int page = number(call.query.get("page"), 1, "page");
            int pageSize = number(call.query.get("page_size"), 10, "page_size");
            if (page < 1 || pageSize < 1 || pageSize > MAX_PAGE_SIZE) {
                throw new SaathiBackend.ApiError(400, "invalid_page", "page must be 1 or more and page_size 1 to " + MAX_PAGE_SIZE);
            }
            Set<Integer> cityIds = ids(call.query.get("city_ids"), jobs.getAsJsonArray("cities"), "city_ids");
            Set<Integer> jobTypeIds = ids(call.query.get("job_type_ids"), jobs.getAsJsonArray("job_types"), "job_type_ids");
            // A choice (a call that names the filters, even empty, as the Jobs screen's does) is remembered
            // for the next visit (the settings show it selected); a call without them, as the home screen's, keeps it.
            if (call.query.containsKey("city_ids") || call.query.containsKey("job_type_ids")) {
                call.user.state.put("jobs_city_ids", cityIds);
                call.user.state.put("jobs_job_type_ids", jobTypeIds);
            }

            List<JsonObject> matching = new ArrayList<>();
            for (JsonElement element : jobs.getAsJsonArray("openings")) {
                JsonObject opening = element.getAsJsonObject();
                if ((cityIds.isEmpty() || cityIds.contains(opening.get("city_id").getAsInt()))
                        && (jobTypeIds.isEmpty() || jobTypeIds.contains(opening.get("job_type_id").getAsInt()))) {
                    matching.add(opening);
                }
            }
            JsonObject strings = jobs.getAsJsonObject("settings").getAsJsonObject("string_map");
            List<Map<String, Object>> items = new ArrayList<>();
            int from = (page - 1) * pageSize;
            for (int i = from; i < Math.min(matching.size(), from + pageSize); i++) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("index", i);
                item.put("item_type", "job_opening");
                item.put("job_opening", listItem(matching.get(i), strings));
                items.add(item);
            }
            return items;
        });

        backend.get("api/jobs/{id}", call -> {
            JsonObject jobs = seed(call);
            int id = number(call.path.get("id"), -1, "id");
            JsonObject opening = null;
            for (JsonElement element : jobs.getAsJsonArray("openings")) {
                if (element.getAsJsonObject().get("job_id").getAsInt() == id) {
                    opening = element.getAsJsonObject();
                }
            }
            if (opening == null) {
                throw new SaathiBackend.ApiError(404, "job_not_found", "This job is no longer open");
            }
            return details(opening, jobs.getAsJsonObject("settings").getAsJsonObject("string_map"));
        });
    }

    private static JsonObject seed(SaathiBackend.Call call) {
        return call.store().seed.getAsJsonObject("jobs");
    }

    /** A filter of the settings: its texts and its options, the worker's chosen ones selected. */
    private static JsonObject filter(JsonObject texts, JsonArray options, Set<Integer> selected) {
        JsonObject filter = texts.deepCopy();
        JsonArray marked = new JsonArray();
        for (JsonElement element : options) {
            JsonObject option = element.getAsJsonObject().deepCopy();
            option.addProperty("is_selected", selected.contains(option.get("id").getAsInt()));
            marked.add(option);
        }
        filter.add("options", marked);
        return filter;
    }

    @SuppressWarnings("unchecked")
    private static Set<Integer> selection(Store.User user, String key) {
        Object value = user.state.get(key);
        return value == null ? Set.of() : (Set<Integer>) value;
    }

    private static int number(String text, int fallback, String name) {
        if (text == null || text.isEmpty()) {
            return fallback;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            throw new SaathiBackend.ApiError(400, "invalid_" + name, name + " must be a number");
        }
    }

    /** Comma-separated ids, each one of the known options. */
    private static Set<Integer> ids(String text, JsonArray options, String name) {
        Set<Integer> known = new LinkedHashSet<>();
        for (JsonElement option : options) {
            known.add(option.getAsJsonObject().get("id").getAsInt());
        }
        Set<Integer> ids = new LinkedHashSet<>();
        if (text == null || text.isBlank()) {
            return ids;
        }
        for (String part : text.split(",")) {
            int id = number(part, -1, name);
            if (!known.contains(id)) {
                throw new SaathiBackend.ApiError(400, "invalid_" + name, "Unknown " + name + ": " + part.trim());
            }
            ids.add(id);
        }
        return ids;
    }

    /** An opening as the list shows it (the app's JobItem). */
    private static Map<String, Object> listItem(JsonObject opening, JsonObject strings) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("job_id", opening.get("job_id").getAsInt());
        item.put("image_url", text(opening, "business_icon_url"));
        item.put("min_salary", text(opening, "min_salary"));
        item.put("max_salary", text(opening, "max_salary"));
        item.put("job_profile", text(opening, "job_profile"));
        item.put("job_profile_english", text(opening, "job_profile_english"));
        item.put("business_id", opening.get("business_id").getAsLong());
        item.put("business_name", text(opening, "business_name"));
        item.put("cluster", text(opening, "cluster"));
        int positions = opening.get("positions_open_count").getAsInt();
        item.put("positions_open", positions == 1 ? strings.get("position_open").getAsString()
                : String.format(strings.get("positions_open").getAsString(), positions));
        item.put("positions_open_count", positions);
        item.put("is_grade_upgrade", opening.get("is_grade_upgrade").getAsBoolean());
        item.put("job_grade", text(opening, "job_grade"));
        item.put("apply_now_txt", strings.get("view_details").getAsString());
        item.put("badge_text", text(opening, "badge_text"));
        item.put("personalisation_text", text(opening, "personalisation_text"));
        item.put("images", opening.getAsJsonArray("images"));
        return item;
    }

    /** One opening's details (the app's JobDetails). */
    private static Map<String, Object> details(JsonObject opening, JsonObject strings) {
        Map<String, Object> sub = new LinkedHashMap<>();
        sub.put("business_icon_url", text(opening, "business_icon_url"));
        sub.put("business_name", text(opening, "business_name"));
        sub.put("grade", text(opening, "job_grade"));
        sub.put("job_profile_name", text(opening, "job_profile"));
        sub.put("is_grade_upgrade", opening.get("is_grade_upgrade").getAsBoolean());
        sub.put("location", text(opening, "cluster"));
        sub.put("salary_max", text(opening, "max_salary"));
        sub.put("salary_min", text(opening, "min_salary"));
        sub.put("shift_timings", text(opening, "shift_timings"));

        Map<String, Object> details = new LinkedHashMap<>();
        details.put("id", opening.get("job_id").getAsInt());
        details.put("details", sub);
        details.put("sections", opening.getAsJsonArray("sections"));
        details.put("images", opening.getAsJsonArray("images"));
        details.put("string_map", strings);
        details.put("grade_upgrade_message", text(opening, "grade_upgrade_message"));
        return details;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
