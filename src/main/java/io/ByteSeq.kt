// Name the code uses for Okio's ByteString, as the path code reads it: holds the real value.
package io

import okio.ByteString

class ByteSeq(@JvmField val value: ByteString) {
    /** Index of the last occurrence of [other], or -1. */
    fun lastIndexOf(other: ByteSeq): Int = value.lastIndexOf(other.value)

    /** The bytes from [beginIndex] to the end. */
    fun substring(beginIndex: Int): ByteSeq = ByteSeq(value.substring(beginIndex))

    fun size(): Int = value.size

    fun utf8(): String = value.utf8()

    override fun equals(other: Any?): Boolean = other is ByteSeq && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()

    companion object {
        @JvmField
        val EMPTY = ByteSeq(ByteString.EMPTY)
    }
}
