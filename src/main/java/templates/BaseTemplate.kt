// The widget script template as the widget loader reads it; see ads.WidgetBaseTemplate.
package templates

typealias BaseTemplate = ads.WidgetBaseTemplate
