package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

/**
 * Calls for sign-in with phone and OTP, onboarding (account details steps one to three) and the
 * app language.
 *
 * Sign-in: a 6-digit OTP per phone number, "sent" by printing it to standard output as an SMS
 * gateway would ("OTP for +91XXXXXXXXXX: 123456"), valid for five minutes and for five tries; the
 * answer names the request with a secret code that the check sends back. A correct code signs the
 * worker in (Store.user, Store.issueToken): NEW_USER until onboarding is done, REGISTERED_USER
 * after. Numbers of the worker app (seed signin_worker_app_phones) are refused with invalid_user.
 *
 * Seed: signin_otp (validity, tries, resend wait), signin_languages, signin_account_template,
 * signin_executives, signin_supply_types (per language), signin_account_details (texts per step and
 * language), signin_worker_app_phones. Per worker (User.state): signin_fcm_token,
 * signin_link_data, signin_executive_id, signin_upi_id, signin_worker_answer, signin_supply_type;
 * setting the language clears language_prompt (see SplashRoutes).
 */
final class SignInRoutes implements SaathiBackend.Routes {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern PHONE = Pattern.compile("^[0-9]{10}$");
    private static final Pattern NAME = Pattern.compile("^[\\p{L}\\p{M} .'-]{2,60}$");
    private static final Pattern UPI = Pattern.compile("^[\\w.\\-]{2,256}@[A-Za-z]{2,64}$");
    private static final Pattern AADHAAR = Pattern.compile("^[2-9][0-9]{11}$");

    /** An OTP sent and not yet used, by its secret code. */
    private static final class PendingOtp {
        final String phone;
        final String countryCode;
        final String code;
        final long sentAt;
        final long expiresAt;
        int tries;

        PendingOtp(String phone, String countryCode, String code, long sentAt, long expiresAt) {
            this.phone = phone;
            this.countryCode = countryCode;
            this.code = code;
            this.sentAt = sentAt;
            this.expiresAt = expiresAt;
        }
    }

    /** The OTPs waiting for their check, per backend (by its store). */
    private final Map<Store, Map<String, PendingOtp>> pendingByStore = new WeakHashMap<>();

    private synchronized Map<String, PendingOtp> pending(Store store) {
        return pendingByStore.computeIfAbsent(store, s -> new HashMap<>());
    }

    @Override
    public void register(SaathiBackend backend) {
        backend.open("POST", "api/signin/otp", this::sendOtp);
        backend.open("POST", "api/signin/verify", this::verifyOtp);
        backend.get("api/signin/account-template", this::accountTemplate);
        backend.get("api/signin/executives", this::executives);
        backend.post("api/signin/onboard", this::onboard);
        backend.post("api/signin/worker-answer", this::workerAnswer);
        backend.get("api/signin/account-details", this::accountDetails);
        backend.get("api/signin/supply-types", this::supplyTypes);
        backend.post("api/signin/preference", this::savePreference);
        backend.get("api/languages", this::languages);
        backend.post("api/languages/preferred", this::setLanguage);
    }

    // ---- sign-in ----

    private Object sendOtp(SaathiBackend.Call call) throws IOException {
        String countryCode = call.field("country_code");
        String phone = call.field("phone_number").trim();
        String channel = optString(call.json(), "otp_type", "sms");
        if (!"+91".equals(countryCode)) {
            throw new SaathiBackend.ApiError(400, "invalid_country_code", "Only Indian (+91) numbers can sign in");
        }
        if (!PHONE.matcher(phone).matches()) {
            throw new SaathiBackend.ApiError(400, "invalid_phone", "Please enter a valid 10-digit mobile number");
        }
        if (!"sms".equals(channel)) {
            throw new SaathiBackend.ApiError(400, "invalid_otp_type", "OTPs are sent by SMS only");
        }
        JsonObject seed = call.store().seed;
        for (JsonElement workerPhone : seed.getAsJsonArray("signin_worker_app_phones")) {
            if (phone.equals(workerPhone.getAsString())) {
                throw new SaathiBackend.ApiError(403, "invalid_user",
                        "This number is registered on the worker app. Please sign in there.");
            }
        }
        JsonObject settings = seed.getAsJsonObject("signin_otp");
        long validity = settings.get("validity_ms").getAsLong();
        long resendWait = settings.get("resend_timer_ms").getAsLong();
        long now = System.currentTimeMillis();
        Map<String, PendingOtp> pending = pending(call.store());
        synchronized (this) {
            // A new OTP replaces the number's earlier one, but not before the resend wait is over.
            for (Map.Entry<String, PendingOtp> entry : new ArrayList<>(pending.entrySet())) {
                PendingOtp earlier = entry.getValue();
                if (earlier.phone.equals(phone)) {
                    long waited = now - earlier.sentAt;
                    if (waited < resendWait) {
                        long seconds = (resendWait - waited + 999) / 1000;
                        throw new SaathiBackend.ApiError(429, "otp_resend_too_soon",
                                "Please wait " + seconds + " seconds before asking for a new OTP");
                    }
                    pending.remove(entry.getKey());
                }
            }
            String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
            String secret = randomHex(16);
            pending.put(secret, new PendingOtp(phone, countryCode, code, now, now + validity));
            // The SMS gateway.
            System.out.println("OTP for " + countryCode + phone + ": " + code);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("phone_number", phone);
            answer.put("country_code", countryCode);
            answer.put("resend_timer", resendWait);
            answer.put("resend_otp_channel", channel);
            answer.put("secret_code", secret);
            JsonElement navDelay = seed.getAsJsonObject("settings").get("nav_graph_delay_initialize");
            answer.put("nav_graph_delay_initialize", navDelay == null ? null : navDelay.getAsLong());
            return answer;
        }
    }

    private Object verifyOtp(SaathiBackend.Call call) throws IOException {
        JsonObject body = call.json();
        String otp = call.field("otp").trim();
        String secret = optString(body, "secret_key", null);
        if (secret == null) {
            throw new SaathiBackend.ApiError(400, "missing_secret_key", "Please ask for a new OTP");
        }
        int maxTries = call.store().seed.getAsJsonObject("signin_otp").get("max_tries").getAsInt();
        Map<String, PendingOtp> pending = pending(call.store());
        PendingOtp sent;
        synchronized (this) {
            sent = pending.get(secret);
            if (sent == null) {
                throw new SaathiBackend.ApiError(400, "otp_not_found", "This OTP is no longer valid. Please ask for a new one.");
            }
            if (System.currentTimeMillis() > sent.expiresAt) {
                pending.remove(secret);
                throw new SaathiBackend.ApiError(400, "otp_expired", "The OTP has expired. Please ask for a new one.");
            }
            boolean matches = MessageDigest.isEqual(sent.code.getBytes(StandardCharsets.UTF_8),
                    otp.getBytes(StandardCharsets.UTF_8));
            if (!matches) {
                sent.tries++;
                if (sent.tries >= maxTries) {
                    pending.remove(secret);
                    throw new SaathiBackend.ApiError(400, "otp_tries_exceeded",
                            "Too many wrong OTPs. Please ask for a new one.");
                }
                throw new SaathiBackend.ApiError(400, "invalid_otp", "The OTP is not correct. Please check the SMS and try again.");
            }
            pending.remove(secret);
        }
        Store.User user = call.store().user(sent.phone);
        String token = call.store().issueToken(user);
        String fcmToken = optString(body, "fcm_token", null);
        if (fcmToken != null) {
            user.state.put("signin_fcm_token", fcmToken);
        }
        // The Branch link the worker came from is kept from the first sign-in (referral attribution).
        JsonElement linkData = body.get("link_data");
        if (linkData != null && linkData.isJsonObject() && linkData.getAsJsonObject().size() > 0) {
            user.state.putIfAbsent("signin_link_data", linkData.getAsJsonObject().deepCopy());
        }
        return signInAnswer(user, token, user.onboarded ? "Welcome back" : "Signed in");
    }

    private static Map<String, Object> signInAnswer(Store.User user, String token, String message) {
        Map<String, Object> worker = new LinkedHashMap<>();
        worker.put("name", user.name);
        worker.put("phone_no", user.phone);
        worker.put("preferred_app_language", user.language);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("message", message);
        answer.put("auth_token", token);
        answer.put("auth_status", user.onboarded ? "REGISTERED_USER" : "NEW_USER");
        answer.put("user_id", String.valueOf(user.id));
        answer.put("data", worker);
        return answer;
    }

    // ---- onboarding ----

    private Object accountTemplate(SaathiBackend.Call call) {
        JsonObject seed = call.store().seed;
        JsonObject template = seed.getAsJsonObject("signin_account_template").deepCopy();
        JsonObject languageData = template.getAsJsonObject("language_data");
        languageData.add("languages", languagesFor(seed, call.user.language));
        return template;
    }

    private Object executives(SaathiBackend.Call call) {
        String query = call.query.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
        Object chosen = call.user.state.get("signin_executive_id");
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement element : call.store().seed.getAsJsonArray("signin_executives")) {
            JsonObject executive = element.getAsJsonObject();
            String value = executive.get("value").getAsString();
            String english = executive.get("value_english").getAsString();
            if (query.isEmpty()
                    || value.toLowerCase(Locale.ROOT).contains(query)
                    || english.toLowerCase(Locale.ROOT).contains(query)) {
                JsonObject item = executive.deepCopy();
                item.addProperty("is_selected", chosen != null && chosen.equals(executive.get("id").getAsLong()));
                matches.add(item);
            }
        }
        return matches;
    }

    private Object onboard(SaathiBackend.Call call) throws IOException {
        JsonObject body = call.json();
        JsonObject seed = call.store().seed;
        Store.User user = call.user;
        String name = call.field("name").trim().replaceAll("\\s+", " ");
        if (!NAME.matcher(name).matches()) {
            throw new SaathiBackend.ApiError(400, "invalid_name", "Please enter your name (letters only, 2 to 60 characters)");
        }
        String phone = optString(body, "phone_no", null);
        if (phone != null && !phone.equals(user.phone)) {
            throw new SaathiBackend.ApiError(400, "phone_mismatch", "This is not the number you signed in with");
        }
        JsonObject template = seed.getAsJsonObject("signin_account_template");
        Long executiveId = body.has("executive_id") && !body.get("executive_id").isJsonNull()
                ? body.get("executive_id").getAsLong() : null;
        if (executiveId == null && isRequired(template.getAsJsonObject("executive_data"))) {
            throw new SaathiBackend.ApiError(400, "missing_executive_id", "Please choose your sales executive");
        }
        if (executiveId != null && findById(seed.getAsJsonArray("signin_executives"), executiveId) == null) {
            throw new SaathiBackend.ApiError(400, "invalid_executive", "This sales executive is not known");
        }
        String language = optString(body, "preferred_app_language_saathi", null);
        if (language == null) {
            if (isRequired(template.getAsJsonObject("language_data"))) {
                throw new SaathiBackend.ApiError(400, "missing_language", "Please choose your app language");
            }
            language = user.language;
        } else if (findLanguage(seed, language) == null) {
            throw new SaathiBackend.ApiError(400, "invalid_language", "This language is not offered");
        }
        String upi = optString(body, "upi_id", null);
        if (upi != null && !UPI.matcher(upi).matches()) {
            throw new SaathiBackend.ApiError(400, "invalid_upi_id", "Please enter a valid UPI id");
        }
        String aadhaar = optString(body, "aadhar_number", null);
        if (aadhaar != null && !AADHAAR.matcher(aadhaar).matches()) {
            throw new SaathiBackend.ApiError(400, "invalid_aadhar_number", "Please enter a valid 12-digit Aadhaar number");
        }
        user.name = name;
        user.language = findLanguage(seed, language).get("key").getAsString();
        if (executiveId != null) {
            user.state.put("signin_executive_id", executiveId);
        }
        if (upi != null) {
            user.state.put("signin_upi_id", upi);
        }
        String fcmToken = optString(body, "fcm_token", null);
        if (fcmToken != null) {
            user.state.put("signin_fcm_token", fcmToken);
        }
        user.onboarded = true;
        return signInAnswer(user, user.token, "Your account is ready");
    }

    private Object workerAnswer(SaathiBackend.Call call) throws IOException {
        String answer = call.field("answer");
        JsonObject types = supplyTypesFor(call.store().seed, call.user.language);
        if (findByKey(types.getAsJsonArray("worker_options"), answer) == null) {
            throw new SaathiBackend.ApiError(400, "invalid_answer", "Please choose one of the answers");
        }
        call.user.state.put("signin_worker_answer", answer);
        return Map.of("message", "Answer saved");
    }

    private Object accountDetails(SaathiBackend.Call call) {
        String operation = call.query.getOrDefault("operation", "1");
        String context = call.query.get("context");
        JsonObject steps = call.store().seed.getAsJsonObject("signin_account_details");
        JsonObject step = steps.getAsJsonObject(operation);
        if (step == null) {
            throw new SaathiBackend.ApiError(404, "unknown_operation", "No account details for operation " + operation);
        }
        JsonObject language = findLanguage(call.store().seed, context != null ? context : call.user.language);
        String key = language == null ? "english" : language.get("key").getAsString();
        JsonObject strings = step.has(key) ? step.getAsJsonObject(key) : step.getAsJsonObject("english");
        return Map.of("account_detail_strings", strings);
    }

    private Object supplyTypes(SaathiBackend.Call call) {
        String language = call.query.get("language");
        JsonObject languageEntry = findLanguage(call.store().seed, language != null ? language : call.user.language);
        String key = languageEntry == null ? call.user.language : languageEntry.get("key").getAsString();
        JsonObject types = supplyTypesFor(call.store().seed, key).deepCopy();
        markSelected(types.getAsJsonArray("worker_options"), call.user.state.get("signin_worker_answer"));
        markSelected(types.getAsJsonArray("supply_types"), call.user.state.get("signin_supply_type"));
        return types;
    }

    private Object savePreference(SaathiBackend.Call call) throws IOException {
        String supplyType = call.field("supply_type");
        JsonObject types = supplyTypesFor(call.store().seed, call.user.language);
        if (findByKey(types.getAsJsonArray("supply_types"), supplyType) == null) {
            throw new SaathiBackend.ApiError(400, "invalid_supply_type", "Please choose one of the supply types");
        }
        call.user.state.put("signin_supply_type", supplyType);
        return Map.of("message", "Preference saved");
    }

    // ---- languages ----

    private Object languages(SaathiBackend.Call call) {
        JsonObject seed = call.store().seed;
        JsonObject sheet = seed.getAsJsonObject("signin_language_sheet").deepCopy();
        sheet.add("languages", languagesFor(seed, call.user.language));
        return sheet;
    }

    private Object setLanguage(SaathiBackend.Call call) throws IOException {
        JsonObject language = findLanguage(call.store().seed, call.field("language"));
        if (language == null) {
            throw new SaathiBackend.ApiError(400, "invalid_language", "This language is not offered");
        }
        call.user.language = language.get("key").getAsString();
        call.user.state.remove("language_prompt");
        return Map.of("message", language.get("changed_message").getAsString());
    }

    // ---- helpers ----

    /** The offered languages with the worker's marked selected. */
    private static JsonArray languagesFor(JsonObject seed, String current) {
        JsonArray languages = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("signin_languages")) {
            JsonObject language = element.getAsJsonObject().deepCopy();
            language.remove("changed_message");
            language.addProperty("isSelected", language.get("key").getAsString().equals(current));
            languages.add(language);
        }
        return languages;
    }

    /** A language by its key or locale ("hindi" or "hi"), or null. */
    private static JsonObject findLanguage(JsonObject seed, String keyOrLocale) {
        if (keyOrLocale == null) {
            return null;
        }
        for (JsonElement element : seed.getAsJsonArray("signin_languages")) {
            JsonObject language = element.getAsJsonObject();
            if (language.get("key").getAsString().equalsIgnoreCase(keyOrLocale)
                    || language.get("locale").getAsString().equalsIgnoreCase(keyOrLocale)) {
                return language;
            }
        }
        return null;
    }

    /** The step-two question and step-three supply types in a language (English when untranslated). */
    private static JsonObject supplyTypesFor(JsonObject seed, String languageKey) {
        JsonObject all = seed.getAsJsonObject("signin_supply_types");
        return all.has(languageKey) ? all.getAsJsonObject(languageKey) : all.getAsJsonObject("english");
    }

    private static void markSelected(JsonArray options, Object selectedKey) {
        if (options == null) {
            return;
        }
        for (JsonElement element : options) {
            JsonObject option = element.getAsJsonObject();
            option.addProperty("is_selected", option.get("key").getAsString().equals(selectedKey));
        }
    }

    private static JsonObject findByKey(JsonArray options, String key) {
        if (options != null) {
            for (JsonElement element : options) {
                if (element.getAsJsonObject().get("key").getAsString().equals(key)) {
                    return element.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject findById(JsonArray items, long id) {
        for (JsonElement element : items) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean isRequired(JsonObject section) {
        JsonElement required = section == null ? null : section.get("is_required");
        return required != null && !required.isJsonNull() && required.getAsBoolean();
    }

    private static String optString(JsonObject body, String name, String fallback) {
        JsonElement value = body.get(name);
        if (value == null || value.isJsonNull() || !value.isJsonPrimitive()) {
            return fallback;
        }
        String text = value.getAsString().trim();
        return text.isEmpty() ? fallback : text;
    }

    private static String randomHex(int bytes) {
        byte[] raw = new byte[bytes];
        RANDOM.nextBytes(raw);
        StringBuilder hex = new StringBuilder();
        for (byte b : raw) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
