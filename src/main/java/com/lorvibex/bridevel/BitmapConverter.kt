/*
 * Converts between Bitmap and Base64 text so images can be stored as strings; encoding always
 * produces PNG.
 */
package com.lorvibex.bridevel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream

fun String.toBitmap(): Bitmap {
    val image = android.util.Base64.decode(this, android.util.Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(image, 0, image.size)
}

fun Bitmap.toEncodedString(): String {
    val byteArrayOutputStream = ByteArrayOutputStream()
    // PNG is lossless, so the quality value 50 has no effect.
    val isCompressSuccess =
        compress(Bitmap.CompressFormat.PNG, 50, byteArrayOutputStream)
    // A failed compression yields an empty string, not null.
    if (!isCompressSuccess) return ""

    val byte = byteArrayOutputStream.toByteArray()
    return Base64.encodeToString(byte, Base64.DEFAULT)
}
