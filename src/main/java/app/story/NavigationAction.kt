// A slider page's previous (3) / next (4) slide action, under the name the accessibility labels use.
package app.story

typealias NavigationAction = SliderControlAction
