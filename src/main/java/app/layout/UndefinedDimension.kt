// A size dimension with no limit (the view wraps its content).
package app.layout

import app.text.StringUtils

object UndefinedDimension : StringUtils() {
    override fun toString(): String = "Dimension.Undefined"
}
