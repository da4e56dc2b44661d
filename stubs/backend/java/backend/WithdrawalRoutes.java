package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Calls for withdrawal and advance salary, over the worker's ledger (PayoutRoutes).
 *
 * Withdrawal: the request data gives what can be withdrawn and the slabs (the seed's slab amounts
 * the withdrawable amount allows); an amount's calculation gives the service charge and, without
 * a PAN card, the TDS; a withdrawal needs an OTP (6 digits, printed to standard output as an SMS
 * gateway would send it, valid for a while and for a few attempts), a payout account (bank account
 * or UPI ID from KYC) and an amount within the slab limits and the withdrawable amount; it is
 * recorded as a debit.
 *
 * Advance salary: what can be taken is a share of the earnings of the last days, less the
 * advances already taken in that time, up to a cap; a request within it is recorded as a debit
 * (an advance is recovered from later earnings).
 */
final class WithdrawalRoutes implements SaathiBackend.Routes {
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(SaathiBackend backend) {
        backend.get("api/withdrawal/request-data", call -> requestData(call, withdrawalType(call, call.query.get("request_type"))));
        backend.post("api/withdrawal/calculate", call -> {
            JsonObject body = call.json();
            withdrawalType(call, string(body, "request_type"));
            return calculation(call, cents(body));
        });
        backend.post("api/withdrawal/otp", call -> {
            String type = withdrawalType(call, string(call.json(), "request_type"));
            return sendOtp(call, type);
        });
        backend.post("api/withdrawal/request", call -> {
            JsonObject body = call.json();
            String type = withdrawalType(call, call.query.containsKey("request_type") ? call.query.get("request_type") : string(body, "request_type"));
            return withdraw(call, type, cents(body), string(body, "otp"));
        });
        backend.get("api/withdrawal/bank-details", call -> bankDetails(call));

        backend.get("api/advance/availability", call -> availability(call, advanceType(call, call.query.get("request_type"))));
        backend.get("api/advance/availability/{type}", call -> availability(call, advanceType(call, call.path.get("type"))));
        backend.get("api/advance/bank-details", call -> {
            advanceType(call, call.query.get("request_type"));
            return bankDetails(call);
        });
        backend.post("api/advance/request", call -> {
            String type = advanceType(call, call.query.get("request_type"));
            return advance(call, type, cents(call.json()));
        });
    }

    // ── Withdrawal ──

    private static Object requestData(SaathiBackend.Call call, String type) {
        JsonObject settings = withdrawalSettings(call);
        PayoutRoutes.Balance balance = PayoutRoutes.balance(call);
        double min = settings.get("min_amount").getAsDouble();
        double max = Math.min(balance.withdrawable, settings.get("max_amount_per_request").getAsDouble());
        List<Object> slabs = new ArrayList<>();
        for (JsonElement element : settings.getAsJsonArray("slab_amounts")) {
            double amount = element.getAsDouble();
            if (amount <= max) {
                slabs.add(slab(call, amount, false));
            }
        }
        if (max >= min && !containsAmount(slabs, max)) {
            slabs.add(slab(call, max, false));
        }
        if (slabs.isEmpty()) {
            // Not enough to withdraw: the smallest slab is shown, its button disabled.
            slabs.add(slab(call, min, true));
        }
        Map<String, Object> amounts = new LinkedHashMap<>();
        amounts.put("max_amount_in_cents", (float) (balance.withdrawable * 100));
        amounts.put("list_service_charge_percentage", settings.get("list_service_charge_percent").getAsFloat());
        amounts.put("final_service_charge_percentage", settings.get("final_service_charge_percent").getAsFloat());
        amounts.put("service_charge_text", text(call, "service_charge_text"));
        amounts.put("grand_total_text", text(call, "grand_total_text"));
        amounts.put("amount_selected_text", text(call, "amount_selected_text"));
        // The seek bar's positions are the slab indexes 0 .. step_size.
        amounts.put("step_size", slabs.size() - 1);
        amounts.put("slabs", slabs);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("header_text", text(call, "header_text"));
        data.put("audio", null);
        data.put("selected_step", slabs.size() - 1);
        data.put("slider_text", text(call, "slider_text"));
        data.put("manual_enter_text", text(call, "manual_enter_text"));
        data.put("enter_amount_hint", text(call, "enter_amount_hint"));
        data.put("max_amount_text", text(call, "max_amount_text"));
        data.put("summary_text", text(call, "summary_text"));
        data.put("amounts", amounts);
        data.put("is_otp_flow_enabled", settings.get("otp_flow_enabled").getAsBoolean());
        Map<String, Object> translations = new LinkedHashMap<>();
        for (String key : new String[]{"eligible_to_withdraw", "withdraw_slider", "summary", "confirm", "cancel", "otp_resend", "send_otp"}) {
            translations.put(key, text(call, key));
        }
        data.put("translations", translations);
        return data;
    }

    private static boolean containsAmount(List<Object> slabs, double amount) {
        for (Object slab : slabs) {
            @SuppressWarnings("unchecked")
            Number cents = (Number) ((Map<String, Object>) slab).get("amount_in_cents");
            if (Math.abs(cents.doubleValue() - amount * 100) < 0.5) {
                return true;
            }
        }
        return false;
    }

    /** One slab (SlabsData): the amount, the charges, the TDS and what reaches the worker. */
    private static Map<String, Object> slab(SaathiBackend.Call call, double amount, boolean disabled) {
        Charges charges = charges(call, amount);
        Map<String, Object> slab = new LinkedHashMap<>();
        slab.put("disable_button", disabled);
        slab.put("amount_in_cents", (float) (amount * 100));
        slab.put("final_amount_in_cents", (float) (charges.payout * 100));
        slab.put("list_service_charge", (float) (charges.listCharge * 100));
        slab.put("final_service_charge", (float) (charges.finalCharge * 100));
        slab.put("button_text", text(call, disabled ? "not_enough_button" : "continue_button"));
        slab.put("service_charge_info_text", chargeInfo(call, charges));
        return slab;
    }

    /** The calculation of an amount the worker typed (WithdrawalCalculationResponse). */
    private static Object calculation(SaathiBackend.Call call, double amount) {
        Charges charges = charges(call, amount);
        String refusal = refusal(call, amount);
        Map<String, Object> button = new LinkedHashMap<>();
        button.put("disabled", refusal != null);
        button.put("text", text(call, refusal != null ? "not_enough_button" : "continue_button"));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("withdraw_amount_in_cents", (float) (amount * 100));
        answer.put("list_service_charge_in_cents", (float) (charges.listCharge * 100));
        answer.put("final_service_charge_in_cents", (float) (charges.finalCharge * 100));
        answer.put("additional_info", refusal != null ? refusal : chargeInfo(call, charges));
        answer.put("final_amount_in_cents", (float) (charges.payout * 100));
        answer.put("button_info", button);
        return answer;
    }

    /** Why an amount cannot be withdrawn now, or null when it can. */
    private static String refusal(SaathiBackend.Call call, double amount) {
        JsonObject settings = withdrawalSettings(call);
        double min = settings.get("min_amount").getAsDouble();
        double max = settings.get("max_amount_per_request").getAsDouble();
        if (amount < min) {
            return String.format(text(call, "below_minimum"), PayoutRoutes.rupees(min).substring(1));
        }
        if (amount > max) {
            return String.format(text(call, "above_maximum"), PayoutRoutes.rupees(max).substring(1));
        }
        double withdrawable = PayoutRoutes.balance(call).withdrawable;
        if (amount > withdrawable) {
            return String.format(text(call, "above_balance"), PayoutRoutes.rupees(withdrawable).substring(1));
        }
        return null;
    }

    private static final class Charges {
        double amount;
        double listCharge;
        double finalCharge;
        double tds;
        double payout;
    }

    private static Charges charges(SaathiBackend.Call call, double amount) {
        JsonObject settings = withdrawalSettings(call);
        Charges charges = new Charges();
        charges.amount = amount;
        charges.listCharge = round(amount * settings.get("list_service_charge_percent").getAsDouble() / 100);
        charges.finalCharge = round(amount * settings.get("final_service_charge_percent").getAsDouble() / 100);
        charges.tds = PayoutRoutes.tds(call, amount);
        charges.payout = round(amount - charges.finalCharge - charges.tds);
        return charges;
    }

    private static String chargeInfo(SaathiBackend.Call call, Charges charges) {
        String info = text(call, "service_charge_info")
                .replace("{list_amount}", PayoutRoutes.rupees(charges.listCharge).substring(1))
                .replace("{discount_amount}", PayoutRoutes.rupees(round(charges.listCharge - charges.finalCharge)).substring(1));
        if (charges.tds > 0) {
            info += ". " + String.format(text(call, "tds_info"), PayoutRoutes.rupees(charges.tds).substring(1));
        }
        return info;
    }

    /** Issues a new OTP for a withdrawal (any earlier one stops working) and "sends" it. */
    private static Object sendOtp(SaathiBackend.Call call, String type) {
        JsonObject settings = withdrawalSettings(call);
        int length = settings.get("otp_length").getAsInt();
        StringBuilder otp = new StringBuilder();
        for (int i = 0; i < length; i++) {
            otp.append(RANDOM.nextInt(10));
        }
        Map<String, Object> pending = new LinkedHashMap<>();
        pending.put("otp", otp.toString());
        pending.put("request_type", type);
        pending.put("expires_at", System.currentTimeMillis() + settings.get("otp_valid_seconds").getAsLong() * 1000L);
        pending.put("attempts", 0);
        synchronized (call.user.state) {
            call.user.state.put("withdrawal_otp", pending);
        }
        System.out.println("[SMS] Saathi withdrawal OTP for " + call.user.phone + ": " + otp);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("title", String.format(text(call, "otp_title"), masked(call.user.phone)));
        answer.put("resend_timer", settings.get("otp_resend_millis").getAsLong());
        return answer;
    }

    /** Checks the OTP given for this request type; a used, expired or over-tried OTP is dropped. */
    @SuppressWarnings("unchecked")
    private static void checkOtp(SaathiBackend.Call call, String type, String otp) {
        if (otp == null || otp.isEmpty()) {
            throw new SaathiBackend.ApiError(400, "otp_required", "Enter the OTP sent to your phone");
        }
        synchronized (call.user.state) {
            Map<String, Object> pending = (Map<String, Object>) call.user.state.get("withdrawal_otp");
            if (pending == null || !type.equals(pending.get("request_type"))) {
                throw new SaathiBackend.ApiError(400, "otp_not_requested", "Ask for an OTP first");
            }
            if (System.currentTimeMillis() > ((Number) pending.get("expires_at")).longValue()) {
                call.user.state.remove("withdrawal_otp");
                throw new SaathiBackend.ApiError(400, "otp_expired", "The OTP has expired, ask for a new one");
            }
            if (!pending.get("otp").equals(otp.trim())) {
                int attempts = ((Number) pending.get("attempts")).intValue() + 1;
                pending.put("attempts", attempts);
                if (attempts >= withdrawalSettings(call).get("otp_max_attempts").getAsInt()) {
                    call.user.state.remove("withdrawal_otp");
                }
                throw new SaathiBackend.ApiError(400, "invalid_otp", "Wrong OTP");
            }
            call.user.state.remove("withdrawal_otp");
        }
    }

    private static Object withdraw(SaathiBackend.Call call, String type, double amount, String otp) {
        payoutAccount(call);
        if (withdrawalSettings(call).get("otp_flow_enabled").getAsBoolean()) {
            checkOtp(call, type, otp);
        }
        String refusal = refusal(call, amount);
        if (refusal != null) {
            String code = amount > withdrawalSettings(call).get("max_amount_per_request").getAsDouble()
                    || amount < withdrawalSettings(call).get("min_amount").getAsDouble() ? "amount_outside_limits" : "insufficient_balance";
            throw new SaathiBackend.ApiError(400, code, refusal);
        }
        String account = payoutAccount(call);
        Charges charges = charges(call, amount);
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("Service charge", PayoutRoutes.rupees(charges.finalCharge));
        details.put("TDS", PayoutRoutes.rupees(charges.tds));
        details.put("Paid out", PayoutRoutes.rupees(charges.payout));
        details.put("Paid to", account);
        details.put("Request type", type);
        boolean upi = call.user.state.get("bank_account") == null;
        PayoutRoutes.debit(call, "withdrawal", PayoutRoutes.text(call, upi ? "withdrawal_upi_title" : "withdrawal_title"),
                account, amount, details);
        return advanceResponse(text(call, "success_header"),
                String.format(text(call, "success_message"), PayoutRoutes.rupees(charges.payout).substring(1), account));
    }

    // ── Advance salary ──

    private static final class Availability {
        double available;
        boolean eligible;
    }

    private static Availability available(SaathiBackend.Call call) {
        JsonObject settings = advanceSettings(call);
        long from = System.currentTimeMillis() - settings.get("earnings_window_days").getAsLong() * 24L * 3600_000L;
        double earned = 0;
        double advanced = 0;
        for (Map<String, Object> entry : PayoutRoutes.ledger(call)) {
            if (((Number) entry.get("created_at")).longValue() < from) {
                continue;
            }
            double amount = ((Number) entry.get("amount")).doubleValue();
            if ("credit".equals(entry.get("type"))) {
                earned += amount;
            } else if ("advance".equals(entry.get("category"))) {
                advanced += amount;
            }
        }
        Availability availability = new Availability();
        double share = Math.floor(earned * settings.get("advance_percent").getAsDouble() / 100);
        availability.available = Math.max(0, Math.min(settings.get("max_advance").getAsDouble(), share - advanced));
        availability.eligible = settings.get("enabled").getAsBoolean()
                && availability.available >= settings.get("min_advance").getAsDouble();
        return availability;
    }

    private static Object availability(SaathiBackend.Call call, String type) {
        JsonObject settings = advanceSettings(call);
        Availability availability = available(call);
        Map<String, Object> amounts = new LinkedHashMap<>();
        amounts.put("max_amount_in_cents", (int) Math.round(availability.available * 100));
        amounts.put("list_service_charge_percentage", settings.get("list_service_charge_percent").getAsFloat());
        amounts.put("final_service_charge_percentage", settings.get("final_service_charge_percent").getAsFloat());
        amounts.put("is_service_charge_applicable", settings.get("final_service_charge_percent").getAsDouble() > 0);
        amounts.put("step_size", settings.get("step_size").getAsInt());
        amounts.put("button_text", advanceText(call, "button_text"));
        amounts.put("amount_selected_text", advanceText(call, "amount_selected_text"));
        amounts.put("service_charge_text", advanceText(call, "service_charge_text"));
        amounts.put("service_charge_info_text", advanceText(call, "service_charge_info_text"));
        amounts.put("grand_total_text", advanceText(call, "grand_total_text"));
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("image", advanceText(call, "banner_image"));
        banner.put("background_color", advanceText(call, "banner_color"));
        banner.put("banner_text", String.format(advanceText(call, "banner_text"),
                settings.get("advance_percent").getAsInt(), settings.get("earnings_window_days").getAsInt()));
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("amounts", amounts);
        details.put("header_text", advanceText(call, "header_text"));
        details.put("advance_salary_eligible", settings.get("enabled").getAsBoolean());
        details.put("eligible", availability.eligible);
        details.put("selected_step", 0);
        details.put("banner", banner);
        return details;
    }

    private static Object advance(SaathiBackend.Call call, String type, double amount) {
        JsonObject settings = advanceSettings(call);
        double min = settings.get("min_advance").getAsDouble();
        if (amount < min) {
            throw new SaathiBackend.ApiError(400, "amount_outside_limits",
                    String.format(advanceText(call, "below_minimum"), PayoutRoutes.rupees(min).substring(1)));
        }
        Availability availability = available(call);
        if (!availability.eligible || amount > availability.available) {
            throw new SaathiBackend.ApiError(400, "above_availability",
                    String.format(advanceText(call, "above_available"), PayoutRoutes.rupees(availability.available).substring(1)));
        }
        String account = payoutAccount(call);
        double charge = round(amount * settings.get("final_service_charge_percent").getAsDouble() / 100);
        double payout = round(amount - charge);
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("Service charge", PayoutRoutes.rupees(charge));
        details.put("Paid out", PayoutRoutes.rupees(payout));
        details.put("Paid to", account);
        details.put("Request type", type);
        PayoutRoutes.debit(call, "advance", PayoutRoutes.text(call, "advance_title"), account, amount, details);
        return advanceResponse(text(call, "advance_success_header"),
                String.format(text(call, "advance_success_message"), PayoutRoutes.rupees(payout).substring(1), account));
    }

    // ── Shared ──

    /** Where money is sent (BankDetails): the bank account KYC saved; without one, no holder details. */
    @SuppressWarnings("unchecked")
    private static Object bankDetails(SaathiBackend.Call call) {
        Map<String, Object> account = (Map<String, Object>) call.user.state.get("bank_account");
        Map<String, Object> details = new LinkedHashMap<>();
        if (account != null) {
            Map<String, Object> holder = new LinkedHashMap<>();
            holder.put("account_holder_name", sub("Account holder", String.valueOf(account.get("name_at_bank"))));
            holder.put("account_number", sub("Account number", maskedAccount(String.valueOf(account.get("account_number")))));
            holder.put("ifsc_code", sub("IFSC", String.valueOf(account.get("ifsc_code"))));
            details.put("account_holder_details", holder);
            details.put("header", text(call, "bank_header"));
        } else if (call.user.state.get("upi") instanceof Map) {
            // Paid to the UPI ID: its registered name, the UPI ID and the bank behind it.
            Map<String, Object> upi = (Map<String, Object>) call.user.state.get("upi");
            Map<String, Object> holder = new LinkedHashMap<>();
            holder.put("account_holder_name", sub("Name", String.valueOf(upi.get("name_at_bank"))));
            holder.put("account_number", sub("UPI ID", String.valueOf(upi.get("upi_id"))));
            holder.put("ifsc_code", sub("Bank", String.valueOf(upi.get("bank_name"))));
            details.put("account_holder_details", holder);
            details.put("header", text(call, "upi_header"));
        } else {
            details.put("account_holder_details", null);
            details.put("header", null);
        }
        details.put("support_available", text(call, "support"));
        return details;
    }

    /** The account money goes to, as shown to the worker; 400 when KYC has none. */
    @SuppressWarnings("unchecked")
    private static String payoutAccount(SaathiBackend.Call call) {
        Map<String, Object> account = (Map<String, Object>) call.user.state.get("bank_account");
        if (account != null) {
            return account.get("bank_name") + " " + maskedAccount(String.valueOf(account.get("account_number")));
        }
        Object upi = call.user.state.get("upi_id");
        if (upi != null) {
            return String.valueOf(upi);
        }
        throw new SaathiBackend.ApiError(400, "no_payout_account", "Add a bank account or UPI ID in KYC first");
    }

    private static Map<String, Object> sub(String name, String value) {
        Map<String, Object> sub = new LinkedHashMap<>();
        sub.put("display_name", name);
        sub.put("value", value);
        return sub;
    }

    private static Map<String, Object> advanceResponse(String header, String message) {
        Map<String, Object> text = new LinkedHashMap<>();
        text.put("header_text", header);
        text.put("message", message);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", true);
        answer.put("message", text);
        return answer;
    }

    private static String withdrawalType(SaathiBackend.Call call, String type) {
        return knownType(type, withdrawalSettings(call));
    }

    private static String advanceType(SaathiBackend.Call call, String type) {
        return knownType(type, advanceSettings(call));
    }

    private static String knownType(String type, JsonObject settings) {
        if (type == null || type.isEmpty()) {
            throw new SaathiBackend.ApiError(400, "missing_request_type", "request_type is required");
        }
        for (JsonElement element : settings.getAsJsonArray("request_types")) {
            if (element.getAsString().equals(type)) {
                return type;
            }
        }
        throw new SaathiBackend.ApiError(400, "invalid_request_type", "Unknown request type " + type);
    }

    /** amount_in_cents of the body, in rupees. */
    private static double cents(JsonObject body) throws IOException {
        JsonElement value = body.get("amount_in_cents");
        if (value == null || value.isJsonNull()) {
            throw new SaathiBackend.ApiError(400, "missing_amount_in_cents", "amount_in_cents is required");
        }
        try {
            double cents = value.getAsDouble();
            if (cents < 0 || Double.isNaN(cents)) {
                throw new NumberFormatException();
            }
            return Math.round(cents) / 100.0;
        } catch (NumberFormatException | UnsupportedOperationException e) {
            throw new SaathiBackend.ApiError(400, "invalid_amount_in_cents", "amount_in_cents must be a number");
        }
    }

    private static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String masked(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        return digits.length() <= 4 ? digits : "XXXXXX" + digits.substring(digits.length() - 4);
    }

    private static String maskedAccount(String number) {
        return number.length() <= 4 ? number : "XXXX" + number.substring(number.length() - 4);
    }

    private static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    private static JsonObject withdrawalSettings(SaathiBackend.Call call) {
        return call.store().seed.getAsJsonObject("withdrawal_settings");
    }

    private static JsonObject advanceSettings(SaathiBackend.Call call) {
        return call.store().seed.getAsJsonObject("advance_settings");
    }

    private static String text(SaathiBackend.Call call, String key) {
        return call.store().seed.getAsJsonObject("withdrawal_texts").get(key).getAsString();
    }

    private static String advanceText(SaathiBackend.Call call, String key) {
        return call.store().seed.getAsJsonObject("advance_texts").get(key).getAsString();
    }
}
