package app.handler

import kotlinx.coroutines.flow.FlowCollector

/** A flow transform step (kotlinx's transform action): given the collector and one value, emits any number of values. */
typealias EmitHandler = suspend FlowCollector<Any?>.(Any?) -> Unit
