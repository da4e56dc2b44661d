package enums

/** How a StoriesView lays out its items: one scrolling row (CAROUSEL) or a grid. */
enum class LayoutType {
    CAROUSEL,
    GRID;

    companion object {
        /** The layout of a widget type code (1 carousel, 2 grid). */
        @JvmStatic
        fun of(widgetType: Int): LayoutType = if (widgetType == 2) GRID else CAROUSEL
    }
}
