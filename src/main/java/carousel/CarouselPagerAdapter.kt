// The carousel's page adapter (app.carousel.FragmentStateAdapter) under the name the carousel view uses.
package carousel

typealias CarouselPagerAdapter = app.carousel.FragmentStateAdapter
