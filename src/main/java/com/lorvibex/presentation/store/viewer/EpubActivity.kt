/*
 * Opens a downloaded EPUB in a reader view and offers the next volume when the reader reaches the
 * end. createIntent stores the content id and webtoon flag as extras, which lazy properties read
 * back, and the view model is built from that id. onCreate registers a decryption callback and
 * then starts preparation. On success, the book opens at the last read position, in scroll mode
 * for webtoons. End-of-book events show a dialog whose choices either open the next item's detail
 * screen or return its id to the caller.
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
import app.viewer.ViewerEventListener
import com.bridevel.viewer.BrideVel
import com.lorvibex.bridevel.CustomEpubContainer
import com.lorvibex.bridevel.DecryptListener
import com.lorvibex.bridevel.DecryptorResult
import com.lorvibex.bridevel.EpubViewModel
import com.lorvibex.dialog.EpubEndViewerDialogFragment
import com.lorvibex.dialog.ErrorDialogFragment
import com.lorvibex.presentation.store.detail.StoreContentDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EpubActivity : Hilt_EpubActivity(),
    ErrorDialogFragment.DialogListener,
    EpubEndViewerDialogFragment.DialogListener {
    override val brideVel: BrideVel
        get() = super.brideVel
    override val progress: FrameLayout
        get() = super.progress

    companion object {
        fun createIntent(activity: Activity, contentId: String, isWebtoon: Boolean): Intent {
            return Intent(activity, EpubActivity::class.java)
                .putExtra("contentId", contentId)
                .putExtra("isWebtoon", isWebtoon)
        }
    }

    /**
     * Lazy, so the intent is read on first use rather than while the activity is being
     * constructed; a missing extra falls back to an empty string.
     */
    override val contentId: String by lazy { intent.getStringExtra("contentId") ?: "" }
    override val isWebtoon: Boolean by lazy { intent.getBooleanExtra("isWebtoon", false) }

    override val downloadFormat: String = "downloaded"

    @Inject
    lateinit var viewModelFactory: EpubViewModel.Factory

    /**
     * The factory lambda runs on first access of viewModel, so that access must come after
     * super.onCreate, where the injected factory is set. modelClass is ignored and the result is
     * always cast, so this provider only works for EpubViewModel.
     */
    override val viewModel by viewModels<EpubViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(contentId) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.decryptListener = (object : DecryptListener {
            override fun onFailed() {
                onFailedOpenViewer()
            }

            override fun onSuccess(result: DecryptorResult) {
                // Results other than Epub are dropped, and the progress overlay then stays
                // visible.
                if (result is DecryptorResult.Epub) {
                    // The coroutine is bound to the activity, so the work stops if the activity is
                    // destroyed before the book opens.
                    lifecycleScope.launch {
                        progress.visibility = View.GONE
                        // The last read position is fetched before the read time is updated.
                        val cfi = viewModel.findLastReadPage(contentId)
                        viewModel.updateReadAt()
                        val epubContainer = CustomEpubContainer(result.file, result.key)
                        // Scroll mode is set before openEpub so the book opens in that layout.
                        if (isWebtoon) brideVel.useScrollMode()
                        brideVel.openEpub(epubContainer, cfi, this@EpubActivity)
                        sendScreenEvent()
                    }
                }
            }
        })
        // the listener is set first: the background work may finish before the next statement runs
        viewModel.prepareEpub()
        // Both end events lead to the same dialog.
        brideVel.brideVelEventListener = (object : ViewerEventListener {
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

    override fun errorDialogPositive(which: Int) {
        finish()
    }

    /**
     * The viewer finishes after starting the detail screen, so Back does not return to the
     * finished book.
     */
    override fun openNextContentDetail(nextId: String) {
        StoreContentDetailActivity.start(this, nextId)
        finish()
    }

    override fun readNextContent(nextId: String) {
        // The next id uses the same "contentId" key as createIntent, so the caller can relaunch
        // the viewer with it.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("contentId", nextId)
        })
        finish()
    }

    private fun openEndViewerDialog() {
        lifecycleScope.launch {
            // The block waits until the activity is resumed and runs only once, after which the
            // coroutine ends, so the dialog is shown at most once per call.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // With no next volume, no dialog is shown.
                val nextVolume = viewModel.nextVolume ?: return@repeatOnLifecycle this@launch.cancel()
                EpubEndViewerDialogFragment.newInstance(
                    nextVolume.contentName,
                    nextVolume.contentId,
                    nextVolume.imageUrl,
                    nextVolume.hasPurchased,
                ).show(supportFragmentManager, "EpubActivity")
                // Cancelling the launching coroutine ends repeatOnLifecycle, so the dialog is not
                // shown again on the next resume.
                this@launch.cancel()
            }
        }
    }
}
