package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName as b_2

data class ContentDownloadResourceEntity(
    @b_2("resource_config_url") val resourceConfigUrl: String,
    @b_2("resource_epub_url") val resourceEpubUrl: String,
    @b_2("resource_signed_cookie") val resourceSignedCookie: List<String>,
)
