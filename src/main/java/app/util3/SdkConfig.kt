// The stories SDK's instance (settings, database, listener) under the name this package uses.
package app.util3

typealias SdkConfig = app.sdk.SdkConfig
