package loadstate

/** The contact list's footer (loading, error and retry) under the name the new-referral screen uses. */
typealias ContactsLoadStateAdapter = app.paging.LoadStateFooterAdapter
