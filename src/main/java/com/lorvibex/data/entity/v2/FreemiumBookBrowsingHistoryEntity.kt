package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * 閲覧履歴
 *
 * @property key キー
 * @property readAt 最終閲覧日時
 * @property recoveryAt 復元日時
 */
data class FreemiumBookBrowsingHistoryEntity(
    @SerializedName("key")
    val key: String,
    @SerializedName("read_at")
    val readAt: String,
    @SerializedName("recovery_at")
    val recoveryAt: String? = null,
)
