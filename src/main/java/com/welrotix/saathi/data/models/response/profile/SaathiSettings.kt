/*
 * Holds the profile settings that a server response sends as JSON, decoded with
 * kotlinx.serialization. Each property maps to one snake_case key through @SerialName. Every
 * property has a default, so a key may be missing from the JSON and the default is used instead.
 * The class also implements java.io.Serializable, so one instance can go through both kotlinx JSON
 * decoding and Java object serialization. The var properties can be changed after decoding, while
 * the val ones stay fixed.
 */
package com.welrotix.saathi.data.models.response.profile

import com.welrotix.saathi.data.models.others.LocationSettings
import com.welrotix.saathi.data.models.others.ReferralSettings
import com.welrotix.saathi.data.models.others.VerificationStatus
import java.util.HashMap
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A nullable property with a non-null default takes that default only when its key is missing. An
 * explicit JSON null still gives null, so "blur_threshold": null yields null rather than 40, and
 * callers must handle both cases. Java serialization of an instance also needs the nested
 * settings, navigation, support and verification objects to be serializable. The maps are declared
 * as java.util.HashMap, a concrete class that is itself serializable.
 */
@Serializable
data class SaathiSettings(
    @SerialName("onboarding_status")
    var onboardingStatus: String = "",

    @SerialName("user_id")
    var userId: String? = null,

    @SerialName("user_name")
    var userName: String? = null,

    @SerialName("worker_id")
    val workerId: Int? = null,

    @SerialName("update_type")
    var updateType: String = "no_update",

    @SerialName("update_message")
    var updateMessage: String? = null,

    @SerialName("unread_notifications_count")
    var unreadNotificationsCount: Int = 0,

    @SerialName("navigation_tabs")
    val navigationItems: NavigationItemTabs = NavigationItemTabs(),

    @SerialName("location_settings")
    var locationSettings: LocationSettings = LocationSettings(),

    @SerialName("is_temp_staffing")
    val isTempStaffing: Boolean? = null,

    @SerialName("request_to_callback_enabled")
    val requestToCallbackEnabled: Boolean? = false,

    @SerialName("is_sourcing_partner")
    val isSourcingPartner: Boolean? = false,

    @SerialName("job_video_id")
    val jobVideoId: String? = null,

    @SerialName("blur_threshold")
    val blurThreshold: Int? = 40,

    @SerialName("nav_graph_delay_initialize")
    var navGraphDelayInitialize: Long? = 2000,

    @SerialName("referral_settings")
    val referralSettings: ReferralSettings? = null,

    @SerialName("preferred_app_language")
    val preferredAppLanguage: String? = null,

    @SerialName("support_section")
    val support: SupportData? = null,

    @SerialName("common_analytic_props")
    val commonAnalyticProps: HashMap<String, String> = HashMap(),

    @SerialName("mixpanel_props")
    val mixpanelProps: HashMap<String, String> = HashMap(),

    @SerialName("freshchat_props")
    val freshChatProps: HashMap<String, String> = HashMap(),

    @SerialName("strings_map")
    val stringsMap: HashMap<String, String> = HashMap(),

    @SerialName("scratch_card_percent_reveal")
    val scratchCardPercentReveal: Float? = null,

    @SerialName("verification_status")
    val verificationStatus: VerificationStatus? = null,

    // Whether the language selection prompt is shown; null when not sent.
    @SerialName("show_language_prompt")
    val showLanguagePrompt: Boolean? = null,

    @SerialName("tier_logo")
    val tierLogo: String? = null,

    @SerialName("location_referrals_enabled")
    val locationReferralsEnabled: Boolean? = null,

    @SerialName("nudge_popup_timeout")
    val nudgePopupTimeout: Long? = null,

) : java.io.Serializable {

}
