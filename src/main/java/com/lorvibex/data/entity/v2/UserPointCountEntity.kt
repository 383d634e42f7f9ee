/*
 * Holds one count read from the total_point_count JSON key.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class UserPointCountEntity(
    @SerializedName("total_point_count")
    val totalPointCount: Int
)
