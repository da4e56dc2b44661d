package listener

/**
 * What a carousel's host does when a carousel item is tapped: a video item asks it to play the
 * video with this id.
 */
interface ItemClickHandler {
    fun showVideo(videoId: String)
}
