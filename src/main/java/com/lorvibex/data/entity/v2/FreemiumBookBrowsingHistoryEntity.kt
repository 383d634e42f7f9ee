package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * 閲覧履歴
 *
 * @property key キー
 * @property readAt 最終閲覧日時
 * @property recoveryAt 復元日時
 */
data class FreemiumBookBrowsingHistoryEntity(
    @b_2("key")
    val key: String,
    @b_2("read_at")
    val readAt: String,
    @b_2("recovery_at")
    val recoveryAt: String? = null,
)
