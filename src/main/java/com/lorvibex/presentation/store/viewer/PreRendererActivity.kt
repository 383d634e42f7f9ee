/*
 * Opens one content item in the BrideVel viewer from a per-content file under the app cache, then
 * reports back to the caller through the activity result. onCreate asks the view model to prepare
 * that file and registers a decrypt listener. A successful PreRenderer result builds a progressive
 * download container and opens the viewer at the last read page. Viewer events either show an end
 * dialog offering the next volume or close the screen. The result intent carries the content id to
 * reopen, or the next id chosen in the dialog, and onDestroy removes the cache folder.
 */
package com.lorvibex.presentation.store.viewer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.viewer.ViewerEventListener
import com.bridevel.viewer.BrideVel
import com.lorvibex.bridevel.CustomProgressiveDownloadContainer
import com.lorvibex.bridevel.DecryptListener
import com.lorvibex.bridevel.DecryptorResult
import com.lorvibex.bridevel.PreRendererViewModel
import com.lorvibex.dialog.ErrorDialogFragment
import com.lorvibex.dialog.PreRendererEndViewerDialogFragment
import com.lorvibex.presentation.store.detail.StoreContentDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class PreRendererActivity : Hilt_PreRendererActivity(),
    ErrorDialogFragment.DialogListener,
    PreRendererEndViewerDialogFragment.DialogListener {
    companion object {
        /**
         * The extra keys written here are the ones the lazy properties below read back; isWebtoon
         * is false unless the caller sets it.
         */
        fun createIntent(activity: Activity, contentId: String, isWebtoon: Boolean = false): Intent {
            return Intent(activity, PreRendererActivity::class.java)
                .putExtra("contentId", contentId)
                .putExtra("isWebtoon", isWebtoon)
        }
    }

    @Inject
    lateinit var viewModelFactory: PreRendererViewModel.Factory
    /**
     * A missing extra becomes an empty string rather than null, so later uses of contentId never
     * see null.
     */
    override val contentId: String by lazy { intent.getStringExtra("contentId").orEmpty() }
    override val isWebtoon by lazy {
        intent.getBooleanExtra("isWebtoon", false)
    }
    /**
     * The factory hands contentId to the view model, so the first access to viewModel also reads
     * contentId from the intent.
     */
    override val viewModel: PreRendererViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(contentId) as T
            }
        }
    }
    /**
     * Both overrides only forward to the superclass getters.
     */
    override val brideVel: BrideVel
        get() = super.brideVel
    override val progress: FrameLayout
        get() = super.progress

    override val downloadFormat: String = "prerenderer"

    private val preRendererDir by lazy { File(cacheDir, "PreRenderer") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The folder must exist before the view model gets a file inside it; if the folder already
        // exists, it is left as is.
        preRendererDir.mkdir()
        viewModel.preparePreRenderer(File(preRendererDir, contentId))
        viewModel.decryptListener = (object : DecryptListener {
            override fun onSuccess(result: DecryptorResult) {
                // Only PreRenderer results open the viewer; any other result is ignored, and the
                // progress view stays visible.
                if (result !is DecryptorResult.PreRenderer) return
                // The work runs in lifecycleScope, so it is cancelled if the activity is destroyed
                // before it finishes.
                lifecycleScope.launch {
                    progress.visibility = View.GONE
                    val lastReadPage = viewModel.findLastReadPage(contentId)
                    viewModel.updateReadAt()
                    val container = CustomProgressiveDownloadContainer(
                        result.file,
                        result.resourceUrl,
                        result.cookies,
                        result.key,
                    ) {
                        reload()
                    }
                    // Scroll mode is switched on before the viewer opens, so webtoon content is
                    // shown in that mode from the start.
                    if (isWebtoon) brideVel.useScrollMode()
                    brideVel.openProgressiveDownload(container, lastReadPage, this@PreRendererActivity)
                    sendScreenEvent()
                }
            }

            override fun onFailed() {
                onFailedOpenViewer()
            }
        })

        brideVel.brideVelEventListener = (object : ViewerEventListener {
            // Both end events lead to the same dialog.
            override fun onEndOfBook() {
                openEndViewerDialog()
            }

            override fun onLastPageReached() {
                openEndViewerDialog()
            }

            override fun onNavigationButtonClicked() {
                finish()
            }
        })
    }

    /**
     * Returns the current contentId and isWebtoon as RESULT_OK and closes, so the caller can open
     * the same content again.
     */
    private fun reload() {
        val data = Intent().also {
            it.putExtra("contentId", contentId)
            it.putExtra("isWebtoon", isWebtoon)
        }
        setResult(RESULT_OK, data)
        finish()
    }

    private fun openEndViewerDialog() {
        lifecycleScope.launch {
            // The block waits until the activity is resumed and runs only once, after which the
            // coroutine ends, so the dialog is shown at most once per call.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // With no next volume, the coroutine is cancelled without showing anything.
                val nextVolume = viewModel.nextVolume ?: return@repeatOnLifecycle this@launch.cancel()
                val endViewerDialog = PreRendererEndViewerDialogFragment.newInstance(
                    title = nextVolume.contentName,
                    contentId = nextVolume.contentId,
                    imageUrl = nextVolume.imageUrl,
                    hasPurchased = nextVolume.hasPurchased,
                    publishEndDate = nextVolume.publishEndDate
                )
                endViewerDialog.show(supportFragmentManager, "PreRendererActivity")
                this@launch.cancel()
            }
        }
    }

    override fun onDestroy() {
        // Removes the files of every content item stored in the folder, not only the current one.
        preRendererDir.deleteRecursively()
        super.onDestroy()
    }

    /**
     * Opens the detail screen for the chosen id and closes the viewer.
     */
    override fun openNextContentDetail(nextId: String) {
        StoreContentDetailActivity.start(this, nextId)
        finish()
    }

    /**
     * Returns the next id with its end date and name, which may be null, and keeps the current
     * isWebtoon value.
     */
    override fun readNextContent(nextId: String, publishEndDate: String?, contentName: String?) {
        setResult(
            RESULT_OK,
            Intent().also {
                it.putExtra("contentId", nextId)
                it.putExtra("isWebtoon", isWebtoon)
                it.putExtra("publishEndDate", publishEndDate)
                it.putExtra("contentName", contentName)
            }
        )
        finish()
    }

    /**
     * Any positive choice in the error dialog closes the viewer, whatever the value of which.
     */
    override fun errorDialogPositive(which: Int) {
        finish()
    }
}
