/*
 * Room access to the purchased-store-book tables: titles in bookTitle, volumes in bookContent
 * linked by id, shelf membership in book_title_bookshelf_add_state, and download data from
 * downloading_bookvolume and bookvolume_download_info. Most members are queries that Room
 * implements. The concrete methods combine them, for example finding expired rentals and then
 * setting hasExpiredRentalLimitDate = 1; the expiry queries exclude flagged rows, so a volume is
 * reported once. Titles are written with REPLACE and volumes with IGNORE, so rewriting a title
 * refreshes it while an existing volume row keeps its stored values. Flow and Flowable results
 * re-run when their tables change.
 */
package com.lorvibex.data.db.room.purchasedstorebook.dao

import kotlinx.coroutines.flow.Flow
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvibex.data.db.room.purchasedstorebook.entity.BookTitleBookshelfAddStateEntity
import com.lorvibex.data.db.room.purchasedstorebook.entity.BookTitleEntity
import com.lorvibex.data.db.room.purchasedstorebook.entity.ContentEntity
import com.lorvibex.data.db.room.purchasedstorebook.entity.ExpiredBookVolume
import com.lorvibex.domain.model.store.PurchasedStoreBook
import com.lorvibex.domain.model.store.bookshelf.DownloadedStoreBookVolume
import com.lorvibex.domain.model.store.bookshelf.PurchasedStoreBookTitle
import com.lorvibex.domain.model.store.bookshelf.PurchasedStoreBookTitleWithVolumesCount
import com.lorvibex.domain.model.store.bookshelf.PurchasedStoreBookVolumeWithDownloadState
import com.lorvibex.domain.model.store.bookshelf.StoreBookshelfTitle
import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookId
import java.util.Date
import androidx.paging.DataSource
import io.reactivex.rxjava3.core.Flowable

@Dao
abstract class PurchasedStoreBookDao {

    /**
     * REPLACE overwrites a title row with the same id, so a later write refreshes all of its
     * columns.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertBookTitles(vararg bookTitles: BookTitleEntity)

    /**
     * IGNORE leaves an existing bookContent row untouched, so re-inserting a volume does not reset
     * its expiry flag or read time.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertBookVolume(entity: ContentEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertStoreBookTitlesToBookshelf(entities: List<BookTitleBookshelfAddStateEntity>)

    /**
     * Puts every title with at least one purchased volume on the shelf. GROUP BY id yields one row
     * per title, the bare id condition drops ids that are 0 or NULL, and ON CONFLICT DO NOTHING
     * skips titles already present, so repeated calls add nothing new.
     */
    @Query(
        "INSERT INTO book_title_bookshelf_add_state (bookTitleId) " +
                "SELECT id FROM bookContent " +
                "WHERE hasPurchased = 1 AND id GROUP BY id " +
                "ON CONFLICT(bookTitleId) DO NOTHING"
    )
    abstract suspend fun insertAllPurchasedStoreBookTitlesToBookshelf()

    /**
     * Removing rows takes titles off the shelf; an empty list deletes nothing.
     */
    @Query(
        "DELETE FROM book_title_bookshelf_add_state " +
                "WHERE bookTitleId in (:titleIds)"
    )
    abstract suspend fun deleteStoreBookTitlesFromBookshelf(titleIds: List<String>)

    /**
     * Returns the title id of the volume whose content column equals contentId, or null when no
     * volume matches.
     */
    @Query("SELECT id FROM bookContent WHERE content = :contentId")
    abstract fun findBookTitleId(contentId: String): Int?

    @Query("SELECT * FROM bookContent WHERE content = :contentId")
    abstract suspend fun findContent(contentId: String): ContentEntity?

    @Query("SELECT * FROM bookContent ORDER BY purchasedDate DESC")
    abstract fun findBookVolumesOrderByPurchasedDate(): DataSource.Factory<Int, ContentEntity>

    /**
     * Returns the content ids of the title's volumes marked hasPurchased = 1; no download table is
     * consulted.
     */
    @Query("SELECT content FROM bookContent WHERE id = :bookTitleId AND hasPurchased = 1")
    abstract suspend fun findUndownloadedBookVolumeIds(bookTitleId: Int): List<String>

    /**
     * LEFT JOIN keeps volumes that have no downloading_bookvolume row and gives them a null
     * downloadState; the highest PrintVolume comes first.
     */
    @Query(
        "SELECT c.content AS contentId, c.name AS volume, d.downloadState AS downloadState FROM bookContent AS c " +
                "LEFT JOIN downloading_bookvolume AS d " +
                "ON c.content = d.contentId " +
                "WHERE c.id = :bookTitleId " +
                "ORDER BY PrintVolume DESC"
    )
    abstract fun findDownloadedStoreBookVolumes(bookTitleId: Int): Flow<List<DownloadedStoreBookVolume>>

    /**
     * Lists titles in book_title_bookshelf that have no matching row in
     * book_title_bookshelf_add_state.
     */
    @Query(
        "SELECT book_title_bookshelf.bookTitleId " +
                "FROM book_title_bookshelf " +
                "LEFT JOIN book_title_bookshelf_add_state " +
                "ON book_title_bookshelf.bookTitleId = book_title_bookshelf_add_state.bookTitleId " +
                "WHERE book_title_bookshelf_add_state.bookTitleId IS NULL"
    )
    abstract fun findInheritedStoreBookshelfTitles(): List<String>

    /**
     * The LIKE pattern is used as given against volume name, reading and author, so a substring
     * search needs % around it, as in "%abc%". Only shelved titles with a purchased volume appear,
     * one row per title through GROUP BY id.
     */
    @Query(
        "SELECT bookContent.id AS id, bookContent.name AS name, bookTitleHiragana, bookContent.authorName AS authorName, imageUrl " +
                "FROM bookTitle INNER JOIN bookContent " +
                "ON bookTitle.id = bookContent.id " +
                "INNER JOIN book_title_bookshelf_add_state " +
                "ON book_title_bookshelf_add_state.bookTitleId = bookTitle.id " +
                "WHERE (bookContent.name LIKE :query OR bookTitleHiragana LIKE :query OR authorName LIKE :query) " +
                "AND hasPurchased = 1 " +
                "GROUP BY id"
    )
    abstract fun findPurchasedStoreBookTitles(query: String): DataSource.Factory<Int, PurchasedStoreBookTitle>

    /**
     * Each derived table counts joined volumes per title, filtered by HAVING downloadState == 1.
     * The join to bookvolume_download_info keeps only volumes with a completion date, and
     * downloadState is returned as null. All joins are inner, so a title without such rows is
     * absent.
     */
    @Query(
        "SELECT bookContent.id AS id, " +
                "bookContent.name AS name, " +
                "BookTitle.bookTitleHiragana AS bookTitleHiragana, " +
                "BookTitle.imageUrl AS imageUrl, " +
                "BookTitle.authorName AS authorName, " +
                "BookTitleResult.totalVolumes AS totalVolumes, " +
                "bookContent.readAt AS readAt, " +
                "downloadingResult.downloadedVolumes AS downloadedVolumes, " +
                "null AS downloadState " +
                "FROM bookContent " +
                "INNER JOIN BookTitle " +
                "ON bookContent.id = BookTitle.id " +
                "INNER JOIN (" +
                "SELECT COUNT(bookContent.id) AS downloadedVolumes, bookContent.id FROM bookContent " +
                "INNER JOIN downloading_bookvolume " +
                "ON bookContent.content = downloading_bookvolume.contentId " +
                "GROUP BY bookContent.id HAVING downloadState == 1" +
                ") AS downloadingResult " +
                "ON bookContent.id == downloadingResult.id " +
                "INNER JOIN (" +
                "SELECT COUNT(bookContent.id) AS totalVolumes, bookContent.id FROM bookContent " +
                "INNER JOIN downloading_bookvolume " +
                "ON bookContent.content = downloading_bookvolume.contentId " +
                "GROUP BY bookContent.id HAVING downloadState == 1" +
                ") AS BookTitleResult " +
                "ON bookContent.id = BookTitleResult.id " +
                "INNER JOIN bookvolume_download_info " +
                "ON bookContent.content = bookvolume_download_info.contentId " +
                "WHERE bookvolume_download_info.downloadCompletionDate IS NOT NULL " +
                "AND bookContent.hasPurchased = 1 " +
                "GROUP BY bookContent.id " +
                "ORDER BY bookTitleResult.id;"
    )
    abstract fun findPurchasedStoreBookTitlesWithVolumesCount(query: String): DataSource.Factory<Int, PurchasedStoreBookTitleWithVolumesCount>

    /**
     * Returns shelved titles whose name or reading matches the LIKE pattern as given.
     */
    @Query(
        "SELECT bookTitle.id AS id, bookTitle.name AS name, bookTitle.imageUrl AS imageUrl " +
                "FROM bookTitle INNER JOIN book_title_bookshelf_add_state " +
                "ON bookTitle.id = book_title_bookshelf_add_state.bookTitleId " +
                "WHERE bookTitle.name LIKE :query OR bookTitle.bookTitleHiragana LIKE :query"
    )
    abstract fun findStoreBookshelfTitles(
        query: String,
        latestBookTitleHaveNotDownloaded: Boolean,
    ): DataSource.Factory<Int, StoreBookshelfTitle>

    /**
     * Returns the title's volumes that have a download completion date, in ascending print order;
     * DISTINCT drops repeated joined rows.
     */
    @Query(
        "SELECT DISTINCT * FROM bookTitle " +
                "INNER JOIN bookContent ON bookTitle.id = bookContent.id " +
                "INNER JOIN bookvolume_download_info " +
                "ON bookContent.content = bookvolume_download_info.contentId " +
                "WHERE bookTitle.id = :bookTitleId " +
                "AND bookvolume_download_info.downloadCompletionDate IS NOT NULL " +
                "ORDER BY bookContent.PrintVolume ASC"
    )
    abstract fun findPurchasedStoreBookVolumes(bookTitleId: Int): Flow<List<ContentEntity>>

    /**
     * LEFT JOIN lists every volume of the title, with a null downloadState when it has no
     * downloading row.
     */
    @Query(
        "SELECT DISTINCT content AS contentId, name AS volume, downloadState FROM bookTitle " +
                "INNER JOIN bookContent ON bookTitle.id = bookContent.id " +
                "LEFT JOIN downloading_bookvolume ON bookContent.content = downloading_bookvolume.contentId " +
                "WHERE bookTitle.id = :bookTitleId ORDER BY PrintVolume ASC"
    )
    abstract fun findPurchasedStoreBookVolumesWithDownloadState(bookTitleId: Int): Flow<List<PurchasedStoreBookVolumeWithDownloadState>>

    /**
     * True when any bookContent row has this content id, whatever its hasPurchased value.
     */
    @Query(
        "SELECT EXISTS ( SELECT 1 FROM bookContent WHERE content = :contentId)"
    )
    abstract suspend fun hasPurchasedStoreBook(contentId: String): Boolean

    /**
     * Column aliases map bookContent flags onto PurchasedStoreBook fields; ids not in the table
     * are absent from the list.
     */
    @Query(
        "SELECT DISTINCT content as contentId, hasPurchased as purchased, hasExpiredRentalLimitDate as expiredRentalLimitDate, rentalLimitDate as rentalLimitDate" +
                " FROM bookContent " +
                "WHERE content IN (:contentIds)"
    )
    abstract fun findPurchasedStoreBooks(contentIds: List<String>): Flowable<List<PurchasedStoreBook>>

    /**
     * DISTINCT over title columns collapses several matching volumes of one title into one row.
     */
    @Query(
        "SELECT DISTINCT id as bookTitleId, bookTitleName as bookTitleName, bookTitleHiragana, authorName, imageUrl, readAt FROM bookTitle " +
                "INNER JOIN bookContent ON bookTitle.id = bookContent.id " +
                "WHERE content IN (:contentIds)"
    )
    abstract fun findPurchasedStoreBookIds(contentIds: List<String>): Flow<List<PurchasedStoreBookId>>

    /**
     * Returns true only on the first call that finds the volume past its limit and not yet
     * flagged, because the flag set here makes isExpiredBookVolume false afterwards. For example,
     * with a limit at 10:00 and a server time of 10:05, the first call flags the volume and
     * returns true, and a second call returns false.
     */
    open fun checkExpiredBookVolume(serverDate: Date, contentId: String): Boolean {
        if (isExpiredBookVolume(serverDate, contentId)) {
            updateHasExpiredRentalLimitDate(listOf(contentId))
            return true
        }
        return false
    }

    /**
     * Reads the library table and returns the given ids whose rental is not flagged as expired;
     * DISTINCT removes repeats.
     */
    @Query("SELECT DISTINCT contentId FROM library WHERE contentId IN (:contentIds) AND hasExpiredRentalLimitDate = 0")
    abstract fun observePurchasedContentIds(contentIds: List<String>): Flow<List<String>>

    /**
     * Returns downloaded, unflagged volumes whose rental limit is at or before serverDate,
     * earliest limit first. The condition on downloadCompletionDate drops rows the LEFT JOIN left
     * unmatched. A null limit becomes -1, which SQLite treats as no limit.
     */
    @Query(
        "SELECT content, name, imageUrl FROM bookContent " +
                "INNER JOIN bookTitle ON bookContent.id = bookTitle.id " +
                "LEFT JOIN bookvolume_download_info ON bookContent.content = bookvolume_download_info.contentId " +
                "WHERE rentalLimitDate <= :serverDate AND hasExpiredRentalLimitDate = 0 AND bookvolume_download_info.downloadCompletionDate IS NOT NULL " +
                "ORDER BY bookContent.rentalLimitDate ASC LIMIT IFNULL(:limit, -1)"
    )
    abstract fun findExpiredStoreBookVolumes(
        serverDate: Date,
        limit: Int?
    ): List<ExpiredBookVolume>

    /**
     * Applies the same expiry test to one volume, without the download condition.
     */
    @Query(
        "SELECT EXISTS(SELECT 1 FROM bookContent WHERE content = :contentId " +
                "AND rentalLimitDate <= :serverDate AND hasExpiredRentalLimitDate = 0)"
    )
    abstract fun isExpiredBookVolume(serverDate: Date, contentId: String): Boolean

    /**
     * hasNonAdded holds at most one purchased title id that has no book_title_bookshelf_add_state
     * row, and the emitted value is derived from that CTE.
     */
    @Query(
        "WITH hasNonAddedToBookshelf AS ("
                + "SELECT id AS bookTitleId, hasPurchased FROM bookContent WHERE hasPurchased = 1 GROUP BY id"
                + "), "
                + "hasNonAdded AS ("
                + "SELECT hasNonAddedToBookshelf.bookTitleId FROM hasNonAddedToBookshelf"
                + " LEFT JOIN book_title_bookshelf_add_state ON hasNonAddedToBookshelf.bookTitleId = book_title_bookshelf_add_state.bookTitleId"
                + " WHERE book_title_bookshelf_add_state.bookTitleId IS NULL LIMIT 1"
                + ")"
                + " SELECT json_array(bookTitleId) IN hasNonAdded FROM hasNonAdded"
    )
    abstract fun hasNonAddedToBookshelfVolumes(): Flow<Boolean>

    /**
     * Drops ids listed in returnAlreadyPurchased and ids missing from bookContent; for example,
     * input [a, b, c] with a and b in bookContent and b in returnAlreadyPurchased gives [a].
     */
    @Query(
        "WITH returnAlreadyPurchasedBookVolumes AS ("
            + "SELECT returnAlreadyPurchased.contentId FROM returnAlreadyPurchased WHERE returnAlreadyPurchased.contentId IN (:contentIds)"
            + "), "
            + "bookVolumes AS ("
            + "SELECT bookContent.content FROM bookContent WHERE content IN (:contentIds) AND content NOT IN (SELECT * FROM returnAlreadyPurchasedBookVolumes)"
            + ") "
            + "SELECT DISTINCT * FROM bookVolumes"
    )
    abstract suspend fun findPurchasedStoreBookVolumeIds(contentIds: List<String>): List<String>

    /**
     * Returns the number of rows changed; unknown ids add nothing to it.
     */
    @Query("UPDATE bookContent SET hasExpiredRentalLimitDate = 1 WHERE content IN (:contentIds)")
    abstract fun updateHasExpiredRentalLimitDate(contentIds: List<String>): Int

    @Query("UPDATE bookContent SET lastVolumeReadAt = :readAt WHERE content = :contentId")
    abstract suspend fun updateReadAt(contentId: String, readAt: Long)

    /**
     * Splits the ids into groups of 30 so each UPDATE binds at most 30 parameters; 65 ids run as
     * three updates of 30, 30 and 5, and an empty list runs none.
     */
    fun updatePurchasedStoreBookTitleImageUrl(bookTitleIds: List<Int>) {
        bookTitleIds.chunked(30).forEach {
            updatePurchasedStoreBookTitleImageUrlCore(it)
        }
    }

    /**
     * Copies into the title the imageUrl of one of its volumes, chosen without ORDER BY; a title
     * with no volumes gets null.
     */
    @Query(
        "UPDATE bookTitle " +
            "SET imageUrl = (" +
            "SELECT imageUrl FROM bookContent WHERE bookContent.id = bookTitle.id LIMIT 1" +
            ") " +
        "WHERE id IN (:bookTitleIds)"
    )
    abstract fun updatePurchasedStoreBookTitleImageUrlCore(bookTitleIds: List<Int>)

    @Query("SELECT DISTINCT id FROM bookTitle")
    abstract suspend fun findPurchasedStoreTitleIds(): List<Int>

    /**
     * COUNT(DISTINCT id) counts each shelved title once.
     */
    @Query(
        "SELECT COUNT(DISTINCT id) FROM bookTitle " +
            "INNER JOIN book_title_bookshelf_add_state " +
            "ON bookTitle.id = book_title_bookshelf_add_state.bookTitleId"
    )
    abstract fun countStoreBookshelfTitles(): Flow<Int>

    @Query("SELECT COUNT(*) FROM bookTitle")
    abstract fun countPurchasedStoreBookTitles(): Flow<Int>

    /**
     * True when at least one of the ids is on the shelf; an empty list yields false.
     */
    @Query(
        "SELECT EXISTS(" +
            "SELECT 1 FROM book_title_bookshelf_add_state " +
            "WHERE bookTitleId IN (:bookTitleIds)" +
            ")"
    )
    abstract fun isAddedToBookshelf(bookTitleIds: List<Int>): Boolean

    /**
     * A null limit flags every expired, downloaded volume in one pass.
     */
    fun checkExpiredAllBookVolumes(serverDate: Date): List<ExpiredBookVolume> =
        updateHasExpiredRentalLimitDate(serverDate, null)

    /**
     * The limit caps how many volumes are flagged per call. Flagged rows are excluded next time,
     * so with 8 expired volumes and a limit of 5, the first call returns 5 and the next returns 3.
     */
    fun checkExpiredBookVolumes(serverDate: Date, limit: Int): List<ExpiredBookVolume> =
        updateHasExpiredRentalLimitDate(serverDate, limit)

    open fun updateHasExpiredRentalLimitDate(
        serverDate: Date,
        limit: Int?
    ): List<ExpiredBookVolume> {
        // Reads first and then flags by the returned ids, so the returned list names the volumes
        // just flagged; an empty list skips the update.
        val expiredBookVolumes = findExpiredStoreBookVolumes(serverDate, limit)
        if (expiredBookVolumes.isEmpty()) {
            return expiredBookVolumes
        }
        updateHasExpiredRentalLimitDate(expiredBookVolumes.map { it.contentId })
        return expiredBookVolumes
    }

    /**
     * Titles are written before volumes; existing titles are replaced, while volumes already
     * present keep their stored values.
     */
    open fun insertPurchasedStoreBooks(titles: Array<BookTitleEntity>, volumes: Array<ContentEntity>) {
        insertBookTitles(*titles)
        for (bookVolume in volumes) {
            insertBookVolume(bookVolume)
        }
    }
}
