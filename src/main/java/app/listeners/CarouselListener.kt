// The carousel host (listener.ItemClickHandler) under the name the carousel page uses.
package app.listeners

typealias CarouselListener = listener.ItemClickHandler
