// The widget theme's built-in defaults; see widget.config.DefaultConfiguration.
package styles

typealias StyleDefaults = widget.config.DefaultConfiguration
