/*
 * Identifies a recommended item: Null carries no id, while Store builds its id by prefixing the
 * book title id, so "123" becomes "store_123".
 */
package com.lorvibex.aigentrecommendation.data

sealed interface AigentRecommendationItemId {
    val itemId: String?

    object Null : AigentRecommendationItemId {
        override val itemId: String? = null
    }

    data class Store(
        val bookTitleId: String,
    ) : AigentRecommendationItemId {
        override val itemId: String = "$prefix$bookTitleId"

        companion object {
            const val prefix = "store_"
        }
    }
}
