/*
 * Maps a revenue model to the parameter string used in analytics, and a null model to CLOSED.
 */
package com.lorvibex.utils.analytics

import com.lorvibex.domain.model.freemium.RevenueModelType

enum class MangaType(val parameter: String) {
    MEDAL("free"),
    TICKET("waitingFree"),
    SELL("sell"),
    CLOSED("closed"),
    ;

    companion object {
        fun fromRevenueModelType(type: RevenueModelType?): MangaType {
            // The when has no else, so adding a RevenueModelType constant breaks compilation until
            // it is mapped here.
            return when (type) {
                RevenueModelType.MEDAL -> MEDAL
                RevenueModelType.TICKET -> TICKET
                RevenueModelType.SELL -> SELL
                null -> CLOSED
            }
        }
    }
}
