package z7

/** The header mode of a screen (see loading.LoadingMode) under the name the referral landing uses. */
typealias NavItemConfig = loading.LoadingMode
