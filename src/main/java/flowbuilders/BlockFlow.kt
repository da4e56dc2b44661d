package flowbuilders

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** A cold flow whose body is the block (the flow { } builder). */
class BlockFlow(block: suspend FlowCollector<Any?>.() -> Unit) : Flow<Any?> by flow(block)
