package common

/** The screen header mode under the name this package uses; see loading.LoadingMode. */
typealias LoadingMode = loading.LoadingMode
