package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * 編集特集
 * @param title タイトル
 * @param pathname リンクパス
 * @param books 書籍一覧
 */
data class StoreFeatureEntity(
    @b_2("title") val title: String,
    @b_2("pathname") val pathname: String,
    @b_2("books") val books: List<StoreBookEntity>
)
