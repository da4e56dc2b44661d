package app.api

/**
 * Backend calls for KYC: Aadhaar, PAN, UPI and bank account.
 */
interface KycApi
