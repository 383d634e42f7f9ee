/*
 * Hosts the screen for deleting one book title's data as a single DeleteDataFragment. start()
 * packs the title id and name into the launch intent, and onCreate reads them back to build the
 * fragment.
 */
package com.lorvibex.presentation.store.bookshelf.deletion

import dagger.hilt.android.AndroidEntryPoint
import android.app.Activity
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.lorvibex.R
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.supportorientation.SupportOrientation

@SupportOrientation
@AndroidEntryPoint
open class DeleteDataActivity : Hilt_DeleteDataActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delete_data)

        // The toolbar's navigation icon closes this activity and returns to the caller.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }

        // The fragment is added only on first creation. After recreation the FragmentManager
        // restores the existing fragment, and replacing it would discard that restored instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                // If the extra is missing, the id falls back to 1.
                val bookTitleId = intent.getIntExtra(BOOK_TITLE_ID, 1)
                // This throws if the intent lacks the name extra, so launch this screen through
                // start(), which always sets it.
                val bookTitleName = intent.getStringExtra(BOOK_TITLE_NAME)!!
                replace(
                    R.id.scroll_view,
                    DeleteDataFragment.newInstance(bookTitleId = bookTitleId, bookTitleName = bookTitleName),
                )
            }.commit()
        }
    }

    companion object {

        private const val BOOK_TITLE_ID = "book_title_id"
        private const val BOOK_TITLE_NAME = "book_title_name"

        fun start(activity: Activity, bookTitleId: Int, bookTitleName: String) {
            activity.startActivity(
                activity.createIntent(AppDestination.DeleteData)
                    .putExtra(BOOK_TITLE_ID, bookTitleId)
                    .putExtra(BOOK_TITLE_NAME, bookTitleName),
            )
        }
    }
}
