package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Calls for the notifications list and a notification's details. Each worker's notifications are
 * stored per worker (made from the seed on first use), listed newest first a page at a time, and
 * marked read when one is opened; the settings' unread count follows them.
 */
final class NotificationRoutes implements SaathiBackend.Routes {
    private static final ZoneId ZONE = ZoneId.of("Asia/Kolkata");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH);

    @Override
    public void register(SaathiBackend backend) {
        backend.get("api/notifications", call -> {
            int page = number(call.query.get("page"), 1);
            int pageSize = number(call.query.get("page_size"), 10);
            if (page < 1 || pageSize < 1) {
                throw new SaathiBackend.ApiError(400, "invalid_page", "page and page_size must be positive");
            }
            synchronized (call.user.state) {
                List<Map<String, Object>> all = notifications(call.store(), call.user);
                List<Map<String, Object>> out = new ArrayList<>();
                for (int i = (page - 1) * pageSize; i < Math.min(all.size(), page * pageSize); i++) {
                    out.add(view(all.get(i)));
                }
                return out;
            }
        });

        backend.get("api/notifications/{id}", call -> {
            String id = call.path.get("id");
            synchronized (call.user.state) {
                for (Map<String, Object> notification : notifications(call.store(), call.user)) {
                    if (id.equals(notification.get("id"))) {
                        notification.put("read", Boolean.TRUE);
                        return view(notification);
                    }
                }
            }
            throw new SaathiBackend.ApiError(404, "notification_not_found", "No such notification");
        });
    }

    /** The worker's unread notifications (the settings' unread_notifications_count). */
    static int unreadCount(Store store, Store.User user) {
        synchronized (user.state) {
            int unread = 0;
            for (Map<String, Object> notification : notifications(store, user)) {
                if (!Boolean.TRUE.equals(notification.get("read"))) {
                    unread++;
                }
            }
            return unread;
        }
    }

    /** The worker's notifications, newest first; made from the seed on first use. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> notifications(Store store, Store.User user) {
        return (List<Map<String, Object>>) user.state.computeIfAbsent("notifications", key -> {
            long now = System.currentTimeMillis();
            List<Map<String, Object>> list = new ArrayList<>();
            int n = 1;
            for (JsonElement element : store.seed.getAsJsonArray("notifications")) {
                JsonObject seed = element.getAsJsonObject();
                Map<String, Object> notification = new LinkedHashMap<>();
                notification.put("id", user.id + "-" + n++);
                for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
                    if (!entry.getKey().equals("hours_ago")) {
                        notification.put(entry.getKey(), SaathiBackend.GSON.fromJson(entry.getValue(), Object.class));
                    }
                }
                long hoursAgo = seed.has("hours_ago") ? seed.get("hours_ago").getAsLong() : 0;
                notification.put("created_at", now - hoursAgo * 60 * 60 * 1000);
                notification.put("read", Boolean.FALSE);
                list.add(notification);
            }
            list.sort((a, b) -> Long.compare((Long) b.get("created_at"), (Long) a.get("created_at")));
            return list;
        });
    }

    /** A notification as the app reads it (NotificationItem), with its time texts. */
    private static Map<String, Object> view(Map<String, Object> notification) {
        Map<String, Object> out = new LinkedHashMap<>(notification);
        long created = (Long) out.remove("created_at");
        out.put("time", Instant.ofEpochMilli(created).toString());
        out.put("display_time", displayTime(created));
        return out;
    }

    private static String displayTime(long created) {
        long minutes = Math.max(0, (System.currentTimeMillis() - created) / 60000);
        if (minutes < 1) {
            return "Just now";
        }
        if (minutes < 60) {
            return minutes + (minutes == 1 ? " minute ago" : " minutes ago");
        }
        long hours = minutes / 60;
        if (hours < 24) {
            return hours + (hours == 1 ? " hour ago" : " hours ago");
        }
        return Instant.ofEpochMilli(created).atZone(ZONE).format(TIME);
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
}
