// A widget font setting (config property and family) as the widget theme reads it; see app.model.Font.
package widgetstyle

typealias StyleTag = app.model.Font
