/*
 * Helpers for the Engage entities. getImageSize reads only the bounds of a remote image and scales
 * them up to a minimum size, and getUri builds the app's launch deep link for a book key.
 */
package com.lorvibex.engage

import com.lorvibex.helper.MainActivityRouting
import android.graphics.BitmapFactory
import android.net.Uri
import timber.log.Timber
import java.net.URL
import java.net.URLEncoder
import kotlin.math.max

private const val MIN_IMAGE_WIDTH = 480
private const val MIN_IMAGE_HEIGHT = 600

/**
 * Any exception, from URL parsing, the connection or decoding, is logged and replaced by a 300×300
 * size.
 */
internal fun getImageSize(imageUrl: String): Pair<Int, Int> = runCatching {
    URL(imageUrl).openConnection().getInputStream().use {
        BitmapFactory.Options()
            .apply {
                inJustDecodeBounds = true
                BitmapFactory.decodeStream(it, null, this)
            }
            .run {
                resizeImage(outWidth, outHeight)
            }
    }
}.getOrElse {
    Timber.e(it, "画像サイズ取得失敗: $imageUrl")
    Pair(300, 300)
}

/**
 * The whole path, including the key, is URL-encoded so that it travels as the single url query
 * parameter.
 */
internal fun getUri(key: String): Uri {
    val encodedUrl = URLEncoder.encode(
        "${MainActivityRouting.URL_FREEMIUM_BOOK_TITLES}/$key",
        "UTF-8",
    )
    val uri = "lorvibex://launch?url=$encodedUrl"
    return Uri.parse(uri)
}

/**
 * The aspect ratio is kept while both minimums are met. For example, 300×400 gives gcd 100 and
 * ratio 3:4. The width needs ceil(480/3)=160 and the height needs ceil(600/4)=150, so the larger
 * value 160 is used and the result is 480×640.
 */
private fun resizeImage(width: Int, height: Int): Pair<Int, Int> {
    if (width >= MIN_IMAGE_WIDTH && height >= MIN_IMAGE_HEIGHT) return Pair(width, height)

    // ユークリッドの互除法で最大公約数を求める
    val gcd = generateSequence(Pair(width, height)) { Pair(it.second, it.first % it.second) }
        .first { it.second == 0 }
        .first
    val w = width / gcd
    val h = height / gcd

    // (MIN + w − 1) / w is integer ceiling division.
    val widthRatio = (MIN_IMAGE_WIDTH + (w - 1)) / w
    val heightRatio = (MIN_IMAGE_HEIGHT + (h - 1)) / h
    val ratio = max(widthRatio, heightRatio) // 大きい方入れれば

    return Pair(w * ratio, h * ratio)
}
