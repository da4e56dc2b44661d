package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's in-memory state: the seed data, the workers by phone number and the tokens it
 * issued. Route groups keep their own per-worker state in User.state.
 */
public final class Store {
    private static final SecureRandom RANDOM = new SecureRandom();

    final JsonObject seed;
    private final Map<String, User> usersByPhone = new LinkedHashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private int nextUserId = 1001;

    Store(JsonObject seed) {
        this.seed = seed;
    }

    /** The worker with this phone number, created on first sign-in. */
    public synchronized User user(String phone) {
        return usersByPhone.computeIfAbsent(phone, p -> new User(nextUserId++, p));
    }

    /** Every worker the stand-in holds. */
    synchronized List<User> users() {
        return new ArrayList<>(usersByPhone.values());
    }

    /** Signs the worker in: a new token replaces the old one. */
    public synchronized String issueToken(User user) {
        if (user.token != null) {
            usersByToken.remove(user.token);
        }
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        user.token = token.toString();
        usersByToken.put(user.token, user);
        return user.token;
    }

    public synchronized void revokeToken(User user) {
        if (user.token != null) {
            usersByToken.remove(user.token);
            user.token = null;
        }
    }

    synchronized User userForToken(String token) {
        return token == null ? null : usersByToken.get(token);
    }

    /** A worker of the stand-in. */
    public static final class User {
        public final int id;
        public final String phone;
        public String name;
        public String language = "english";
        public boolean onboarded;
        String token;
        /** Per-worker state of the route groups, by key. */
        public final Map<String, Object> state = new HashMap<>();

        User(int id, String phone) {
            this.id = id;
            this.phone = phone;
        }
    }
}
