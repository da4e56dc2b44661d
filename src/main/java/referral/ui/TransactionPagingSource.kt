package referral.ui

/**
 * The worker's transactions for one filter, page by page: the paging source that pages the
 * server's lists (its transaction-type mode).
 */
typealias TransactionPagingSource = pagination.ContactPagingSource
