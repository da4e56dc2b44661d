package app.net

import java.io.InputStreamReader
import java.io.Reader
import java.nio.charset.Charset
import okio.BufferedSource
import okio.ByteString.Companion.decodeHex

/**
 * Reads a response body as text: a byte order mark, when there is one, is skipped and picks the
 * charset; otherwise the given charset is used.
 */
class BomAwareReader(private val source: BufferedSource, private val charset: Charset) : Reader() {
    private var delegate: Reader? = null

    override fun read(cbuf: CharArray, off: Int, len: Int): Int {
        val reader = delegate ?: InputStreamReader(source.inputStream(), readBom()).also { delegate = it }
        return reader.read(cbuf, off, len)
    }

    private fun readBom(): Charset {
        for ((bom, name) in BOMS) {
            if (source.rangeEquals(0, bom)) {
                source.skip(bom.size.toLong())
                return Charset.forName(name)
            }
        }
        return charset
    }

    override fun close() {
        delegate?.close() ?: source.close()
    }

    private companion object {
        val BOMS = listOf(
            "efbbbf".decodeHex() to "UTF-8",
            "0000feff".decodeHex() to "UTF-32BE",
            "fffe0000".decodeHex() to "UTF-32LE",
            "feff".decodeHex() to "UTF-16BE",
            "fffe".decodeHex() to "UTF-16LE",
        )
    }
}
