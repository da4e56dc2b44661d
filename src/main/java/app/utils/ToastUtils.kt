package app.utils

/** The application-context holder under the name this package uses; see utils.ToastUtils. */
typealias ToastUtils = utils.ToastUtils
