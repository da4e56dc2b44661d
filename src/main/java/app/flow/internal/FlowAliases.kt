// The names this package uses for kotlinx.coroutines' Flow and FlowCollector.
package app.flow.internal

/** kotlinx.coroutines' Flow under the name this package uses. */
typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>

/** kotlinx.coroutines' FlowCollector under the name this package uses. */
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
