// Name the code uses for OkHttp's Request (a Kotlin type alias; the class is final).
package net

typealias Request = okhttp3.Request
