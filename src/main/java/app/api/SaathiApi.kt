package app.api

/**
 * The API that the dependency graph creates with Retrofit and hands to every view model's
 * repository.
 */
interface SaathiApi : ApiService
