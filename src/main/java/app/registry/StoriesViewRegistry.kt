// The StoriesViews on screen, under the name the slider uses; see registry.ActiveViews.
package app.registry

typealias StoriesViewRegistry = registry.ActiveViews
