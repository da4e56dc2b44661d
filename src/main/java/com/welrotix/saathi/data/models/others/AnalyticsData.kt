package com.welrotix.saathi.data.models.others

/** An analytics event to send when a support view is tapped: its name and its properties. */
data class AnalyticsData(
    val eventName: String,
    val hashMap: HashMap<String, Any>,
) : java.io.Serializable
