/*
 * Sets up thirteen text styles, from 96 sp headlines down to a 10 sp overline, all on the default
 * font family, and bundles them into a Material Typography. Each style is also a public property,
 * so it can be used on its own. The default property maps each style to the Typography slot of the
 * same name.
 */
package com.lorvibex.presentation.common.compose.ds.text

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object BaseTypography {
    // Each style passes font size, weight, family, letter spacing and line height.
    val h1 = TextStyle(fontSize = 96.sp, fontWeight = FontWeight.Light, fontFamily = FontFamily.Default, letterSpacing = (-1.5).sp, lineHeight = 112.sp)

    /**
     * h1 and h2 are the only Light weights and the only styles with negative letter spacing (-1.5
     * and -0.5 sp), which tightens the largest text.
     */
    val h2 = TextStyle(fontSize = 60.sp, fontWeight = FontWeight.Light, fontFamily = FontFamily.Default, letterSpacing = (-0.5).sp, lineHeight = 72.sp)

    val h3 = TextStyle(fontSize = 48.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamily.Default, letterSpacing = 0.sp, lineHeight = 56.sp)

    val h4 = TextStyle(fontSize = 34.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamily.Default, letterSpacing = 0.25.sp, lineHeight = 40.sp)

    val h5 = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamily.Default, letterSpacing = 0.sp, lineHeight = 32.sp)

    val h6 = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamily.Default, letterSpacing = 0.15.sp, lineHeight = 24.sp)

    val subtitle1 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamily.Default, letterSpacing = 0.15.sp, lineHeight = 24.sp)

    val subtitle2 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamily.Default, letterSpacing = 0.1.sp, lineHeight = 20.sp)

    val body1 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamily.Default, letterSpacing = 0.5.sp, lineHeight = 24.sp)

    val body2 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamily.Default, letterSpacing = 0.25.sp, lineHeight = 20.sp)

    /**
     * Button keeps a 16 sp line height on 14 sp text, 4 sp tighter than body2 at the same size,
     * and has the widest spacing (1.25 sp).
     */
    val button = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamily.Default, letterSpacing = 1.25.sp, lineHeight = 16.sp)

    val caption = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamily.Default, letterSpacing = 0.4.sp, lineHeight = 16.sp)

    /**
     * Overline is the smallest size, yet it shares the 16 sp line height of caption and button.
     */
    val overline = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamily.Default, letterSpacing = 1.5.sp, lineHeight = 16.sp)

    /**
     * This is declared after every style because object properties initialize in source order.
     * Placed earlier, it would read the styles before they were set and get nulls.
     */
    val default = Typography(
        h1 = h1,
        h2 = h2,
        h3 = h3,
        h4 = h4,
        h5 = h5,
        h6 = h6,
        subtitle1 = subtitle1,
        subtitle2 = subtitle2,
        body1 = body1,
        body2 = body2,
        button = button,
        caption = caption,
        overline = overline,
    )
}
