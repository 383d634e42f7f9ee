/*
 * Base view model for a reader screen bound to one contentId, linking the UI to the bookmark and
 * last-page repository and to the purchased-book store. On creation it observes that content's
 * bookmarks and republishes each list through bookmarksStateFlow. Writes are launched on the IO
 * dispatcher without waiting; lookups are suspend functions the caller awaits. Subclasses supply
 * nextVolume.
 */
package com.lorvibex.bridevel

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.viewer.Bookmark
import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookVolume
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class BrideVelViewModel(
    private val contentId: String,
    private val brideVelRepository: BrideVelRepository,
    private val purchasedStoreBooksLocalRepository: PurchasedStoreBooksLocalRepository,
) : ViewModel() {

    var decryptListener: DecryptListener? = null

    abstract var nextVolume: NextVolume?

    private val _bookmarksStateFlow = MutableStateFlow(emptyList<Bookmark>())
    val bookmarksStateFlow = _bookmarksStateFlow.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest drops an unfinished mapping when a newer list arrives, so the flow
            // holds only the latest list; thumbnails are decoded from Base64 here, off the main
            // thread.
            brideVelRepository.findBookmark(contentId).collectLatest { bookmarkEntities ->
                _bookmarksStateFlow.value = bookmarkEntities.map { entity ->
                    Bookmark(contentId, entity.pageNumber, entity.thumbnail?.toBitmap())
                }
            }
        }
    }

    /**
     * 最終ページを保存する
     */
    fun insertLastReadPage(lastReadPage: LastReadPageEntity) {
        // The caller cannot tell when the write finishes or whether it failed.
        viewModelScope.launch(Dispatchers.IO) {
            brideVelRepository.insertLastReadPage(lastReadPage)
        }
    }

    suspend fun findLastReadPage(contentId: String): Uri? {
        val lastPageUrl = brideVelRepository.findLastReadPage(contentId)

        // A null from the repository stays null; any stored string is parsed as a URI without
        // checks.
        return if (lastPageUrl == null) {
            null
        } else {
            Uri.parse(lastPageUrl)
        }
    }

    suspend fun updateReadAt() {
        // Records the time as epoch milliseconds, always for the constructor's contentId.
        purchasedStoreBooksLocalRepository.updateReadAt(contentId, System.currentTimeMillis())
    }

    /**
     * ブックマークを保存する
     */
    fun insertBookmark(contentId: String, pageNumber: Int, thumbnail: Bitmap?) {
        // Uses the contentId parameter, which shadows the constructor field, so the bookmark can
        // be saved under content other than the one observed in init.
        viewModelScope.launch(Dispatchers.IO) {
            val entity = BookmarkEntity(
                mangaName = contentId,
                pageNumber = pageNumber,
                thumbnail = thumbnail?.toEncodedString()
            )
            brideVelRepository.insertBookmark(entity)
        }
    }

    fun deleteBookmark(contentId: String, pageNumber: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            brideVelRepository.deleteBookmark(contentId, pageNumber)
        }
    }

    /**
     * ブックマークが存在するかどうか
     */
    suspend fun existsBookmark(contentId: String, pageNumber: Int): Boolean {
        return brideVelRepository.existsBookmark(contentId, pageNumber)
    }

    suspend fun findContent(contentId: String): PurchasedStoreBookVolume? {
        return purchasedStoreBooksLocalRepository.findContent(contentId)
    }
}
