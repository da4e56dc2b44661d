package app.api

/**
 * Backend calls for referrals, contacts, issues and SPOC.
 */
interface ReferralsApi
