/*
 * Models the bad-request body returned when bulk deleting browsing history, parsed by Gson into
 * one error enum.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * 閲覧履歴一括削除のリクエストエラー
 *
 * @property error エラー種別
 */
data class FreemiumBookBrowsingHistoriesBulkDeleteBadRequestErrorEntity(
    @SerializedName("error")
    val error: Error,
) {
    enum class Error(val value: String) {
        /**
         * Gson picks this constant by the annotated string, not by the enum name.
         */
        @SerializedName("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER"),
    }
}
