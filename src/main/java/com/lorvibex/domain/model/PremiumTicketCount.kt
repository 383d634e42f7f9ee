/*
 * Premium ticket total with an optional earliest expiry date.
 */
package com.lorvibex.domain.model

import java.util.Date

data class PremiumTicketCount(
    val totalItemCount: Int,
    val earliestExpireDate: Date?
)
