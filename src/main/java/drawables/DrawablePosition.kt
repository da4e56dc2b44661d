package drawables

/** The side of a text view an image is drawn on (see extensions.setDrawable). */
enum class DrawablePosition {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
}

/** The same sides under the name the home screen uses. */
typealias DrawableSide = DrawablePosition
