// The stored widget row under the name the widget sync uses; see StoryCarouselSettings.
package app.model

typealias WidgetEntity = StoryCarouselSettings
