/*
 * Holds one recommended item as parsed by Gson, mapping short JSON keys such as _id, desc and
 * ct_url onto readable properties.
 */
package com.lorvibex.aigentrecommendation.data

import com.google.gson.annotations.SerializedName

data class AigentRecommendationItem(
    @SerializedName("_id") val id: AigentRecommendationItemId,
    @SerializedName("title") val title: String,
    @SerializedName("desc") val description: String,
    @SerializedName("price_string") val priceString: String,
    @SerializedName("img_url") val imageUrl: String,
    @SerializedName("ct_url") val linkUrl: String,
)
