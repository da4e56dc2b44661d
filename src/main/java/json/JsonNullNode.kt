// Name the code uses for Gson's JsonNull (a Kotlin type alias; the class is final).
package json

typealias JsonNullNode = com.google.gson.JsonNull
