// A coroutine scope under the name the cached event flow copy (TaggedHolder kind 3) uses.
package scopes

typealias TaskScope = kotlinx.coroutines.CoroutineScope
