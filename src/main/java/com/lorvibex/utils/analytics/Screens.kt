/*
 * Pairs the current screen with the one before it; either may be null.
 */
package com.lorvibex.utils.analytics

data class Screens(
    val currentScreen: Screen?,
    val previousScreen: Screen?
)
