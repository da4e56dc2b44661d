/*
 * Holds story widget data decoded from JSON.
 */
package com.welrotix.saathi.data.models.response.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If tags or dynamic_data is absent, it decodes to an empty mutable collection, while an explicit
 * JSON null still gives null.
 */
@Serializable
data class StoryData(
    @SerialName("story_widget_id")
    val storyWidgetId: Long? = null,
    val tags: MutableList<String?>? = mutableListOf(),
    @SerialName("dynamic_integration_id")
    val dynamicIntegrationId: String? = null,
    @SerialName("dynamic_data")
    val dynamicData: HashMap<String, String?>? = hashMapOf()
)
