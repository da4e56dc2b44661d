/*
 * Keeps the items of a FilterSource that match a FilterSpec, in source order, and turns each one
 * into its own flow around a FilterItemProducer. It combines these through a kind-0 FlowWrapper
 * and collects the result into a SpecSinkCollector that holds the sink and spec. With no matches,
 * an empty flow array is still combined and collected.
 */
package app.flow

import M8.c_2
import app.cache2.SpecSinkCollector
import app.coroutines.FlowUtils
import app.filter.FilterItem
import app.filter.FilterItemProducer
import app.filter.FilterSource
import app.shared.FilterSpec
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

object SpecMergeLambda {
    suspend fun run(source: FilterSource, spec: FilterSpec, sink: FlowSink) {
        val matched = mutableListOf<FilterItem>()

        for (item in source.items) {
            if (item.matches(spec)) {
                matched.add(item)
            }
        }

        val merged = FlowUtils.wrapFlow(
            FlowWrapper(
                matched
                    .map<FilterItem, Flow<Any?>> { item ->
                        c_2(FilterItemProducer(item, null), EmptyCoroutineContext, -2, BufferOverflow.SUSPEND)
                    }
                    .toList()
                    .toTypedArray(),
                0
            )
        )

        merged.collect(SpecSinkCollector(2, sink, spec))
    }
}
