/*
 * Dialog texts, button labels and coin and point counts; every text defaults to empty except
 * buttonNegative, which defaults to null, and both counts default to zero.
 */
package com.lorvibex.presentation.store.common

data class DialogMessage(
    val title: String = "",
    val message: String = "",
    val buttonPositive: String = "",
    val buttonNegative: String? = null,
    val buttonNeutral: String = "",
    val coinCount: Int = 0,
    val pointCount: Int = 0,
)
