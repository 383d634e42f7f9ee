/*
 * Maps each feature layout style to its string value, such as "grid".
 */
package com.lorvibex.presentation.home

enum class FeatureDisplayType(val value: String) {
    GRID("grid"),
    SIDE_SCROLL("side_scroll");
}
