package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Calls for KYC: Aadhaar, PAN, UPI and bank account, kept per worker. Aadhaar numbers are checked
 * as 12 digits with their Verhoeff check digit; an OTP is issued per request id (printed to
 * standard output, as the SMS gateway would send it) and checked, then the Aadhaar data is given
 * and, once saved, kept. A PAN is checked by its pattern (and must be a person's), its photo kept
 * with it. UPI ids are checked by their pattern (name@bank), IFSC codes by theirs, with the bank
 * from the seed's table; the bank account is kept with its penny test's status. The KYC screen is
 * computed from what is kept. Seed: "kyc" in seed/kyc.json.
 *
 * <p>Per-worker state: aadhar_number, aadhar_data (kept), kyc_aadhar_otps (requests by id),
 * kyc_aadhar_verified (number and data after the OTP, before saving), pan_number, pan (kept),
 * kyc_pan_checked (checked PANs), upi_id, upi (kept), bank_account (kept: account_number, ifsc_code,
 * bank_name, name_at_bank, penny_testing_status).
 */
final class KycRoutes implements SaathiBackend.Routes {
    private static final Pattern AADHAAR = Pattern.compile("[2-9][0-9]{11}");
    private static final Pattern PAN = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]");
    private static final Pattern UPI = Pattern.compile("[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}");
    private static final Pattern IFSC = Pattern.compile("[A-Za-z]{4}0[A-Za-z0-9]{6}");
    private static final Pattern ACCOUNT = Pattern.compile("[0-9]{9,18}");
    private static final long OTP_VALID_MILLIS = 10 * 60 * 1000L;
    private static final long OTP_RESEND_MILLIS = 30 * 1000L;
    private static final int OTP_ATTEMPTS = 3;
    private static final int MAX_IMAGE_BYTES = 5 * 1024 * 1024;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The Verhoeff scheme's multiplication and permutation tables. */
    private static final int[][] D = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 2, 3, 4, 0, 6, 7, 8, 9, 5}, {2, 3, 4, 0, 1, 7, 8, 9, 5, 6},
            {3, 4, 0, 1, 2, 8, 9, 5, 6, 7}, {4, 0, 1, 2, 3, 9, 5, 6, 7, 8}, {5, 9, 8, 7, 6, 0, 4, 3, 2, 1},
            {6, 5, 9, 8, 7, 1, 0, 4, 3, 2}, {7, 6, 5, 9, 8, 2, 1, 0, 4, 3}, {8, 7, 6, 5, 9, 3, 2, 1, 0, 4},
            {9, 8, 7, 6, 5, 4, 3, 2, 1, 0}};
    private static final int[][] P = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 5, 7, 6, 2, 8, 3, 0, 9, 4}, {5, 8, 0, 3, 7, 9, 6, 1, 4, 2},
            {8, 9, 1, 6, 0, 4, 3, 5, 2, 7}, {9, 4, 5, 3, 1, 2, 7, 8, 6, 0}, {4, 2, 8, 6, 5, 7, 3, 9, 0, 1},
            {2, 7, 9, 3, 8, 0, 6, 4, 1, 5}, {7, 0, 4, 6, 9, 1, 3, 2, 5, 8}};

    @Override
    public void register(SaathiBackend backend) {
        backend.get("api/kyc", call -> screen(call));

        // ── Aadhaar ──
        backend.post("api/kyc/aadhar/check", call -> {
            String number = aadhaar(fields(call));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("is_aadhar_valid", true);
            answer.put("status", "valid");
            answer.put("message", "Aadhaar " + masked(number) + " is valid");
            return answer;
        });

        backend.post("api/kyc/aadhar/otp", call -> {
            String number = aadhaar(fields(call));
            if (number.equals(call.user.state.get("aadhar_number"))) {
                throw new SaathiBackend.ApiError(409, "aadhaar_already_verified", "This Aadhaar is already verified");
            }
            Map<String, OtpRequest> requests = otpRequests(call.user);
            long now = System.currentTimeMillis();
            for (OtpRequest earlier : requests.values()) {
                if (earlier.number.equals(number) && !earlier.used && now - earlier.issuedAt < OTP_RESEND_MILLIS) {
                    throw new SaathiBackend.ApiError(429, "otp_resend_wait",
                            "Please wait " + ((OTP_RESEND_MILLIS - (now - earlier.issuedAt)) / 1000 + 1) + " seconds before asking for a new OTP");
                }
            }
            OtpRequest request = new OtpRequest(number, String.format("%06d", RANDOM.nextInt(1_000_000)), now);
            String requestId = "kyc_" + HexFormat.of().formatHex(randomBytes(8));
            requests.put(requestId, request);
            // The SMS to the mobile the Aadhaar is registered with: here, the worker's own.
            System.out.println("KYC Aadhaar OTP for worker " + call.user.id + " (" + call.user.phone + "), Aadhaar "
                    + masked(number) + ", request " + requestId + ": " + request.otp);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("request_id", requestId);
            answer.put("otp_sent_status", true);
            answer.put("number_available", true);
            answer.put("is_aadhar_valid", true);
            answer.put("status", "otp_sent");
            answer.put("message", "OTP sent to the mobile number linked with Aadhaar " + masked(number));
            return answer;
        });

        backend.post("api/kyc/aadhar/otp/verify", call -> {
            Map<String, String> fields = fields(call);
            String requestId = required(fields, "request_id");
            String otp = required(fields, "otp");
            OtpRequest request = otpRequests(call.user).get(requestId);
            if (request == null || request.used) {
                throw new SaathiBackend.ApiError(404, "invalid_request", "Please ask for a new OTP");
            }
            if (System.currentTimeMillis() - request.issuedAt > OTP_VALID_MILLIS) {
                throw new SaathiBackend.ApiError(410, "otp_expired", "This OTP has expired. Please ask for a new one");
            }
            if (request.attempts >= OTP_ATTEMPTS) {
                throw new SaathiBackend.ApiError(429, "otp_attempts_exceeded", "Too many wrong tries. Please ask for a new OTP");
            }
            if (!request.otp.equals(otp.trim())) {
                request.attempts++;
                throw new SaathiBackend.ApiError(400, "invalid_otp",
                        "Wrong OTP, " + (OTP_ATTEMPTS - request.attempts) + " tries left");
            }
            request.used = true;
            JsonObject data = aadhaarData(call, request.number, requestId);
            Map<String, Object> verified = new HashMap<>();
            verified.put("number", request.number);
            verified.put("data", data);
            call.user.state.put("kyc_aadhar_verified", verified);
            return data;
        });

        backend.post("api/kyc/aadhar", call -> {
            JsonObject body = call.json();
            Map<String, String> fields = new HashMap<>();
            fields.put("aadhar_number", string(body, "aadhar_number"));
            String number = aadhaar(fields);
            @SuppressWarnings("unchecked")
            Map<String, Object> verified = (Map<String, Object>) call.user.state.get("kyc_aadhar_verified");
            if (verified == null || !number.equals(verified.get("number"))) {
                throw new SaathiBackend.ApiError(400, "aadhaar_not_verified", "Please verify this Aadhaar with its OTP first");
            }
            JsonElement sent = body.get("aadhar_data");
            JsonObject data = (JsonObject) verified.get("data");
            if (sent != null && sent.isJsonObject() && sent.getAsJsonObject().has("client_id")
                    && !data.get("client_id").getAsString().equals(sent.getAsJsonObject().get("client_id").getAsString())) {
                throw new SaathiBackend.ApiError(400, "aadhaar_data_mismatch", "The Aadhaar data does not match its OTP check");
            }
            call.user.state.put("aadhar_number", number);
            call.user.state.put("aadhar_data", data);
            call.user.state.remove("kyc_aadhar_verified");
            return Map.of("message", "Aadhaar " + masked(number) + " saved");
        });

        // ── PAN ──
        backend.post("api/kyc/pan/verify", call -> panCheck(call, required(fields(call), "pan_number")));
        backend.post("api/kyc/pan/check", call -> panCheck(call, required(fields(call), "pan_number")));

        backend.post("api/kyc/pan", call -> {
            Map<String, Part> parts = multipart(call);
            String number = partText(parts, "number").toUpperCase();
            @SuppressWarnings("unchecked")
            Map<String, JsonObject> checked = (Map<String, JsonObject>) call.user.state.get("kyc_pan_checked");
            if (checked == null || !checked.containsKey(number)) {
                throw new SaathiBackend.ApiError(400, "pan_not_verified", "Please verify this PAN first");
            }
            Part image = parts.get("pan_image");
            boolean photoMandatory = section(call, "pan").getAsJsonObject("form").get("pan_photo_mandatory").getAsString()
                    .equalsIgnoreCase("true");
            if (image == null || image.bytes.length == 0) {
                if (photoMandatory) {
                    throw new SaathiBackend.ApiError(400, "pan_image_required", "Please add a photo of your PAN card");
                }
            } else {
                if (image.bytes.length > MAX_IMAGE_BYTES) {
                    throw new SaathiBackend.ApiError(413, "pan_image_too_large", "The photo is too large");
                }
                if (image.bytes.length < 3 || (image.bytes[0] & 0xFF) != 0xFF || (image.bytes[1] & 0xFF) != 0xD8) {
                    throw new SaathiBackend.ApiError(400, "pan_image_not_jpeg", "The photo must be a JPEG image");
                }
            }
            JsonObject panData = checked.get(number);
            Part name = parts.get("name");
            if (name != null) {
                JsonObject sent = JsonParser.parseString(new String(name.bytes, StandardCharsets.UTF_8)).getAsJsonObject();
                if (sent.has("number") && !sent.get("number").isJsonNull() && !number.equals(sent.get("number").getAsString())) {
                    throw new SaathiBackend.ApiError(400, "pan_data_mismatch", "The PAN details do not match the PAN");
                }
            }
            Map<String, Object> pan = new LinkedHashMap<>();
            pan.put("number", number);
            pan.put("data", panData);
            pan.put("pending_review", Boolean.parseBoolean(partText(parts, "penny_testing_status")));
            if (image != null && image.bytes.length > 0) {
                pan.put("image_file", image.fileName);
                pan.put("image_bytes", image.bytes.length);
                pan.put("image_sha256", sha256(image.bytes));
            }
            call.user.state.put("pan", pan);
            call.user.state.put("pan_number", number);
            return Map.of("message", "PAN " + number + " saved");
        });

        // ── UPI ──
        backend.get("api/kyc/upi/check", call -> upi(call, call.query.get("upi_id"), false));
        backend.post("api/kyc/upi", call -> upi(call, required(fields(call), "upi_id"), true));

        // ── Bank ──
        backend.post("api/kyc/bank/check", call -> {
            Map<String, String> fields = fields(call);
            Map<String, Object> account = bankAccount(call, required(fields, "account_number"), required(fields, "ifsc_code"));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("valid", true);
            answer.put("name_at_bank", account.get("name_at_bank"));
            answer.put("penny_testing_status", account.get("penny_testing_status"));
            answer.put("message", account.get("bank_name") + ", " + account.get("ifsc_code"));
            return answer;
        });

        backend.post("api/kyc/bank", call -> {
            Map<String, String> fields = fields(call);
            Map<String, Object> account = bankAccount(call, required(fields, "account_number"), required(fields, "ifsc_code"));
            String nameAtBank = fields.get("name_at_bank");
            if (nameAtBank != null && !nameAtBank.isBlank() && !nameAtBank.equalsIgnoreCase((String) account.get("name_at_bank"))) {
                throw new SaathiBackend.ApiError(400, "name_mismatch", "The name does not match the one the bank holds");
            }
            String claimed = fields.get("penny_testing_status");
            if (claimed != null && !claimed.isBlank() && !claimed.equals(account.get("penny_testing_status"))) {
                throw new SaathiBackend.ApiError(400, "penny_test_mismatch", "Please check the bank details again");
            }
            call.user.state.put("bank_account", account);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("valid", true);
            answer.put("name_at_bank", account.get("name_at_bank"));
            answer.put("penny_testing_status", account.get("penny_testing_status"));
            answer.put("message", "Bank account saved: " + account.get("bank_name"));
            return answer;
        });
    }

    // ── The KYC screen ──

    private static Object screen(SaathiBackend.Call call) {
        JsonObject kyc = call.store().seed.getAsJsonObject("kyc");
        JsonObject screen = new JsonObject();
        screen.add("carousal_list", kyc.get("carousal_list").deepCopy());
        screen.add("translations", kyc.get("translations").deepCopy());
        com.google.gson.JsonArray sections = new com.google.gson.JsonArray();
        Map<String, Object> state = call.user.state;
        for (JsonElement element : kyc.getAsJsonArray("sections")) {
            JsonObject section = element.getAsJsonObject().deepCopy();
            String type = section.get("type").getAsString();
            if (type.equals("aadhar") && state.get("aadhar_number") != null) {
                JsonObject data = (JsonObject) state.get("aadhar_data");
                // Twelve characters, as the Aadhaar input holds: only the last four digits shown.
                String number = (String) state.get("aadhar_number");
                section.addProperty("aadhar_value", "XXXXXXXX" + number.substring(8));
                section.addProperty("aadhar_info", "Verified: " + data.get("full_name").getAsString());
            } else if (type.equals("pan") && state.get("pan_number") != null) {
                @SuppressWarnings("unchecked")
                Map<String, Object> pan = (Map<String, Object>) state.get("pan");
                JsonObject data = (JsonObject) pan.get("data");
                boolean linked = state.get("aadhar_number") != null;
                section.addProperty("pan_number", (String) state.get("pan_number"));
                section.addProperty("pan_registered_name", data.get("name").getAsString());
                section.addProperty("link_status", linked);
                section.addProperty("link_message", linked ? "PAN is linked with your Aadhaar" : "Verify your Aadhaar to link your PAN");
            } else if (type.equals("bank")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> upi = (Map<String, Object>) state.get("upi");
                if (upi != null) {
                    section.addProperty("upi_id", (String) upi.get("upi_id"));
                    section.addProperty("upi_bank_name", (String) upi.get("bank_name"));
                }
                @SuppressWarnings("unchecked")
                Map<String, Object> account = (Map<String, Object>) state.get("bank_account");
                if (account != null) {
                    boolean passed = "success".equals(account.get("penny_testing_status"));
                    section.addProperty("bank_account_number", (String) account.get("account_number"));
                    section.addProperty("ifsc_code", (String) account.get("ifsc_code"));
                    section.addProperty("link_status", passed);
                    section.addProperty("link_message", account.get("bank_name") + ": "
                            + (passed ? "verified by a test deposit" : "test deposit " + account.get("penny_testing_status")));
                }
            }
            sections.add(section);
        }
        screen.add("sections", sections);
        return screen;
    }

    private static JsonObject section(SaathiBackend.Call call, String type) {
        for (JsonElement element : call.store().seed.getAsJsonObject("kyc").getAsJsonArray("sections")) {
            if (element.getAsJsonObject().get("type").getAsString().equals(type)) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalStateException("No KYC section " + type + " in the seed");
    }

    // ── Aadhaar ──

    /** The request's Aadhaar number, checked: 12 digits, not starting with 0 or 1, Verhoeff digit right. */
    private static String aadhaar(Map<String, String> fields) {
        String number = required(fields, "aadhar_number").replace(" ", "");
        if (!AADHAAR.matcher(number).matches()) {
            throw new SaathiBackend.ApiError(400, "invalid_aadhaar", "An Aadhaar number has 12 digits and does not start with 0 or 1");
        }
        if (!verhoeffValid(number)) {
            throw new SaathiBackend.ApiError(400, "invalid_aadhaar", "This is not a valid Aadhaar number. Please check it");
        }
        return number;
    }

    static boolean verhoeffValid(String digits) {
        int check = 0;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(digits.length() - 1 - i) - '0';
            check = D[check][P[i % 8][digit]];
        }
        return check == 0;
    }

    /**
     * The Aadhaar data the OTP check gives: the resident's record when the seed's registry has the
     * number, else what is known of the worker who verified it (name, mobile).
     */
    private static JsonObject aadhaarData(SaathiBackend.Call call, String number, String requestId) {
        JsonObject registry = call.store().seed.getAsJsonObject("kyc").getAsJsonObject("aadhaar_registry");
        JsonObject data = new JsonObject();
        data.addProperty("client_id", requestId);
        data.addProperty("aadhaar_number", masked(number));
        JsonObject resident = registry.has(number) ? registry.getAsJsonObject(number) : null;
        if (resident != null) {
            for (Map.Entry<String, JsonElement> field : resident.entrySet()) {
                data.add(field.getKey(), field.getValue().deepCopy());
            }
        } else {
            data.addProperty("full_name", call.user.name != null ? call.user.name : "Saathi " + call.user.id);
        }
        data.addProperty("mobile_hash", sha256(call.user.phone.getBytes(StandardCharsets.UTF_8)));
        data.addProperty("mobile_verified", true);
        data.addProperty("has_image", false);
        data.addProperty("reference_id", number.substring(8) + requestId.substring(4, 12));
        data.addProperty("status", "success_aadhaar");
        data.addProperty("message", "Aadhaar verified");
        data.addProperty("message_en", "Aadhaar verified");
        return data;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, OtpRequest> otpRequests(Store.User user) {
        return (Map<String, OtpRequest>) user.state.computeIfAbsent("kyc_aadhar_otps", key -> new LinkedHashMap<String, OtpRequest>());
    }

    private static final class OtpRequest {
        final String number;
        final String otp;
        final long issuedAt;
        int attempts;
        boolean used;

        OtpRequest(String number, String otp, long issuedAt) {
            this.number = number;
            this.otp = otp;
            this.issuedAt = issuedAt;
        }
    }

    private static String masked(String number) {
        return "XXXX XXXX " + number.substring(number.length() - 4);
    }

    /** The name the worker's KYC has: the saved Aadhaar's, else the profile's. */
    private static String kycName(SaathiBackend.Call call) {
        Object data = call.user.state.get("aadhar_data");
        if (data instanceof JsonObject && ((JsonObject) data).has("full_name")) {
            return ((JsonObject) data).get("full_name").getAsString();
        }
        return call.user.name != null ? call.user.name : "Saathi " + call.user.id;
    }

    // ── PAN ──

    /**
     * Checks a PAN: its pattern, and that it is a person's (fourth letter P). Its details are the
     * income tax register's (the seed's PAN registry) when known, else the worker's KYC name; it is
     * linked when the worker's Aadhaar is saved. A checked PAN can then be saved.
     */
    private static Object panCheck(SaathiBackend.Call call, String number) {
        number = number.trim().toUpperCase();
        if (!PAN.matcher(number).matches()) {
            throw new SaathiBackend.ApiError(400, "invalid_pan", "A PAN has 5 letters, 4 digits and a letter, for example ABCDE1234F");
        }
        if (number.charAt(3) != 'P') {
            throw new SaathiBackend.ApiError(400, "pan_not_individual", "This PAN is not a person's PAN");
        }
        JsonObject registry = call.store().seed.getAsJsonObject("kyc").getAsJsonObject("pan_registry");
        JsonObject panData = new JsonObject();
        panData.addProperty("number", number);
        if (registry.has(number)) {
            for (Map.Entry<String, JsonElement> field : registry.getAsJsonObject(number).entrySet()) {
                panData.add(field.getKey(), field.getValue().deepCopy());
            }
        } else {
            panData.addProperty("name", kycName(call).toUpperCase());
            Object aadhaar = call.user.state.get("aadhar_data");
            if (aadhaar instanceof JsonObject && ((JsonObject) aadhaar).has("dob")) {
                panData.add("dob", ((JsonObject) aadhaar).get("dob").deepCopy());
            }
        }
        @SuppressWarnings("unchecked")
        Map<String, JsonObject> checked = (Map<String, JsonObject>) call.user.state.computeIfAbsent("kyc_pan_checked", key -> new LinkedHashMap<String, JsonObject>());
        checked.put(number, panData);

        boolean linked = call.user.state.get("aadhar_number") != null;
        Map<String, Object> linking = new LinkedHashMap<>();
        linking.put("success", linked);
        linking.put("message", linked ? "PAN is linked with your Aadhaar" : "Verify your Aadhaar to link your PAN");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", true);
        answer.put("message", "PAN " + number + " found");
        answer.put("data", panData);
        answer.put("registered_name", panData.get("name").getAsString());
        answer.put("linking_status", linking);
        return answer;
    }

    // ── UPI and bank ──

    /** Checks a UPI id (name@bank, a known bank handle); save keeps it as the worker's. */
    private static Object upi(SaathiBackend.Call call, String upiId, boolean save) {
        if (upiId == null || !UPI.matcher(upiId.trim()).matches()) {
            throw new SaathiBackend.ApiError(400, "invalid_upi", "A UPI ID looks like name@bank");
        }
        upiId = upiId.trim();
        String handle = upiId.substring(upiId.indexOf('@') + 1).toLowerCase();
        JsonObject handles = call.store().seed.getAsJsonObject("kyc").getAsJsonObject("upi_handles");
        if (!handles.has(handle)) {
            throw new SaathiBackend.ApiError(404, "upi_not_found", "No bank has the UPI handle @" + handle);
        }
        String bankName = handles.get(handle).getAsString();
        String name = kycName(call);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("upi_id", upiId);
        answer.put("name_at_bank", name);
        answer.put("registered_name", name);
        if (save) {
            Map<String, Object> upi = new LinkedHashMap<>();
            upi.put("upi_id", upiId);
            upi.put("bank_name", bankName);
            upi.put("name_at_bank", name);
            call.user.state.put("upi", upi);
            call.user.state.put("upi_id", upiId);
            answer.put("message", "UPI ID saved");
        } else {
            answer.put("message", bankName);
        }
        answer.put("message_en", answer.get("message"));
        return answer;
    }

    /**
     * Checks an account number (9 to 18 digits) and IFSC (4 letters, 0, 6 letters or digits) with
     * its bank in the seed's table, and runs the penny test: a test deposit reads back the name the
     * account is held in.
     */
    private static Map<String, Object> bankAccount(SaathiBackend.Call call, String accountNumber, String ifsc) {
        accountNumber = accountNumber.trim();
        ifsc = ifsc.trim().toUpperCase();
        if (!ACCOUNT.matcher(accountNumber).matches()) {
            throw new SaathiBackend.ApiError(400, "invalid_account_number", "An account number has 9 to 18 digits");
        }
        if (!IFSC.matcher(ifsc).matches()) {
            throw new SaathiBackend.ApiError(400, "invalid_ifsc", "An IFSC has 4 letters, a 0 and 6 letters or digits");
        }
        JsonObject banks = call.store().seed.getAsJsonObject("kyc").getAsJsonObject("ifsc_banks");
        String bankCode = ifsc.substring(0, 4);
        if (!banks.has(bankCode)) {
            throw new SaathiBackend.ApiError(404, "unknown_bank", "No bank has the IFSC " + ifsc);
        }
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("account_number", accountNumber);
        account.put("ifsc_code", ifsc);
        account.put("bank_name", banks.get(bankCode).getAsString());
        account.put("name_at_bank", kycName(call));
        account.put("penny_testing_status", "success");
        return account;
    }

    // ── Request bodies ──

    /** The body's fields: a JSON object's, or a form's (application/x-www-form-urlencoded). */
    private static Map<String, String> fields(SaathiBackend.Call call) throws IOException {
        String text = new String(call.bytes(), StandardCharsets.UTF_8).trim();
        Map<String, String> fields = new LinkedHashMap<>();
        if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                fields.put(entry.getKey(), entry.getValue().isJsonNull() ? null : entry.getValue().getAsString());
            }
            return fields;
        }
        if (text.isEmpty()) {
            return fields;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static String required(Map<String, String> fields, String name) {
        String value = fields.get(name);
        if (value == null || value.isBlank()) {
            throw new SaathiBackend.ApiError(400, "missing_" + name, name + " is required");
        }
        return value;
    }

    private static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static final class Part {
        final String fileName;
        final byte[] bytes;

        Part(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** The parts of a multipart/form-data body by name, file parts with their bytes as sent. */
    private static Map<String, Part> multipart(SaathiBackend.Call call) throws IOException {
        String type = call.exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            throw new SaathiBackend.ApiError(400, "not_multipart", "A multipart form is expected");
        }
        String boundary = type.substring(at + "boundary=".length()).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 maps every byte to one char, so the file bytes survive the split.
        String body = new String(call.bytes(), StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new LinkedHashMap<>();
        for (String section : body.split(Pattern.quote("--" + boundary))) {
            int headerEnd = section.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = section.substring(0, headerEnd);
            String content = section.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = headerValue(headers, "name");
            if (name != null) {
                parts.put(name, new Part(headerValue(headers, "filename"), content.getBytes(StandardCharsets.ISO_8859_1)));
            }
        }
        return parts;
    }

    private static String headerValue(String headers, String key) {
        java.util.regex.Matcher matcher = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static String partText(Map<String, Part> parts, String name) {
        Part part = parts.get(name);
        if (part == null || part.bytes.length == 0) {
            throw new SaathiBackend.ApiError(400, "missing_" + name, name + " is required");
        }
        return new String(part.bytes, StandardCharsets.UTF_8).trim();
    }

    private static byte[] randomBytes(int count) {
        byte[] bytes = new byte[count];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    private static String sha256(byte[] bytes) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
