// Name the code uses for Gson's JsonElement.
package json

typealias JsonNode = com.google.gson.JsonElement
