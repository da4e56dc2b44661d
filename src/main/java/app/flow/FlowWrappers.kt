// FlowWrapper over one upstream flow: a flow block that emits everything the upstream emits.
package app.flow

import kotlinx.coroutines.flow.Flow

fun FlowWrapper(upstream: Flow<*>): FlowWrapper = FlowWrapper { upstream.collect(this) }
