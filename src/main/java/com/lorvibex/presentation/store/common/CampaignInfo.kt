/*
 * Read-period campaign details: content id, end date as both text and Date, and a purchase flag.
 */
package com.lorvibex.presentation.store.common

import java.util.Date

data class CampaignInfo(
    val readPeriodContentId: String,
    val readPeriodEndDateString: String,
    val readPeriodEndDate: Date,
    val hasPurchased: Boolean,
)
