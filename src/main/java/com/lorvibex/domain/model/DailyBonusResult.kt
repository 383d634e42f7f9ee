/*
 * Groups the counts, item type, expiry text and remote date from one daily bonus result.
 */
package com.lorvibex.domain.model

import java.util.Date

data class DailyBonusResult(
    val remainingCount: Int,
    val itemType: ItemType,
    val itemCount: Int,
    val totalItemCount: Int,
    val expireText: String,
    val remoteDate: Date
)
