package app.model

/** The ad items one monetize request returned, in the server's order. */
class MonetizeItems(val items: List<MonetizeItem>)
