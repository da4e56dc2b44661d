package app.model

import ads.Story

/**
 * One ad item of the monetize API: an ad page shown as a story between a widget's stories.
 * sourceType says where the item came from (2 = the monetize API).
 */
class MonetizeItem(
    val id: Long,
    val handle: String,
    val name: String,
    val url: String,
    val thumbnail: String?,
    val poster: String?,
    val html: String?,
) {
    var sourceType: Int = 0

    /** The item as an ad story (story type 2, AD) the slider places between the stories. */
    fun toStory(): Story = Story(
        id, handle, name, url, false, poster, poster, thumbnail, null, null, null, html, true, null, null, 2
    )
}
