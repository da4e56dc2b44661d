// A stored widget font under the name the widget sync uses; see Font.
package app.model

typealias FontEntity = Font
