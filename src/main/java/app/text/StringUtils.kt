// A dimension of a load size: a number of pixels (app.layout.PixelDimension) or undefined
// (app.layout.UndefinedDimension).
package app.text

abstract class StringUtils
