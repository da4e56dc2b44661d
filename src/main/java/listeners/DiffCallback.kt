// The carousel host (listener.ItemClickHandler) under the name HomeFragment implements.
package listeners

typealias DiffCallback = listener.ItemClickHandler
