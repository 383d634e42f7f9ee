/*
 * Holds the coin and point counts that StoreFooterView.setState displays.
 */
package com.lorvibex.presentation.store.common

data class StoreFooterState(
    val coinCount: Int,
    val pointCount: Int,
)
