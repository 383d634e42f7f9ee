/*
 * Room master table of freemium comics holding title, author, image, publication end, episode
 * count, and current and next revenue models.
 */
package com.lorvibex.data.db.room.freemium.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.lorvibex.domain.model.freemium.RevenueModelType
import java.util.Date

/**
 * These indices speed up queries that filter or sort by title or authorName.
 */
@Entity(
    tableName = "freemium_comics_master",
    indices = [
        Index("title"),
        Index("authorName")
    ]
)
data class FreemiumComicsMasterEntity(
    @PrimaryKey(autoGenerate = false)
    val key: String, // Comics Key ID
    val title: String, // タイトル
    val authorName: String, // 作者名
    val imageUrl: String, // イメージURL
    val closesAt: Date?, // 公開終了日時
    val isWebtoon: Boolean, // webtoon フラグ
    val publishedEpisodeCount: Int, // 公開済エピソード数

    val revenueModelType: RevenueModelType?, // 収益モデルタイプ
    val revenueModelClosesAt: Date?, // 収益モデルの枠が閉じる時刻
    val nextRevenueModelType: RevenueModelType?,
)
