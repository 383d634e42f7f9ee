/*
 * Gson-mapped download response with an optional download URL and message, both null when absent.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class DownloadStoreBookUrlEntity(
    @SerializedName("download_url") val downloadUrl: String? = null,
    @SerializedName("message") val message: String? = null
)
