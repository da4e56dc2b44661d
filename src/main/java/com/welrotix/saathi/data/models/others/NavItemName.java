/*
 * Lists the navigation destinations and menu items the app can name, each with a value string and
 * a separate analytics name. Serialization goes through NavItemNameSerializer. The companion's
 * serializer() returns it through a lazy delegate initialized by CachedSerializerSupplier, so the
 * serializer is fetched once and then reused.
 */
package com.welrotix.saathi.data.models.others;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;

import serializers.NavItemNameSerializer;

@kotlinx.serialization.Serializable(with = NavItemNameSerializer.class)
@Keep
public enum NavItemName implements Serializable {
    /**
     * The first argument is value and the second is mixpanelName. They match for most entries but
     * differ for some: KYC has value "kyc" and mixpanel name "kyc_page".
     */
    JOBS("jobs", "jobs"),
    REFERRALS("referrals", "referrals"),
    NOTIFICATIONS("notifications", "notifications"),
    SCRATCH_CARDS("scratch_cards", "scratch_cards"),
    MORE("more", "more"),
    KYC("kyc", "kyc_page"),
    PAYOUT("payout", "referral_payout_screen"),
    TIERS("tiers", "tier_screen"),
    HOME("home", "home_page"),
    COMING_SOON("coming_soon", "coming_soon"),
    /**
     * The analytics name uses hyphens where value uses underscores, so the two strings must not be
     * used interchangeably.
     */
    REQUEST_TO_CALLBACK("request_to_callback", "request-to-callback"),
    LOGOUT("logout", "logout"),
    /*
     * Sections that the settings may list but this app has no screen for (the home screen opens
     * a "not available" page for them), and More items of the profile menu.
     */
    FEED("feed", "feed"),
    LEARN("learn", "learn"),
    DEALS("deals", "deals"),
    CAREER("career", "career"),
    WALLET("wallet", "wallet"),
    RANK("rank", "rank"),
    RIDE("ride", "ride"),
    PROFILE("profile", "profile"),
    FAQ("faq", "faq"),
    RATE_APP("rate_app", "rate_app"),
    CONTACT_WORK("contact_work", "contact_work"),
    TNC("tnc", "tnc"),
    ADD_SKILL("add_skill", "add_skill"),
    CHANGE_LANGUAGE("change_language", "change_language"),
    JOBS_EARNINGS("jobs_earnings", "jobs_earnings"),
    BANK_DETAILS("bank_details", "bank_details");

    public static final Companion Companion = new Companion(null);
    /**
     * Requested in PUBLICATION mode with CachedSerializerSupplier.INSTANCE as initializer; it is
     * read only through Companion.getCachedSerializer().
     */
    private static final Lazy cachedSerializerDelegate = Q3.c_2.lazy(LazyThreadSafetyMode.PUBLICATION, CachedSerializerSupplier.INSTANCE);
    /**
     * Built from values() and returned as-is by getEntries().
     */
    private static final EnumEntries<NavItemName> entries = Q3.c_2.enumEntries(values());
    private final String mixpanelName;
    private final String value;

    public static EnumEntries<NavItemName> getEntries() {
        return entries;
    }

    NavItemName(String value, String mixpanelName) {
        this.value = value;
        this.mixpanelName = mixpanelName;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getMixpanelName() {
        return this.mixpanelName;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) NavItemName.cachedSerializerDelegate.getValue();
        }

        /**
         * Returns the same object on every call once the lazy delegate has produced it.
         */
        public final KSerializer serializer() {
            return getCachedSerializer();
        }
    }
}
