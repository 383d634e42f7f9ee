/*
 * Holds title ids tied to bookTitle by a deferred, cascading foreign key; PurchasedStoreBookDao
 * compares these rows with book_title_bookshelf_add_state to find titles without an add-state row.
 */
package com.lorvibex.data.db.room.purchasedstorebook.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "book_title_bookshelf",
    foreignKeys = [
        ForeignKey(
            entity = BookTitleEntity::class,
            parentColumns = ["id"],
            childColumns = ["bookTitleId"],
            deferred = true,
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE,
        )
    ],
    indices = [Index("bookTitleId")],
)
data class BookTitleBookshelfEntity(
    @PrimaryKey
    val bookTitleId: String,
)
