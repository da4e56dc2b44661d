// The stories view config (tag filter, query parameters) under the name the home code uses; see
// config.StoriesConfig. StoryConfig() is a config with no tags and no parameters.
package storyconfig

typealias StoryConfig = config.StoriesConfig

fun StoryConfig(): config.StoriesConfig = config.StoriesConfig(null, null)
