/*
 * Carries one purchased book's details as Gson reads them from JSON, with each @SerializedName
 * mapping a snake_case key to a camelCase property. The issue_form string becomes a constant of
 * the nested IssueForm enum. content_image_url is the only nullable property, and dates stay as
 * raw strings.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

/**
 * 購入済みコミックリストの書籍詳細Entity
 */
data class StoreBookPurchaseHistoryEntity(
    @SerializedName("user_id") val userId: String,
    @SerializedName("title_id") val titleId: Int,
    @SerializedName("content_id") val contentId: String,
    @SerializedName("content_format_id") val contentFormatId: String,
    @SerializedName("title_name") val titleName: String,
    @SerializedName("title_name_kana") val titleNameKana: String,
    @SerializedName("author_name_list") val authorNameList: List<String>,
    @SerializedName("author_name_kana_list") val authorNameKanaList: List<String>,
    @SerializedName("content_name") val contentName: String,
    @SerializedName("content_name_kana") val contentNameKana: String,
    @SerializedName("price") val price: Int,
    @SerializedName("order_in_title") val orderInTitle: Int,
    @SerializedName("volume_no") val volumeNo: Int,
    @SerializedName("read_period_content_flag") val readPeriodContentFlag: Boolean,
    @SerializedName("publish_start_date") val publishStartDate: String,
    @SerializedName("publish_end_date") val publishEndDate: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("publisher_name") val publisherName: String,
    @SerializedName("issue_form") val issueForm: IssueForm,
    @SerializedName("content_image_url") val contentImageUrl: String? = null
) {

    /**
     * Enum for Book Issue Format
     *
     * @param value serialized code value
     */
    enum class IssueForm(val value: String) {
        /**
         * Gson matches the JSON string against this annotation, not the constant name, so "comic"
         * becomes COMIC; value repeats the same code for use in Kotlin.
         */
        @SerializedName("comic")
        COMIC(value = "comic"),
        /**
         * With the same mapping, the string "book" deserializes to BOOK.
         */
        @SerializedName("book")
        BOOK(value = "book"),

        /**
         * Keep the annotation and value identical when editing a constant.
         */
        @SerializedName("photobook")
        PHOTOBOOK(value = "photobook"),

        @SerializedName("magazine")
        MAGAZINE(value = "magazine"),

        /**
         * A new issue format needs its own constant with both the annotation and the value set.
         */
        @SerializedName("tateyomi")
        TATEYOMI(value = "tateyomi")
    }
}
