// A stored widget with its configuration, under the name the widget loader uses.
package widgetdata

typealias WidgetWithTags = stories.feed.WidgetWithConfig
