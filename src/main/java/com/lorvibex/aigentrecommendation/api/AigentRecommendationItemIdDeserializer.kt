/*
 * Turns a recommendation item id string into an AigentRecommendationItemId. An id containing
 * "store_" followed by text becomes Store, with that text as the book title id. Any other id
 * becomes Null.
 */
package com.lorvibex.aigentrecommendation.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.lorvibex.aigentrecommendation.data.AigentRecommendationItemId
import java.lang.reflect.Type

internal object AigentRecommendationItemIdDeserializer : JsonDeserializer<AigentRecommendationItemId> {

    private val storeItemIdRegex = Regex("store_(.+)")

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): AigentRecommendationItemId {
        val itemId = json.asString
        // find is not anchored, and the greedy group takes the rest of the string. For example,
        // "store_123" and "x_store_123" both give "123", while a bare "store_" does not match.
        val match = storeItemIdRegex.find(itemId)
        return if (match != null) {
            val (storeItemId) = match.destructured
            AigentRecommendationItemId.Store(
                bookTitleId = storeItemId,
            )
        } else {
            AigentRecommendationItemId.Null
        }
    }
}
