// Name the code uses for OkHttp's Response (a Kotlin type alias; the class is final).
package http

typealias Response = okhttp3.Response
