// The style values set on the StoriesView in XML or code, which win over the remote style; see widget.config.WidgetAttributes.
package styles

typealias TagOverrides = widget.config.WidgetAttributes
