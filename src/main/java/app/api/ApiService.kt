package app.api

/**
 * The Saathi backend, as Retrofit calls it. Each screen group declares its calls in its own
 * interface; every call answers with the server's GeneralResponse {status, errors, data}, kept in
 * a retrofit2.Response so that error statuses reach the repository's error mapping.
 */
interface ApiService :
    SplashApi,
    SignInApi,
    ShellApi,
    HomeApi,
    ImageUploadApi,
    JobsApi,
    KycApi,
    ReferralsApi,
    PayoutApi,
    WithdrawalApi,
    TiersApi,
    ScratchCardsApi,
    ShareApi,
    NotificationsApi,
    MoreApi,
    SupportApi
