/*
 * Storage contract for bookmarks keyed by page number; the list is exposed as a StateFlow, and the
 * page check suspends.
 */
package app.viewer

import android.graphics.Bitmap
import kotlinx.coroutines.flow.StateFlow

interface BookmarkPersistence {
    fun deleteBookmark(pageNumber: Int)
    fun findBookmarksStateFlow(): StateFlow<List<Bookmark>>
    suspend fun hasSavedBookmarkAtPageNumber(pageNumber: Int): Boolean
    fun saveBookmark(pageNumber: Int, thumbnail: Bitmap?)
}
