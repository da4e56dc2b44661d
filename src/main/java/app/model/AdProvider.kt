// The stories SDK's ad provider under the name this package uses; see types.AdProvider.
package app.model

typealias AdProvider = types.AdProvider
