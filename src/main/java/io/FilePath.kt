// Name the code uses for Okio's Path: holds the real value; bytes are its UTF-8 form.
package io

import okio.ByteString.Companion.encodeUtf8
import okio.Path

class FilePath(@JvmField val path: Path) {
    /** The path as bytes (its UTF-8 text, as Okio keeps it). */
    val bytes: ByteSeq
        get() = ByteSeq(path.toString().encodeUtf8())

    /** The Windows drive letter of the path ("C" of "C:\\"), or null. */
    fun volumeLetter(): Char? = path.volumeLetter

    override fun toString(): String = path.toString()
}
