package app.stories

/**
 * The load states StoriesView.updateLoadingState takes, as numbers: SUCCESS shows the story list
 * without a progress indicator, LOADING shows the progress indicator over the list (2, which
 * hides the list, is the failed state).
 */
object LoadingState {
    const val SUCCESS = 1
    const val LOADING = 3
}
