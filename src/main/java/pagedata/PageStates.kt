package pagedata

/**
 * The loaded pages of one paging snapshot (TaggedHolder kind 4 keeps two, changed together under
 * its lock): the pages in order and the placeholder counts before and after them.
 */
class PageStates {
    val pages: MutableList<Any?> = ArrayList()
    var placeholdersBefore: Int = 0
    var placeholdersAfter: Int = 0
}
