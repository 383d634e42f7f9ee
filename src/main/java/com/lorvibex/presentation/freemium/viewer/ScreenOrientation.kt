/*
 * Names two screen orientations, with a Boolean check for each one.
 */
package com.lorvibex.presentation.freemium.viewer

enum class ScreenOrientation {
    PORTRAIT,
    LANDSCAPE,
    ;

    val isPortrait: Boolean
        get() = this == PORTRAIT

    val isLandscape: Boolean
        get() = this == LANDSCAPE
}
