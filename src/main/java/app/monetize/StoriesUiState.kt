package app.monetize

import ads.AdsResponse
import stories.feed.WidgetWithStories

/**
 * What a StoriesView shows, as its widget and ad loads report it: data is the loaded widget with
 * its stories (or, for ads, the ad stories); the subclasses mark loading and failure.
 */
open class StoriesUiState(@JvmField val data: Any?)

/** A load is running. */
open class StoriesUiStateLoading : StoriesUiState(null)

/** A load failed; error says why. */
open class StoriesUiStateError(@JvmField val error: Throwable?) : StoriesUiState(null)

/** The widget sync started. */
class WidgetLoading : StoriesUiStateLoading()

/** The widget sync has a widget to show: the stored one, or the fresh one after the sync. */
class WidgetLoaded(widget: WidgetWithStories?) : StoriesUiState(widget)

/** The widget sync failed (the stored widget, if any, stays shown). */
class WidgetError(error: Throwable) : StoriesUiStateError(error)

/** The widget's ad stories arrived. */
class AdsLoadedState(ads: AdsResponse) : StoriesUiState(ads)

/** The monetize request's items; source tells where they came from (2 = the monetize API). */
class ContentState(val source: Int, val items: app.model.MonetizeItems)

/** The monetize request failed; the cause went to the error reporter. */
class ErrorState(val error: Throwable?)
