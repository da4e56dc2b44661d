// Name the code uses for OkHttp's Protocol enum (a Kotlin type alias, as an enum cannot be extended).
package http

typealias Protocol = okhttp3.Protocol
