/*
 * Records browsed store books and their titles, streams them as a Flowable, and trims the history
 * to a limit: count rows, fetch and delete the surplus books, then delete titles left with no
 * book.
 */
package com.lorvibex.data.db.room.store.dao

import androidx.room.Dao
import com.lorvibex.data.db.room.store.entity.BrowsedStoreBookEntity
import com.lorvibex.data.db.room.store.entity.BrowsedStoreBookTitleEntity
import io.reactivex.rxjava3.core.Flowable

@Dao
interface BrowsedStoreBookDao {

    fun insertBrowsedBook(books: List<BrowsedStoreBookEntity>)

    fun insertBrowsedStoreBookTitle(titles: List<BrowsedStoreBookTitleEntity>)

    /**
     * With 105 rows and limit 100, five rows are fetched and removed; at or below the limit
     * nothing changes.
     */
    fun deleteOldBrowsedStoreBooksIfOverLimit(limit: Int) {
        val size = countBrowsedStoreBooks()
        if (size <= limit) return

        // 上限を超えた分だけ古い閲覧履歴を削除する
        val deleteTargets = findOldBrowsedStoreBooks(size - limit)
        val contentIdsForDelete = deleteTargets
            .map { it.contentId }
        deleteBrowsedStoreBooks(contentIdsForDelete)

        // IDs may repeat; checks run after the book deletion, so removed books no longer count
        // toward keeping a title.
        val bookTitleIdsForDeleteCandidate = deleteTargets
            .map { it.bookTitleId }

        // 紐づく書籍がなくなった作品IDだけを削除する
        val bookTitleIdsForDelete = bookTitleIdsForDeleteCandidate
            .filter { countBrowsedStoreBooks(it) == 0 }
        deleteBrowsedStoreBookTitles(bookTitleIdsForDelete)
    }

    fun countBrowsedStoreBooks(bookTitleId: Int): Int

    fun countBrowsedStoreBooks(): Int

    fun findOldBrowsedStoreBooks(limit: Int): List<BrowsedStoreBookEntity>

    fun deleteBrowsedStoreBooks(contentIds: List<String>)

    fun deleteBrowsedStoreBookTitles(bookTitleIds: List<Int>)

    fun findBrowsedStoreBooksAsFlowable(): Flowable<List<BrowsedStoreBookEntity>>
}
