package com.welrotix.saathi.data.models.response.referral_one_to_many

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.HashMap

/**
 * Keys missing from decoded JSON take these defaults, and nullable fields become null. Under the
 * default kotlinx Json settings, values equal to their defaults are left out when encoding. Each
 * instance gets its own new empty controlParams map.
 */
@Serializable
data class BranchLinkInfo(
    @SerialName("canonical_identifier")
    val canonicalIdentifier: String = "referrals",

    /**
     * Canonical Url For Link.
     */
    @SerialName("canonical_url")
    val canonicalUrl: String = "https://referral-site.example/",

    /**
     * Link Title.
     */
    val title: BranchContentInfo? = null,

    /**
     * Content Description for Link.
     */
    @SerialName("content_description")
    val contentDescription: BranchContentInfo? = null,

    /**
     * Content Image URL for Link Preview.
     */
    @SerialName("content_image_url")
    val contentImageUrl: BranchContentInfo? = null,

    /**
     * Link Expiry Time.
     */
    @SerialName("link_expiry")
    val linkExpiry: String? = null,

    /**
     * Information for marketing channel.
     */
    val channel: String = "worker_app",

    /**
     * Specifies feature of the current link.
     */
    val feature: String = "referrals",

    /**
     * Specifies marketing campaign of the current link.
     */
    val campaign: String = "Referral_One_to_Many",

    /**
     * Link Control Parameters. Used to pass on data.
     */
    @SerialName("control_params")
    val controlParams: HashMap<String, String> = hashMapOf(),

    /**
     * The Link
     */
    @SerialName("saathi_link")
    val saathiLink: String? = null
)
