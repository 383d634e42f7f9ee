/*
 * Pairs a total item count with an earliest expire date that may be null.
 */
package com.lorvibex.domain.model

import java.util.Date

data class SavingTimeItemCount(
    val totalItemCount: Int,
    val earliestExpireDate: Date?
)
