package app.api

/**
 * Backend calls for payouts, settlement and transactions.
 */
interface PayoutApi
