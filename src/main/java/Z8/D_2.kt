// Name the code uses for OkHttp's MediaType as the code parses it itself (SaathiUtils.parseMediaType):
// the text, its type and its parameters; d and e are OkHttp's type/subtype and parameter patterns.
// toMediaType gives OkHttp's own MediaType for the same text.
package Z8

import java.util.regex.Pattern
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

class D_2(
    val mediaType: String,
    val type: String,
    val parameterNamesAndValues: Array<String?>
) {
    fun toMediaType(): MediaType = mediaType.toMediaType()

    override fun toString(): String = mediaType

    companion object {
        private const val TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)"
        private const val QUOTED = "\"([^\"]*)\""

        @JvmField
        val d: Pattern = Pattern.compile("$TOKEN/$TOKEN")

        @JvmField
        val e: Pattern = Pattern.compile(";\\s*(?:$TOKEN=(?:$TOKEN|$QUOTED))?")
    }
}
