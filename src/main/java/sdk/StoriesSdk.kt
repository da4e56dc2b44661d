// The stories SDK's instance (settings, database, listener) under the name this package uses.
package sdk

typealias StoriesSdk = app.sdk.SdkConfig
