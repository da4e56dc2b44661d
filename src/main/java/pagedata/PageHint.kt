package pagedata

/**
 * Where the presenter is in the loaded pages (paging's viewport hint): items presented before and
 * after the visible ones, and the page offsets of the first and last presented pages.
 */
data class PageHint(
    val presentedItemsBefore: Int,
    val presentedItemsAfter: Int,
    val originalPageOffsetFirst: Int,
    val originalPageOffsetLast: Int,
)
