/*
 * Marks a title as being on the store bookshelf, with one row per bookTitle id. The foreign key
 * cascades deletes and id changes from bookTitle, and because it is deferred it is checked only at
 * commit, so a row may precede its title within a transaction.
 */
package com.lorvibex.data.db.room.purchasedstorebook.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "book_title_bookshelf_add_state",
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
data class BookTitleBookshelfAddStateEntity(
    @PrimaryKey
    val bookTitleId: Int,
)
