package app.home

/** The screen's source name, read as a property by the shared toolbar's navigation. */
val BaseReferralFragment.sourceScreen: String
    get() = getSourceScreen()
