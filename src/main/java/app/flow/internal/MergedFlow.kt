// The upstream flow with a buffer of the configured capacity (BufferedFlow with its arguments the
// other way round).
package app.flow.internal

import app.cache2.BufferedFlow
import app.cache2.ChannelTransform

class MergedFlow(config: ChannelTransform, upstream: Flow<*>) : BufferedFlow(upstream, config, null)
