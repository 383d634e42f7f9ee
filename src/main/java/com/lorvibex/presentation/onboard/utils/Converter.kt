package com.lorvibex.presentation.onboard.utils

import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor

// 短縮表記（例: #RGB）は各桁を2回繰り返して展開してから変換する
fun String.hexToColor(): ComposeColor {
    var color = this
    // Any length below 7 is treated as shorthand, so "#f0c" becomes "#ff00cc".
    if (color.length < 7) {
        // Drops the leading '#' so only the digits get doubled.
        color = color.substring(1)
        val sb = StringBuilder("#")
        for (c in color) {
            sb.append(c).append(c)
        }
        color = sb.toString()
    }

    // parseColor throws IllegalArgumentException for strings it cannot parse.
    return ComposeColor(Color.parseColor(color))
}
