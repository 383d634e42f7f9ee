/*
 * Exposes two configured periods; each is null when absent or unparsable.
 */
package com.lorvibex.aigentrecommendation.repository

import com.lorvibex.aigentrecommendation.data.Period

interface RecommendationPeriodRepository {
    val recommendationEnabledPeriod: Period?
    val recommendationVisiblePeriod: Period?
}
