/*
 * Hosts the screen that lists a purchased title's volumes for download. start packs the title id
 * and name into an intent for the DownloadVolumes destination, and onCreate reads them back. On a
 * fresh launch, onCreate places DownloadVolumesFragment in the container. After recreation it
 * skips that step, because the fragment manager restores the existing fragment. On every creation,
 * the injected error broadcast handler is attached as a lifecycle observer.
 */
package com.lorvibex.presentation.store.bookshelf.download

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.lorvibex.R
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.StoreBookDownloadErrorBroadcastHandler
import com.lorvibex.helper.createIntent
import com.lorvibex.supportorientation.SupportOrientation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@SupportOrientation
open class DownloadVolumesActivity : Hilt_DownloadVolumesActivity() {
    @Inject
    lateinit var broadcastHandler: StoreBookDownloadErrorBroadcastHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bookshelf_download_volumes)

        // The toolbar's navigation button closes this activity.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        // Skipped when restoring, so the restored fragment is not replaced by a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                // A missing id falls back to 1.
                val bookTitleId: Int = intent.getIntExtra(BOOK_TITLE_ID, 1)
                val bookTitleName: String = intent.getStringExtra(BOOK_TITLE_NAME)!!
                replace(
                    R.id.container,
                    DownloadVolumesFragment.newInstance(bookTitleId, bookTitleName)
                )
            }.commit()
        }

        // Hilt injects the handler during super.onCreate, so it is set by this point.
        lifecycle.addObserver(broadcastHandler)
    }

    companion object {
        fun start(activity: Activity, bookTitleId: Int, bookTitleName: String) {
            val intent = activity.createIntent(AppDestination.DownloadVolumes)
                .putExtra(BOOK_TITLE_ID, bookTitleId)
                .putExtra(BOOK_TITLE_NAME, bookTitleName)
            activity.startActivity(intent)
        }

        /**
         * The keys are private, so start is the only shown place that fills these extras.
         */
        private const val BOOK_TITLE_ID = "book_title_id"
        private const val BOOK_TITLE_NAME = "book_title_name"
    }
}
