// Name the code uses for the stories SDK's story with its seen time (stories.feed.StoryWithSeen,
// which implements it): a is the story.
package K7

interface b_2 {
    val a: app.model.StoryEntity
}
