package app.config

import types.AdProvider

/** What ad items are asked for: the items of this ad provider. */
class MonetizeRequest(val provider: AdProvider)
