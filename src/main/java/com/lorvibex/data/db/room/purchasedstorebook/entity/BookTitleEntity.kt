/*
 * Room entity for the bookTitle table, whose id and name columns differ from the Kotlin property
 * names. authorName is a List, which Room stores only through a type converter.
 */
package com.lorvibex.data.db.room.purchasedstorebook.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bookTitle")
data class BookTitleEntity(
    @PrimaryKey
    @ColumnInfo("id")
    val bookTitleId: Int,
    @ColumnInfo("name")
    val bookTitleName: String,
    val bookTitleHiragana: String,
    val authorName: List<String>,
    val imageUrl: String?,
    val readAt: Long,
)
