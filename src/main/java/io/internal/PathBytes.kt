// The path separators as bytes (Okio keeps these internal).
package io.internal

import io.ByteSeq
import okio.ByteString.Companion.encodeUtf8

object PathBytes {
    @JvmField
    val SLASH = ByteSeq("/".encodeUtf8())

    @JvmField
    val BACKSLASH = ByteSeq("\\".encodeUtf8())
}
