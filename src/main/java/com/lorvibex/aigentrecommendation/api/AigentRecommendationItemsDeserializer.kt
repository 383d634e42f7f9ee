/*
 * Builds AigentRecommendationItems from the response object. spec, cookie and rqid are read as
 * strings. items is an array of arrays, and their object entries are flattened into one list that
 * the Gson context decodes.
 */
package com.lorvibex.aigentrecommendation.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.lorvibex.aigentrecommendation.data.AigentRecommendationItem
import com.lorvibex.aigentrecommendation.data.AigentRecommendationItems
import com.lorvibex.aigentrecommendation.data.AigentRecommendationSpec
import java.lang.reflect.Type

internal object AigentRecommendationItemsDeserializer : JsonDeserializer<AigentRecommendationItems> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): AigentRecommendationItems {
        val rootElement = json.asJsonObject
        // A missing or null key throws here, so all three fields are required.
        val spec = rootElement.get("spec").asString
        val cookie = rootElement.get("cookie").asString
        val rqid = rootElement.get("rqid").asString
        // Entries in the inner arrays that are not objects are dropped. For example,
        // [[{a},5],[{b}]] gives two items, in order.
        val items = rootElement.getAsJsonArray("items").flatMap { element ->
            element.asJsonArray.filterIsInstance<JsonObject>()
        }.map { jsonObject ->
            context.deserialize<AigentRecommendationItem>(jsonObject, AigentRecommendationItem::class.java)
        }
        return AigentRecommendationItems(
            cookie = cookie,
            items = items,
            rqid = rqid,
            spec = AigentRecommendationSpec.fromSpecId(spec),
        )
    }
}
