package app.viewer

import com.talbeza.bookreader.container.F_2
import java.io.File

open class MangaFileContainer(private val mangaPath: File) : F_2(mangaPath) {
    /**
     * Null until set; open so subclasses can override how it is stored.
     */
    open var downloadFinishedListener: DownloadFinishedListener? = null
}
