/*
 * Holds job summary fields decoded from JSON by kotlinx.serialization, mapping snake_case keys to
 * Kotlin properties; salary bounds stay strings as received.
 */
package com.welrotix.saathi.data.models.response.jobs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every key except is_grade_upgrade may be absent and decodes to null; a payload without
 * is_grade_upgrade fails to decode because that property has no default.
 */
@Serializable
data class JobSubDetails(
    @SerialName("business_icon_url")
    val businessIconUrl: String? = null,

    @SerialName("business_name")
    val businessName: String? = null,

    @SerialName("grade")
    val grade: String? = null,

    @SerialName("job_profile_name")
    val jobProfileName: String? = null,

    @SerialName("is_grade_upgrade")
    val isGradeUpgrade: Boolean,

    @SerialName("location")
    val location: String? = null,

    @SerialName("salary_max")
    val salaryMax: String? = null,

    @SerialName("salary_min")
    val salaryMin: String? = null,

    @SerialName("shift_timings")
    val shiftTimings: String? = null
)
