/*
 * Holds the same two fields as SavingTimeItemCount plus a recoveryAt date; either date may be
 * null.
 */
package com.lorvibex.domain.model

import java.util.Date

data class SavingTimeItemUseResult(
    val totalItemCount: Int,
    val earliestExpireDate: Date?,
    val recoveryAt: Date?
)
