/*
 * Gives each recommendation category a fixed id; store is the only one.
 */
package com.lorvibex.aigentrecommendation.data

sealed class AigentRecommendationCategory {
    abstract val categoryId: String

    object STORE : AigentRecommendationCategory() {
        override val categoryId: String = "store_01001"
    }
}
