package app.strings

/**
 * Appends key as a quoted string for a multipart Content-Disposition header: in double quotes,
 * with line breaks and double quotes percent-encoded (%0A, %0D, %22) so the value cannot end the
 * header early.
 */
fun StringBuilder.appendQuotedValue(key: String): StringBuilder {
    append('"')
    for (ch in key) {
        when (ch) {
            '\n' -> append("%0A")
            '\r' -> append("%0D")
            '"' -> append("%22")
            else -> append(ch)
        }
    }
    append('"')
    return this
}
