package listeners

/** The shared click listener (type, first, second) under the name the More screen uses. */
typealias ClickActionListener = advance.salary.ui.ClickDispatcher
