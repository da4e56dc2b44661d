// The stored widget row as the widget theme reads its layout; see app.model.StoryCarouselSettings.
package widgetstyle

typealias WidgetLayout = app.model.StoryCarouselSettings
