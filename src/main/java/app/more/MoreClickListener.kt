package app.more

/** The More screen's click listener under the name its logout dialog uses; see MoreOptionsClickListener. */
typealias MoreClickListener = MoreOptionsClickListener
