// The stories SDK's ad provider under the name this package uses; see types.AdProvider.
package enums

typealias AdProvider = types.AdProvider
