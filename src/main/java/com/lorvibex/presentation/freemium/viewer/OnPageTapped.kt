/*
 * Holds three callbacks for taps on the page's center, left and right side.
 */
package com.lorvibex.presentation.freemium.viewer

data class OnPageTapped(
    val onCenterOfPageTapped: () -> Unit,
    val onLeftSideOfPageTapped: () -> Unit,
    val onRightSideOfPageTapped: () -> Unit,
)
