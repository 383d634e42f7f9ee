/*
 * Saves the bitmap a callback delivers as the bookmark image of one fixed page index.
 */
package app.viewer

import android.graphics.Bitmap
import ad.render.Callback
import com.bridevel.viewer.BrideVel

class BookmarkSaver(
    @JvmField val viewer: BrideVel,
    @JvmField val pageIndex: Int
) : Callback<Any?> {
    override fun accept(t: Any?) {
        // A null result passes the cast, but a non-Bitmap value throws ClassCastException.
        viewer.bookmarkPersistence?.saveBookmark(pageIndex, t as Bitmap?)
    }
}
