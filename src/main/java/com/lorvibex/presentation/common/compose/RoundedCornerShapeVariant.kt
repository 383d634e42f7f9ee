/*
 * Two rounding variants, ALL and BOTTOM_END, for choosing a corner shape.
 */
package com.lorvibex.presentation.common.compose

enum class RoundedCornerShapeVariant {
    ALL,
    BOTTOM_END,
}
