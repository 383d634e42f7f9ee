package com.lorvibex.bridevel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Base64InputStream
import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Byte length of the IV that prefixes each ciphertext; AES blocks are 16 bytes.
 */
private const val IV = 16

/**
 * base64Data decodes to a 16-byte IV followed by the CBC ciphertext.
 */
private fun decrypt(base64Data: ByteArray, key: String): ByteArray {
    val cipherText = Base64.decode(base64Data, Base64.NO_WRAP)

    // Key作成
    val keySpec = SecretKeySpec(key.toByteArray(), "AES")

    // Cipher取得
    val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")

    // IV作成
    val ivParameterSpec = IvParameterSpec(cipherText.take(IV).toByteArray())

    // 初期化
    cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParameterSpec)

    // IV以外のテキスト
    val withoutIv = ByteArrayInputStream(cipherText).apply {
        // Skips the IV so only ciphertext reaches the cipher.
        read(ByteArray(IV))
    }

    return CipherInputStream(withoutIv, cipher).readBytes()
}

fun decryptImage(fis: FileInputStream, imageFile: File, key: String) {
    // Lines are joined without separators, so line breaks in the Base64 text are dropped.
    val cipherText = fis.bufferedReader(Charsets.UTF_8).use {
        val sb = StringBuilder()
        it.forEachLine { line ->
            sb.append(line)
        }
        sb
    }

    runCatching {
        decrypt(cipherText.toString().toByteArray(Charsets.UTF_8), key)
    }.onSuccess { decrypt ->
        val bitmap = BitmapFactory.decodeByteArray(decrypt, 0, decrypt.size)
        // Reached only when decryption succeeded; otherwise the file is left as is.
        imageFile.delete()
        imageFile.outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
    }
}

/**
 * Streaming form: the UTF-8 bytes of key must number 16, 24 or 32 for AES.
 */
fun decrypt(inputStream: InputStream, key: String): CipherInputStream {
    val base64InputStream = Base64InputStream(inputStream, Base64.NO_WRAP)
    val iv = ByteArray(IV)
    DataInputStream(base64InputStream).readFully(iv)

    // Key作成
    val keySpec = SecretKeySpec(key.toByteArray(), "AES")

    // Cipher取得
    val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")

    // IV作成
    val ivParameterSpec = IvParameterSpec(iv)

    // 初期化
    cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParameterSpec)

    return CipherInputStream(base64InputStream, cipher)
}
