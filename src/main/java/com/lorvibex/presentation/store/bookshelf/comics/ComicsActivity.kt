package com.lorvibex.presentation.store.bookshelf.comics

import dagger.hilt.android.AndroidEntryPoint
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.lorvibex.R
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.StoreBookDownloadErrorBroadcastHandler
import com.lorvibex.helper.createIntent
import com.lorvibex.supportorientation.SupportOrientation
import javax.inject.Inject

@SupportOrientation
@AndroidEntryPoint
open class ComicsActivity : Hilt_ComicsActivity() {
    @Inject lateinit var broadcastHandler: StoreBookDownloadErrorBroadcastHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_bookshelf_store_book_volumes)
        findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationOnClickListener(::finishOnClick)
            title = intent.getStringExtra(BOOK_TITLE)
        }

        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.container,
                    ComicsFragment.newInstance(
                        intent.getIntExtra(BOOK_TITLE_ID, 1),
                        intent.getStringExtra(BOOK_TITLE)!!,
                    ),
                )
                .commit()
        }

        // Lets the download error handler follow this activity's lifecycle.
        lifecycle.addObserver(broadcastHandler)
    }

    private fun finishOnClick(toolbar: View) {
        finish()
    }

    companion object {
        private const val BOOK_TITLE_ID = "book_title_id"
        private const val BOOK_TITLE = "book_title"

        /**
         * Builds the intent for the Comics destination and attaches both extras that onCreate
         * reads.
         */
        fun start(activity: Activity, bookTitleId: Int, bookTitle: String) {
            activity.startActivity(
                activity.createIntent(AppDestination.Comics)
                    .putExtra(BOOK_TITLE_ID, bookTitleId)
                    .putExtra(BOOK_TITLE, bookTitle)
            )
        }
    }
}
