/*
 * Carries the config URL, the EPUB URL and a list of signed cookie strings, all mapped by Gson
 * from a content download response.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class ContentDownloadResourceEntity(
    @SerializedName("resource_config_url") val resourceConfigUrl: String,
    @SerializedName("resource_epub_url") val resourceEpubUrl: String,
    @SerializedName("resource_signed_cookie") val resourceSignedCookie: List<String>,
)
