/*
 * Holds one job listing decoded from a JSON response with kotlinx.serialization. Each property is
 * bound to a snake_case key by its SerialName, and the key cluster fills location. Salaries and
 * open positions arrive as text, alongside a separate numeric open-position count.
 */
package com.welrotix.saathi.data.models.response.jobs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when job_id or min_salary is absent, since only those two lack defaults. Other
 * absent keys take their defaults, so a missing images key gives an empty list while an explicit
 * JSON null there gives null.
 */
@Serializable
data class JobItem (

    @SerialName("job_id")
    val jobId: Int,

    @SerialName("image_url")
    val imageUrl: String?= null,

    @SerialName("min_salary")
    val minSalary: String,

    @SerialName("max_salary")
    val maxSalary: String ?= null,

    @SerialName("job_profile")
    val jobProfile: String?= null,

    @SerialName("job_profile_english")
    val jobProfileEnglish: String ?= null,

    @SerialName("business_id")
    val businessId: Long ?= null,

    @SerialName("business_name")
    val businessName: String ?= null,

    @SerialName("cluster")
    val location: String ?= null,

    @SerialName("positions_open")
    val positionsOpen: String ?= null,

    @SerialName("positions_open_count")
    val positionsOpenCount: Long ?= null,

    @SerialName("is_grade_upgrade")
    val isGradeUpgrade: Boolean = false,

    @SerialName("job_grade")
    val grade: String ?= null,

    @SerialName("apply_now_txt")
    val buttonText: String ?= null,

    @SerialName("badge_text")
    val badgeText: String ?= null,

    @SerialName("personalisation_text")
    val personalizationText: String ?= null,

    @SerialName("images")
    val imageList: MutableList<String?>? = ArrayList()
)
