package com.lorvibex.utils

import android.content.Context

/**
 * 利用されるコイン数算出関数
 * @param price 作品の値段
 * @param coin 所有しているコインの数
 */
fun countUsedCoin(price: Int, coin: Int): Int {
    // Returns the shortfall, e.g. price 100 with 30 coins gives 70.
    return if (coin >= price) {
        0
    } else {
        price - coin
    }
}

/**
 * 利用されるポイント数算出関数
 * @param coin コインの値段
 * @param point 所有しているポイントの数
 */
fun countUsedPoint(coin: Int, point: Int): Int {
    // Same as min(coin, point).
    return if (point >= coin) {
        coin
    } else {
        point
    }
}

/**
 * Adds the app's query parameters (app / ver / os, as the API requests carry them) to a web page URL.
 * The context is not read: the values are fixed, as in NetworkModule.
 */
fun String.appendAppQueryParameters(context: Context): String =
    android.net.Uri.parse(this).buildUpon()
        .appendQueryParameter("app", "android")
        .appendQueryParameter("ver", "5.7.3")
        .appendQueryParameter("os", android.os.Build.VERSION.RELEASE.orEmpty())
        .build().toString()
