/*
 * Gson model of a store free feature: its name, pathname and nested list of titles.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class StoreFreeFeatureEntity(
    @SerializedName("name")
    val name: String,

    @SerializedName("pathname")
    val pathname: String,

    @SerializedName("titles")
    val titles: List<StoreFreeFeatureTitleEntity>
)
