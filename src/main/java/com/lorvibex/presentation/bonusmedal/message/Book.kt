/*
 * One entry in the books list of the receivable dialog state.
 */
package com.lorvibex.presentation.bonusmedal.message

data class Book(
    val isLastRead: Boolean,
    val title: String,
    val key: String,
    val imageUrl: String,
)
