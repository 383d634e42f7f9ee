/*
 * Hosts an e-book and manga reader screen: the layout is inflated into this ConstraintLayout and
 * wires a BookPageView to a header, a footer, a widget Group and a ComposeView. A book is opened
 * through openEpub or openProgressiveDownload, which set container and activity and then call
 * bindListeners; both fields are lateinit, so the companion functions that read them (reading
 * direction, table of contents, lifecycleScope) fail if called before an open call. Page changes
 * arrive at onPageEvent, which updates the footer, saves the last read position and starts a
 * bookmark check. Page turns, bookmark capture and the spread toggle try the viewerController
 * first and fall back to the rendererHost, so only one rendering path serves a given book.
 */
package com.bridevel.viewer

import android.content.Context
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import com.talbeza.bookreader.BookPageView
import com.talbeza.bookreader.PageListener
import com.talbeza.bookreader.ReaderConfiguration.SyntheticSpread
import com.talbeza.bookreader.container.BookHolder
import com.talbeza.bookreader.container.PageList
import com.talbeza.bookreader.container.PublicationHolder
import com.lorvibex.bridevel.CustomEpubContainer
import com.lorvibex.bridevel.CustomProgressiveDownloadContainer
import jp.welvimex.android.mars.core.PageItem
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.pdf.layout.GlRendererHost
import ad.render.BitmapReceiverAdapter
import ad.render.CfiReceiverAdapter
import ad.render.Callback
import reader.ScrollOrientation
import app.render.GlRenderView
import app.viewer.AbstractStableBase
import app.viewer.Bookmark
import viewer.BookmarkButtonClickListener
import app.viewer.BookmarkCheckCoroutine
import app.viewer.BookmarkPersistence
import app.viewer.BookmarkSaver
import app.viewer.ContentPathNavigator
import viewer.DisplayModeIcon
import app.viewer.EndOfBookListener
import app.viewer.LastReadPageStore
import app.viewer.MangaFileContainer
import viewer.MenuButtonClickListener
import viewer.ModeButtonClickListener
import viewer.PageChangeListener
import app.viewer.PageSeekListener
import app.viewer.PageViewListener
import app.viewer.TableOfContent
import app.viewer.ToolbarVisibilityListener
import app.viewer.ViewerEventListener
import app.viewer.ViewerContent
import com.lorvibex.R

class BrideVel(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Child views are found lazily and then cached; the lookups succeed because init has already
     * inflated the layout into this view.
     */
    private val bookPageView: BookPageView by lazy { this.findViewById<BookPageView>(R.id.content) }
    private val header: BrideVelHeader by lazy { this.findViewById<BrideVelHeader>(R.id.header) }
    private val footer: BrideVelFooter by lazy { this.findViewById<BrideVelFooter>(R.id.footer) }
    private val widget: Group by lazy { this.findViewById<Group>(R.id.widget) }
    private val composeView: ComposeView by lazy { this.findViewById<ComposeView>(R.id.composeView) }
    /**
     * Computed once, on first access, and then cached, so it must not be read before container is
     * assigned; a container that is not a PublicationHolder throws ClassCastException. A null
     * publication falls back to RIGHT_TO_LEFT.
     */
    private val pageProgressionDirection: PageList by lazy {
        val holder = container as PublicationHolder
        val publication = holder.publication
        publication?.getReadingDirection() ?: PageList.RIGHT_TO_LEFT
    }

    /**
     * Read from the live configuration on each access, so it always reflects the last
     * toggleDisplayMode call.
     */
    private val currentDisplayMode: SyntheticSpread get() = bookPageView.getConfiguration().landscapeSyntheticSpread
    var pageLoaded: Boolean = false
    /** Set by ToolbarVisibilityListener; gates the tap zones in PageViewListener. */
    var isTapEnabled: Boolean = true
    /**
     * Assigned by openEpub or openProgressiveDownload before bindListeners runs.
     */
    lateinit var container: BookHolder
    var brideVelEventListener: ViewerEventListener? = null
    var readPagePersistence: LastReadPageStore? = null
    var bookmarkPersistence: BookmarkPersistence? = null
    lateinit var activity: AbstractStableBase

    companion object {
        const val DEFAULT_POSITION = 0

        @JvmStatic
        fun BrideVel.bookPageOf() = bookPageView

        @JvmStatic
        fun BrideVel.headerOf() = header

        @JvmStatic
        fun BrideVel.footerOf() = footer

        @JvmStatic
        fun BrideVel.widgetOf() = widget

        @JvmStatic
        fun BrideVel.composeViewOf() = composeView

        @JvmStatic
        fun BrideVel.tableOfContentsOf() = tableOfContents()

        @JvmStatic
        fun BrideVel.goToPage(page: Int) = bookPageOf().moveToPage(page)

        @JvmStatic
        fun BrideVel.navigateTo(uri: Uri?) = bookPageOf().moveToUri(uri)

        /**
         * The footer text is new page over total, e.g. page 5 of 120 gives "5/120". The seek bar
         * progress is set to the same 1-based number, and bindListeners set its max to the total
         * page count.
         */
        @JvmStatic
        fun onPageEvent(brideVel: BrideVel, pageEvent: PageListener.PageChangeEvent) {
            brideVel.footerOf().setPageText("${pageEvent.newPageNumber}/${brideVel.bookPageOf().getTotalPageCount()}")
            brideVel.footerOf().setSeekBarProgress(pageEvent.newPageNumber)
            // When the old page number is -1, the widget stays visible and no position is saved.
            if (pageEvent.oldPageNumber != -1) {
                brideVel.widgetOf().visibility = View.GONE
                val bookPageView = brideVel.bookPageOf()
                // A null uri is ignored. Nothing is saved when readPagePersistence is null.
                val callback = Callback<Uri?> { uri ->
                    if (uri != null) brideVel.readPagePersistence?.saveLastReadPage(uri.toString())
                }
                // Reports the current reading position as a Uri (or null when it cannot be resolved)
                val viewerController = bookPageView.viewerController
                // On the viewerController path, a ready cursor delivers the current page's
                // location at once; otherwise the adapter is queued on readyQueue and is delivered
                // when the cursor becomes ready.
                if (viewerController != null) {
                    val adapter = CfiReceiverAdapter(callback)
                    val cursor = viewerController.pageCursor
                    if (cursor.isReady()) {
                        adapter.deliver((cursor.pages[cursor.currentIndex] as PageItem).location())
                    } else {
                        cursor.readyQueue.callbacks.add(adapter)
                    }
                } else {
                    val rendererHost = bookPageView.rendererHost
                    if (rendererHost != null) {
                        val currentPageIndex = rendererHost.getCurrentPageIndex()
                        val layout = rendererHost.sheetLayout
                        // The location comes from the page's locationSource; it is null when there
                        // is no layout or no page at the current index.
                        var location: String? = if (layout != null) {
                            val source = layout.pageAt(currentPageIndex)?.let { it.content.locationSource() }
                            source?.get()
                        } else {
                            null
                        }
                        // A CFI location such as "epubcfi(/6/4)" becomes "#epubcfi(/6/4)", so
                        // Uri.parse keeps the CFI as the fragment of a relative Uri.
                        if (location != null && location.startsWith("epubcfi")) {
                            location = "#$location"
                        }
                        callback.accept(if (location != null) Uri.parse(location) else null)
                    } else {
                        callback.accept(null)
                    }
                }
            }

            // This fires on every event that contains the last page, so the listener can be told
            // more than once.
            if (pageEvent.containsLastPage) {
                brideVel.brideVelEventListener?.onLastPageReached()
            }
            // Runs in the activity's lifecycleScope, so the check is cancelled along with that
            // lifecycle.
            brideVel.activity.lifecycleScope.launch {
                BookmarkCheckCoroutine(brideVel, pageEvent).invoke(this)
            }
        }

        /**
         * Maps the physical left side to a logical step: in a right-to-left book, left means next
         * page; in a left-to-right book, it means previous page. Any other direction does nothing.
         * turnPage(true) is paired with showNextPage, and false with showPreviousPage.
         */
        @JvmStatic
        fun BrideVel.turnPageLeft() {
            when (pageProgressionDirection) {
                PageList.RIGHT_TO_LEFT -> {
                    val bookPageView = bookPageOf()
                    val viewerController = bookPageView.viewerController
                    if (viewerController != null) {
                        viewerController.showNextPage(null)
                        return
                    }
                    bookPageView.rendererHost?.turnPage(true, null)
                }
                PageList.LEFT_TO_RIGHT -> {
                    val bookPageView = bookPageOf()
                    val viewerController = bookPageView.viewerController
                    if (viewerController != null) {
                        viewerController.showPreviousPage(null)
                        return
                    }
                    bookPageView.rendererHost?.turnPage(false, null)
                }
                else -> {}
            }
        }

        /**
         * Mirror image of turnPageLeft: right is next page for left-to-right books and previous
         * page for right-to-left books.
         */
        @JvmStatic
        fun BrideVel.turnPageRight() {
            when (pageProgressionDirection) {
                PageList.LEFT_TO_RIGHT -> {
                    val bookPageView = bookPageOf()
                    val viewerController = bookPageView.viewerController
                    if (viewerController != null) {
                        viewerController.showNextPage(null)
                        return
                    }
                    bookPageView.rendererHost?.turnPage(true, null)
                }
                PageList.RIGHT_TO_LEFT -> {
                    val bookPageView = bookPageOf()
                    val viewerController = bookPageView.viewerController
                    if (viewerController != null) {
                        viewerController.showPreviousPage(null)
                        return
                    }
                    bookPageView.rendererHost?.turnPage(false, null)
                }
                else -> {}
            }
        }

        /**
         * collectAsState subscribes to the flow inside the composition, so the bookmark list UI
         * recomposes each time the flow emits.
         */
        @JvmStatic
        fun BrideVel.setComposeContent(bookmarks: StateFlow<List<Bookmark>>) {
            composeViewOf().visibility = View.VISIBLE
            composeViewOf().setContent {
                val state = bookmarks.collectAsState()
                MaterialTheme {
                    ViewerContent(this@setComposeContent, state).invoke(currentComposer, 0)
                }
            }
        }

        /**
         * The page number is the 1-based seek bar progress. When the header's bookmark check is
         * set, a bitmap of that page goes to BookmarkSaver; otherwise the bookmark for that page
         * is deleted. A page outside 1..total reaches the saver as null.
         */
        @JvmStatic
        fun BrideVel.toggleBookmark() {
            val pageNumber = footerOf().getSeekBarProgress()
            if (headerOf().getBookmarkCheck()) {
                val bookPageView = bookPageOf()
                val saver = BookmarkSaver(this, pageNumber)
                if (pageNumber > 0 && pageNumber <= bookPageView.getTotalPageCount()) {
                    val viewerController = bookPageView.viewerController
                    if (viewerController != null) {
                        viewerController.loadPageBitmap(pageNumber - 1, saver)
                        return
                    }
                    val rendererHost = bookPageView.rendererHost
                    if (rendererHost != null) {
                        // Converts to a 0-based index, e.g. page 1 is index 0.
                        val pageIndex = pageNumber - 1
                        val adapter = BitmapReceiverAdapter(saver)
                        val layout = rendererHost.sheetLayout
                        // No layout, or a placeholder page, gives a null bitmap. Otherwise a
                        // BitmapRequest is queued, and the bitmap arrives later through the
                        // adapter.
                        if (layout != null && !layout.isPlaceholder(pageIndex)) {
                            val key = layout.pageAt(pageIndex)?.let { it.content.key }
                            if (key == null) {
                                adapter.onBitmapCreated(null)
                                return
                            }
                            val request = GlRendererHost.BitmapRequest(
                                rendererHost.renderContext,
                                adapter,
                                layout.document.path(),
                                key
                            )
                            rendererHost.requestQueue.requests.add(request)
                            return
                        }
                        adapter.onBitmapCreated(null)
                        return
                    }
                    saver.accept(null)
                    return
                }
                saver.accept(null)
                return
            }
            bookmarkPersistence?.deleteBookmark(pageNumber)
        }

        /**
         * Flips between DOUBLE and SINGLE and calls applyConfiguration(true) so the change to the
         * spread takes effect. Any other value leaves the configuration unchanged and only resets
         * the icon to DOUBLE.
         */
        @JvmStatic
        fun BrideVel.toggleDisplayMode() {
            when (currentDisplayMode) {
                SyntheticSpread.DOUBLE -> {
                    val displayMode = SyntheticSpread.SINGLE
                    bookPageOf().getConfiguration().landscapeSyntheticSpread = displayMode
                    bookPageOf().applyConfiguration(true)
                    footerOf().setModeButtonBackground(DisplayModeIcon.SINGLE)
                }
                SyntheticSpread.SINGLE -> {
                    val displayMode = SyntheticSpread.DOUBLE
                    bookPageOf().getConfiguration().landscapeSyntheticSpread = displayMode
                    bookPageOf().applyConfiguration(true)
                    footerOf().setModeButtonBackground(DisplayModeIcon.DOUBLE)
                }
                else -> {
                    footerOf().setModeButtonBackground(DisplayModeIcon.DOUBLE)
                }
            }
        }
    }

    /**
     * Switches to vertical scrolling that starts at offset 0. The config changes are only applied
     * by the applyConfiguration call at the end.
     */
    fun useScrollMode() {
        val bookPageView = bookPageOf()
        bookPageView.setPageAnimationType(BookPageView.PageAnimationType.SCROLL)
        val orientation = ScrollOrientation.VERTICAL
        val config = bookPageView.config
        config.scrollOrientation = orientation
        config.scrollOffset = 0
        bookPageView.applyConfiguration(true)
    }

    /**
     * Expects the book to be open already: the seek bar max comes from the total page count, and
     * the reading direction comes from container. Each call creates and sets fresh listener
     * instances.
     */
    fun bindListeners() {
        bookPageOf().setAnalysisListener(ToolbarVisibilityListener(this))
        bookPageOf().setPageChangeListener(PageChangeListener(this))
        bookPageOf().setEndOfBookListener(EndOfBookListener(this))
        bookPageOf().setTapEventListener(PageViewListener(this))
        footerOf().setModeButtonClickListener(ModeButtonClickListener(this, 0))
        headerOf().setBookmarkButtonClickListener(BookmarkButtonClickListener(this, 0))
        footerOf().setOnSeekBarChangeListener(PageSeekListener(this))
        // Reverses the seek bar for right-to-left books, so dragging follows the reading
        // direction.
        if (pageProgressionDirection == PageList.RIGHT_TO_LEFT) {
            footerOf().setSeekBarDirection(View.LAYOUT_DIRECTION_RTL)
        }
        footerOf().setSeekBarMax(bookPageOf().getTotalPageCount())
        // Decodes the bookmark bitmap each time this runs.
        bookPageOf().getConfiguration().bookmarkIcon = BitmapFactory.decodeResource(resources, R.drawable.acces_store_shape_menu_bookmark_background)
        updateModeButtonVisibility()
        headerOf().setBackButtonClickListener { brideVelEventListener?.onNavigationButtonClicked() }
        // The menu button is wired only when bookmarkPersistence has been set before this call.
        val findBookmarksFlow = bookmarkPersistence?.findBookmarksStateFlow()
        if (findBookmarksFlow != null) {
            footerOf().setMenuButtonClickListener(MenuButtonClickListener(this, findBookmarksFlow))
        }
    }

    fun redraw() {
        bookPageOf().redraw()
    }

    /**
     * Takes no action when there is no rendererHost. The flags are written under
     * GlRenderView.threadLock. wait() releases that lock while blocked, and the loop ends once the
     * thread has exited, is no longer paused, or has set redrawRequested.
     */
    fun pauseRendering() {
        val bookPageView = bookPageOf()
        val glRendererHost: GlRenderView? = bookPageView.rendererHost
        if (glRendererHost != null) {
            val mGLThread = glRendererHost.glThread
            val monitor = GlRenderView.threadLock
            // Wakes the render thread and waits until it has drawn a frame or exited
            synchronized(monitor) {
                mGLThread.pauseRequested = false
                mGLThread.renderRequested = true
                mGLThread.redrawRequested = false
                (monitor as java.lang.Object).notifyAll()
                while (!mGLThread.exited && mGLThread.paused && !mGLThread.redrawRequested) {
                    try {
                        (GlRenderView.threadLock as java.lang.Object).wait()
                    } catch (ignored: InterruptedException) {
                        // Restores the interrupt flag instead of dropping it.
                        Thread.currentThread().interrupt()
                    }
                }
            }
            // The status overlay is cleared and rebuilt for the current viewport; it is left
            // untouched when there are no page statuses.
            val currentPageStatuses = bookPageView.rendererHost.getCurrentPageStatuses()
            if (currentPageStatuses != null) {
                bookPageView.statusOverlay.clear()
                bookPageView.statusOverlay.update(currentPageStatuses, bookPageView.rendererHost.viewport())
            }
        }
    }

    /**
     * Blocks until the renderer host has exited. Then it applies a pending jump (index 0 or more)
     * through the viewerController and resets the index to -1 so the jump is not repeated. Without
     * a viewerController, the pending index is kept.
     */
    fun commitPendingPageJump() {
        val bookPageView = bookPageOf()
        bookPageView.rendererHost?.requestExitAndWait()
        val pageIndex = bookPageView.pendingPageIndex
        if (pageIndex >= 0) {
            val viewerController = bookPageView.viewerController
            if (viewerController != null) {
                viewerController.jumpTo(pageIndex)
                bookPageView.pendingPageIndex = -1
            }
        }
    }

    /**
     * container is assigned first, because bindListeners reads it through
     * pageProgressionDirection.
     */
    fun openEpub(container: CustomEpubContainer, uri: Uri?, activity: AbstractStableBase) {
        this.container = container
        this.bookPageOf().open(container, uri)
        this.activity = activity
        this.bindListeners()
    }

    /**
     * Same sequence as openEpub, and it also installs a ContentPathNavigator for download
     * completion. That cast throws if the container is not a MangaFileContainer.
     */
    fun openProgressiveDownload(pDcontainer: CustomProgressiveDownloadContainer, uri: Uri?, activity: AbstractStableBase) {
        this.container = pDcontainer
        this.bookPageOf().open(container, uri)
        this.activity = activity
        this.bindListeners()
        (container as MangaFileContainer).downloadFinishedListener = ContentPathNavigator(this)
    }

    /**
     * Uses navigationItems and falls back to navPoints when that list is empty. A null publication
     * gives an empty list.
     */
    private fun tableOfContents(): List<TableOfContent> {
        val publication = (container as PublicationHolder).publication
        return publication?.let { publication ->
            if (publication.navigationItems.isEmpty()) {
                publication.navPoints.map { TableOfContent(it.caption, it.uri) }
            } else {
                publication.navigationItems.map { TableOfContent(it.caption, it.uri) }
            }
        } ?: emptyList()
    }

    /**
     * The spread toggle only matters in landscape, so the button is hidden in portrait. Any other
     * orientation leaves the visibility as it was.
     */
    fun updateModeButtonVisibility() {
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> footerOf().setModeButtonVisibility(View.VISIBLE)
            Configuration.ORIENTATION_PORTRAIT -> footerOf().setModeButtonVisibility(View.GONE)
            else -> { return }
        }
    }

    /**
     * Inflates the viewer layout with this view as parent, which the lazy findViewById properties
     * depend on.
     */
    init {
        inflate(context, R.layout.access_store_viewer, this)
    }
}
