/*
 * Wraps the JSON array under new_releases as a list of release entries.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class StoreNewReleasesEntity(
    @SerializedName("new_releases") val newReleases: List<StoreNewReleaseEntity>,
)
