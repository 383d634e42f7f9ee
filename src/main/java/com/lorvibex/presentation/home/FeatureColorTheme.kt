/*
 * Groups the color resource ids that a feature cell uses for its background, arrow and three text
 * roles.
 */
package com.lorvibex.presentation.home

import androidx.annotation.ColorRes
import com.lorvibex.R

/**
 * Each property holds a color resource id, not a resolved color, so a `Context` must resolve it
 * before use.
 */
enum class FeatureColorTheme(
    @ColorRes val backgroundColor: Int,
    @ColorRes val arrowColor: Int,
    @ColorRes val primaryFontColor: Int,
    @ColorRes val secondaryFontColor: Int,
    @ColorRes val accentFontColor: Int,
) {
    DEFAULT(
        backgroundColor = R.color.background1,
        arrowColor = R.color.accent,
        primaryFontColor = R.color.foreground1,
        secondaryFontColor = R.color.foreground3,
        accentFontColor = R.color.accent,
    ),
    /**
     * Unlike DEFAULT, the arrow shares the primary font color, and accent text uses `accent2`.
     */
    LIME_GREEN(
        backgroundColor = R.color.background3,
        arrowColor = R.color.font1,
        primaryFontColor = R.color.font1,
        secondaryFontColor = R.color.font2,
        accentFontColor = R.color.accent2,
    ),
}
