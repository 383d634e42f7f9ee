/*
 * Adapts the Room-backed recently browsed book store to the domain repository by copying every
 * field between the database entity and the domain model. Reads return a Flow that re-maps the
 * whole list on each emission from the DAO. Writes convert one book and pass it to the DAO's
 * insertAndDeleteOldRecords call.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import com.lorvibex.data.db.room.freemium.dao.RecentBrowsedBookDao
import com.lorvibex.data.db.room.freemium.entity.RecentBrowsedBookEntity
import com.lorvibex.domain.model.RecentBrowsedBook
import com.lorvibex.domain.repository.RecentBrowsedBookRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RecentBrowsedBookDataSource @Inject constructor(
    private val dao: RecentBrowsedBookDao,
) : RecentBrowsedBookRepository
{
    override fun findRecentBrowsedBooks(): Flow<List<RecentBrowsedBook>> {
        // Each DAO emission is mapped as a complete list, field for field. A field added to the
        // entity or the model must be added here and in insert, or it is silently dropped.
        return dao.findRecentBrowsedBooks()
            .map {list ->
                list.map {
                    RecentBrowsedBook(
                        key = it.key,
                        title = it.title,
                        imageUrl = it.imageUrl,
                        revenueModelType = it.revenueModelType,
                        publisher = it.publisher,
                        isWebtoon = it.isWebtoon,
                        browsedAt = it.browsedAt,
                    )
                }
            }
    }

    override suspend fun insert(book: RecentBrowsedBook): Unit = run {
        // This is the reverse of the mapping in findRecentBrowsedBooks, using the same seven
        // fields.
        val entity = with(book) {
            RecentBrowsedBookEntity(
                key = key,
                title = title,
                imageUrl = imageUrl,
                revenueModelType = revenueModelType,
                publisher = publisher,
                isWebtoon = isWebtoon,
                browsedAt = browsedAt,
            )
        }
        dao.insertAndDeleteOldRecords(entity)
    }
}
