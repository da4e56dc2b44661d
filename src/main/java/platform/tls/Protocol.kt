// The name this package uses for OkHttp's Protocol.
package platform.tls

/** OkHttp's [okhttp3.Protocol] under the name this package uses. */
typealias Protocol = okhttp3.Protocol
