/*
 * Picks a random ad group: nextInt(99) yields 0 to 98, so 0 to 8 give ad_ex0 to ad_ex8, 9 gives
 * ad_bc, and 10 to 98 give ad_opt.
 */
package com.lorvibex.utils

import java.util.Random

fun splitAdGroup(): String {

    return when (val random = randInt()) {
        in 0..8 -> {
            "ad_ex$random"
        }
        9 -> {
            "ad_bc"
        }
        else -> {
            "ad_opt"
        }
    }
}

private fun randInt(): Int {
    return Random().nextInt(99)
}
