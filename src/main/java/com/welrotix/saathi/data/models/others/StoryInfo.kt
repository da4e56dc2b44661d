package com.welrotix.saathi.data.models.others

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A story to open on a screen: built by the screens that open one by its group id, and sent by
 * the server in ScreenResponse for the screen's auto-open story (repeatDuration in seconds).
 */
@Serializable
data class StoryInfo(
    @SerialName("story_name")
    val storyName: String? = null,
    @SerialName("screen_name")
    val screenName: String? = null,
    @SerialName("widget_id")
    val widgetId: Long? = null,
    @SerialName("story_group_id")
    val storyGroupId: String? = null,
    @SerialName("repeat_duration")
    val repeatDuration: Long? = null,
    @SerialName("from_file_upload")
    val fromFileUpload: Boolean = false
) : java.io.Serializable
