package referral.ui

/** The contact picker's paging source (pagination.ContactPagingSource) under the name this package uses. */
typealias ContactPagingSource = pagination.ContactPagingSource
