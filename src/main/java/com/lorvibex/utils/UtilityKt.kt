package com.lorvibex.utils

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
