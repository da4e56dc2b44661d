package loading

/**
 * Which header a screen under BaseReferralFragment shows, read by its position (userTier.ordinal):
 * SMARTSTAFF (0) is the app's home header, used by screens that are bottom-navigation tabs;
 * NAVIGATION (1) is the header with a back button, for screens reached by navigating to them;
 * NONE (2) hides both, for screens that draw their own toolbar. The order is what the header
 * switch relies on. Every package's LoadingMode name stands for this one enum.
 */
enum class LoadingMode {
    SMARTSTAFF,
    NAVIGATION,
    NONE,
}
