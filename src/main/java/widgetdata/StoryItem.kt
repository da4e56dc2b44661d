// A stored story with its seen time, under the name the widget loader uses.
package widgetdata

typealias StoryItem = stories.feed.StoryWithSeen
