package K4

/** The referral screens' pull-to-refresh (listeners.RefreshListener) under the name the landing uses. */
typealias RefreshHandler = listeners.RefreshListener
