/*
 * Lists three direction values, left, center and right, with no other data.
 */
package com.lorvibex.presentation.common.compose.component

enum class BubbleDirection {
    LEFT,
    CENTER,
    RIGHT,
}
