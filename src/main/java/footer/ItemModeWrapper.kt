package footer

/**
 * The footer of a paged list (spinner while the next page loads, error and retry when it failed)
 * under the name the jobs screen uses; see app.paging.LoadStateFooterAdapter.
 */
typealias ItemModeWrapper = app.paging.LoadStateFooterAdapter
