/*
 * Reversible text encoding: encode XORs the UTF-8 bytes with a repeating key and Base64-encodes
 * the result, and decode reverses both steps. Decoding needs the same key and flag.
 */
package com.lorvibex.data.utils

import android.util.Base64

fun decode(encodedText: String, key: String, flag: Int = Base64.NO_WRAP): String {
    val xorEncryptedData = base64Decode(encodedText, flag)
    val decodedData = xorWithKey(xorEncryptedData, key.toByteArray())
    return decodedData.toString(Charsets.UTF_8)
}

fun encode(text: String, key: String, flag: Int = Base64.NO_WRAP): String {
    val data = text.toByteArray(Charsets.UTF_8)
    val encryptedData = xorWithKey(data, key.toByteArray(Charsets.UTF_8))
    return base64Encode(encryptedData, flag)
}

private fun xorWithKey(data: ByteArray, key: ByteArray): ByteArray {
    val output = ByteArray(data.size)
    for (i in data.indices) {
        // The key repeats by index modulo its length; an empty key makes the modulo divide by zero
        // and throw ArithmeticException.
        output[i] = (data[i].toInt() xor key[i % key.size].toInt()).toByte()
    }
    return output
}

/**
 * android.util.Base64の拡張
 */
private fun base64Encode(data: ByteArray, flag: Int): String =
    Base64.encodeToString(data, flag)

private fun base64Decode(data: String, flag: Int): ByteArray =
    Base64.decode(data, flag)
