/*
 * Gson model of one series shown on a title detail page, with seriesType marking it as a title,
 * author or other series.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * シリーズ
 *
 * @property pathname パスネーム
 * @property name 名前
 * @property seriesType シリーズタイプ
 */
data class FreemiumBookTitleDetailSeriesEntity(
    @SerializedName("pathname")
    val pathname: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("series_type")
    val seriesType: SeriesType,
) {
    enum class SeriesType(val value: String) {
        /**
         * Gson matches these annotated strings, so an unlisted JSON value leaves seriesType null
         * despite its non-null type.
         */
        @SerializedName("title")
        TITLE("title"),
        @SerializedName("author")
        AUTHOR("author"),
        @SerializedName("other")
        OTHER("other"),
    }
}
