package app.api

/**
 * Backend calls for sign-in, OTP, onboarding and languages.
 */
interface SignInApi
