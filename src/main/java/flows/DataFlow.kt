// A flow of events (kotlinx Flow) under the name the cached event flow copy (TaggedHolder kind 3) uses.
package flows

typealias DataFlow = kotlinx.coroutines.flow.Flow<Any?>
