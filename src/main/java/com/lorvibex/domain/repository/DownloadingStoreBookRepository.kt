/*
 * Declares the repository for store books whose download is still in progress. It exposes the
 * in-progress list as an RxJava Observable and keys every entry by content ID. Entries can be
 * saved with a nullable progress string, marked as errored and removed. The downloaded file can
 * also be renamed.
 */
package com.lorvibex.domain.repository

import com.lorvibex.domain.model.store.DownloadingBookVolume
import io.reactivex.rxjava3.core.Observable
import java.io.File

/**
 * Only findDownloadingStoreBooks and renameDownloadedFile do not suspend. The rename reports its
 * outcome as a Boolean, and removeByContentId accepts several IDs in one call.
 */
interface DownloadingStoreBookRepository {

    /**
     * ダウンロード処理中の作品の一覧を取得
     */
    fun findDownloadingStoreBooks(): Observable<List<DownloadingBookVolume>>

    /**
     * 指定した作品をダウンロード処理中のリポジトリから削除
     */
    suspend fun removeByContentId(vararg contentIds: String)

    /**
     * 指定した作品を１つ取得
     */
    suspend fun findDownloadingStoreBook(contentId: String): DownloadingBookVolume?
    /**
     * 各作品のダウンロード処理中のERROR状態の変更
     */
    suspend fun updateAsOperationError(contentId: String)

    /**
     * 作品を一時保存
     *
     * @param contentId    作品ID
     * @param processStore ダウンロード処理進行状況
     */
    suspend fun addOrUpdate(contentId: String, processStore: String?)
    /**
     * ダウンロードされたファイルをリネームする
     *
     * @return 成否
     */
    fun renameDownloadedFile(contentId: String, exportFile: File): Boolean
}
