package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * シリーズ
 *
 * @property pathname パスネーム
 * @property name 名前
 * @property seriesType シリーズタイプ
 */
data class FreemiumBookTitleDetailSeriesEntity(
    @b_2("pathname")
    val pathname: String,
    @b_2("name")
    val name: String,
    @b_2("series_type")
    val seriesType: SeriesType,
) {
    /**
     * Each value string matches its annotation argument in lowercase; keep the two in step when
     * adding kinds.
     */
    enum class SeriesType(val value: String) {
        @b_2("title")
        TITLE("title"),
        @b_2("author")
        AUTHOR("author"),
        @b_2("other")
        OTHER("other"),
    }
}
