package p7

/** The carousel host (listener.ItemClickHandler) under the name the referral landing uses. */
typealias BuilderParent = listener.ItemClickHandler
