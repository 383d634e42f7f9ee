/*
 * Defaults describe a dialog that is not receivable, with zero expireAt and no books, for
 * BonusMedalReceivableDialog.
 */
package com.lorvibex.presentation.bonusmedal.message

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class BonusMedalReceivableDialogUiState(
    val receivable: Boolean = false,
    val expireAt: Long = 0,
    val books: ImmutableList<Book> = emptyList<Book>().toImmutableList(),
)
