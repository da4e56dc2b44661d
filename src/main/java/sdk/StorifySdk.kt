// The stories SDK's instance (settings, database, listener) under the name this package uses.
package sdk

typealias StorifySdk = app.sdk.SdkConfig
