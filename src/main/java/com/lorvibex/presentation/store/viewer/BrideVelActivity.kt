/*
 * Hosts a BrideVel view and connects it to a view model through callbacks keyed by contentId, so
 * the view can save its last read page and query, add and remove bookmarks. Subclasses supply the
 * view model, content id, download format and webtoon flag. onCreate must inflate the layout
 * before the lazy view lookups run. After that it installs both persistence objects. Lifecycle and
 * configuration events are forwarded to the view, and the error dialog and screen event run in
 * lifecycleScope coroutines.
 */
package com.lorvibex.presentation.store.viewer

import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bridevel.viewer.BrideVel
import com.lorvibex.R
import com.lorvibex.bridevel.BrideVelViewModel
import com.lorvibex.bridevel.LastReadPageEntity
import com.lorvibex.dialog.ErrorDialogFragment
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Screen
import com.lorvibex.utils.disableScreenCapture
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.viewer.AbstractStableBase
import app.viewer.BookmarkPersistence
import app.viewer.LastReadPageStore

abstract class BrideVelActivity : AbstractStableBase() {
    abstract val viewModel: BrideVelViewModel

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker

    abstract val isWebtoon: Boolean

    abstract val contentId: String

    abstract val downloadFormat: String

    /**
     * Resolved by id on first access and cached by lazy afterwards. Touching it before
     * setContentView makes findViewById return null into a non-null type, which throws.
     */
    open val brideVel: BrideVel by lazy { findBrideVel() }

    open val progress: FrameLayout by lazy { findProgressView() }

    private fun findProgressView(): FrameLayout {
        return findViewById(R.id.progress)
    }

    private fun findBrideVel(): BrideVel {
        return findViewById(R.id.access_store_viewer)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        brideVel.updateModeButtonVisibility()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disableScreenCapture()
        // Must run before the persistence setters below, which make the first access to
        // brideVel.
        setContentView(R.layout.activity_access_store_viewer)
        setReadPagePersistence()
        setBookmarkPersistence()
    }

    private fun setReadPagePersistence() {
        // Every page URI the view reports is stored with contentId as mangaName, so the last read
        // page is kept per content item.
        brideVel.readPagePersistence = object : LastReadPageStore {
            override fun saveLastReadPage(uriString: String) {
                viewModel.insertLastReadPage(
                    LastReadPageEntity(
                        mangaName = contentId,
                        uriString = uriString
                    )
                )
            }
        }
    }

    private fun setBookmarkPersistence() {
        brideVel.bookmarkPersistence = object : BookmarkPersistence {
            // A suspend call, so the view can ask the view model whether this content already has
            // a bookmark on the given page without blocking.
            override suspend fun hasSavedBookmarkAtPageNumber(pageNumber: Int): Boolean {
                return viewModel.existsBookmark(contentId, pageNumber)
            }

            override fun deleteBookmark(pageNumber: Int) {
                val contentId = contentId
                viewModel.deleteBookmark(contentId, pageNumber)
            }

            override fun saveBookmark(pageNumber: Int, thumbnail: Bitmap?) {
                val contentId = contentId
                viewModel.insertBookmark(contentId, pageNumber, thumbnail)
            }

            // Hands the view the view model's flow directly, so bookmark changes made through
            // saveBookmark or deleteBookmark reach the view through this flow.
            override fun findBookmarksStateFlow() = viewModel.bookmarksStateFlow
        }
    }

    override fun onDestroy() {
        brideVel.redraw()
        super.onDestroy()
    }

    /**
     * The block runs only while the activity is resumed, so the fragment transaction is never
     * committed while the activity is stopped. repeatOnLifecycle reruns the block on every later
     * resume.
     */
    fun onFailedOpenViewer() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val fragmentManager = supportFragmentManager
                val tag = ErrorDialogFragment::class.java.simpleName

                // avoid duplicated fragments
                val dialog = fragmentManager.findFragmentByTag(tag)
                // The check by tag stops a second ErrorDialogFragment from stacking up when the
                // block reruns or this method is called again. Returning ends only this run of the
                // block.
                if (dialog != null) return@repeatOnLifecycle

                fragmentManager.beginTransaction().apply {
                    val errorMessage = getString(R.string.internal_server_error)
                    add(
                        ErrorDialogFragment.newInstance(null, errorMessage, true, false),
                        tag
                    )
                    commit()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        brideVel.pauseRendering()
    }

    override fun onStop() {
        super.onStop()
        brideVel.commitPendingPageJump()
    }

    fun sendScreenEvent() {
        lifecycleScope.launch {
            // If no content is found for contentId, nothing is sent. Otherwise its title and price
            // are combined with downloadFormat into the tracked screen.
            viewModel.findContent(contentId)?.let { volume ->
                val screen = Screen.Store.Viewer(volume.title, downloadFormat, volume.price)
                gtmScreenTracker.send(screen)
            }
        }
    }

    companion object {
        const val CONTENT_NAME = "contentName"
        const val CONTENT_ID = "contentId"
        const val PUBLISH_END_DATE = "publishEndDate"
        const val IS_WEBTOON = "isWebtoon"
    }
}
