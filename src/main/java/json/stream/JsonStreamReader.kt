// Name the code uses for Gson's JsonReader, with lenient as a property and peekToken.
package json.stream

import com.google.gson.stream.JsonReader
import java.io.Reader

class JsonStreamReader(reader: Reader) : JsonReader(reader) {
    /** Whether the reader accepts malformed JSON (JsonReader's lenient mode). */
    @Suppress("DEPRECATION")
    @set:JvmName("setLenientMode")
    var lenient: Boolean
        get() = isLenient
        set(value) {
            isLenient = value
        }

    /** The next token's kind as its position in JsonToken plus one, so END_DOCUMENT is 10. */
    fun peekToken(): Int = peek().ordinal + 1
}
