// The size an image is loaded at: a width and a height dimension.
package app.layout

import app.text.StringUtils

data class ViewSize(@JvmField val width: StringUtils, @JvmField val height: StringUtils)
