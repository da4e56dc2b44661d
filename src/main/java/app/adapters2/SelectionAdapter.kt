package app.adapters2

/** The selection list adapter under the name the account-details step two uses. */
typealias SelectionAdapter = SelectionListAdapter
