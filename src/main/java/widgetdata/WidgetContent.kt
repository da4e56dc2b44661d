// A widget with its stories and script template, under the name the widget loader uses.
package widgetdata

typealias WidgetContent = stories.feed.WidgetWithStories
