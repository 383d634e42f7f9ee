package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

/**
 * 編集特集
 * @param title タイトル
 * @param pathname リンクパス
 * @param books 書籍一覧
 */
data class StoreFeatureEntity(
    @SerializedName("title") val title: String,
    @SerializedName("pathname") val pathname: String,
    @SerializedName("books") val books: List<StoreBookEntity>
)
