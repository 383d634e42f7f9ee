package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * 閲覧履歴一括削除のリクエストエラー
 *
 * @property error エラー種別
 */
data class FreemiumBookBrowsingHistoriesBulkDeleteBadRequestErrorEntity(
    @b_2("error")
    val error: Error,
) {
    /**
     * INVALID_PARAMETER is the only error kind; value repeats its name.
     */
    enum class Error(val value: String) {
        @b_2("INVALID_PARAMETER")
        INVALID_PARAMETER("INVALID_PARAMETER"),
    }
}
