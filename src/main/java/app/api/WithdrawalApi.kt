package app.api

/**
 * Backend calls for withdrawal and advance salary.
 */
interface WithdrawalApi
