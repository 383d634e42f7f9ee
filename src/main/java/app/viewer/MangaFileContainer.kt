/*
 * Local container over a manga file that carries an optional listener for finished downloads.
 */
package app.viewer

import com.talbeza.bookreader.container.LocalContainer
import java.io.File

open class MangaFileContainer(private val mangaPath: File) : LocalContainer(mangaPath) {
    open var downloadFinishedListener: DownloadFinishedListener? = null
}
