// The stories SDK's instance (settings, database, listener) under the name this package uses.
package app.ui2

typealias SharedUi = app.sdk.SdkConfig
