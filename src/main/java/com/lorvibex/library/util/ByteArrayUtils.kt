/*
 * Renders each byte as two lowercase hex digits, so a byte of -1 becomes "ff".
 */
package com.lorvibex.library.util

object ByteArrayUtils {
    @JvmStatic
    fun toHexString(byteArray: ByteArray): String {
        val sb = StringBuilder(byteArray.size * 2)
        for (b in byteArray) {
            sb.append(String.format("%02x", b))
        }
        return sb.toString()
    }
}
