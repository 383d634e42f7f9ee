/*
 * Room access to the downloading_bookvolume table, which tracks per-volume download rows keyed by
 * contentId. The writes are suspend functions. findDownloadingStoreBooks returns an Observable
 * that Room re-emits whenever the table changes, in insertion order by rowId.
 */
package com.lorvibex.data.db.room.purchasedstorebook.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvibex.data.db.room.purchasedstorebook.entity.DownloadingContentEntity
import io.reactivex.rxjava3.core.Observable

@Dao
interface DownloadingStoreBookDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insert(downloadingStoreBookEntity: DownloadingContentEntity)

  /**
   * Ids with no row are skipped, and an empty array deletes nothing.
   */
  @Query("DELETE FROM downloading_bookvolume WHERE contentId in (:contentIds)")
  suspend fun deleteByContentId(contentIds: Array<String>)

  @Query(
    "UPDATE downloading_bookvolume SET operationError = 1 " +
      "WHERE contentId = :contentId"
  )
  suspend fun updateAsOperationError(contentId: String)

  /**
   * Matches the argument against operationId, not contentId.
   */
  @Query("SELECT COUNT(operationId) FROM downloading_bookvolume WHERE operationId = :contentId")
  fun countSameOperationId(contentId: String): Int

  @Query("SELECT * FROM downloading_bookvolume WHERE contentId = :contentId")
  suspend fun findDownloadingStoreBook(contentId: String): DownloadingContentEntity?

  @Query("SELECT * FROM downloading_bookvolume ORDER BY rowId ASC")
  fun findDownloadingStoreBooks(): Observable<List<DownloadingContentEntity>>
}
