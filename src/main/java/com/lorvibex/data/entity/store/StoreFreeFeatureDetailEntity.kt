/*
 * Gson-mapped named group of free-feature titles, nested as a list of title entities.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class StoreFreeFeatureDetailEntity(
    @SerializedName("name") val name: String,
    @SerializedName("titles") val titles: List<StoreFreeFeatureTitleEntity>
)
