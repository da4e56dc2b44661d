// The stories view config as the slider reads it from its launch bundle; see config.StoriesConfig.
package app.widget

typealias WidgetConfig = config.StoriesConfig
