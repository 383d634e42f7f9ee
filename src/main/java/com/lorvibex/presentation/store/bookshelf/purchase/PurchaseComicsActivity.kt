/*
 * Hosts PurchaseComicsFragment for one book title. The start method packs the title id and name
 * into an intent, and onCreate reads them back to set the title, wire the toolbar's back
 * navigation, and add the fragment. The fragment is added only once, even across recreation.
 */
package com.lorvibex.presentation.store.bookshelf.purchase

import dagger.hilt.android.AndroidEntryPoint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lorvibex.R
import com.lorvibex.databinding.ActivityPurchaseComicsBinding
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.supportorientation.SupportOrientation

@SupportOrientation
@AndroidEntryPoint
open class PurchaseComicsActivity : Hilt_PurchaseComicsActivity() {

    companion object {
        /**
         * These keys link start to onCreate, so both must use the same names.
         */
        private const val ARG_BOOKTITLEID = "bookTitleId"
        private const val ARG_COMIC_TITLE = "comicTitle"

        fun start(
            activity: Activity,
            bookTitleId: Int,
            title: String,
        ) {
            activity.startActivity(
                activity.createIntent(AppDestination.PurchaseComics).apply {
                    putExtra(ARG_BOOKTITLEID, bookTitleId)
                    putExtra(ARG_COMIC_TITLE, title)
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewForDataBinding<ActivityPurchaseComicsBinding>(R.layout.activity_purchase_comics).apply {
            toolbar.setNavigationOnClickListener { finish() }
            title = intent.getStringExtra(ARG_COMIC_TITLE)
        }

        supportFragmentManager.apply {
            // Checking the container first avoids adding a second fragment when the activity is
            // recreated and the fragment manager restores the first one.
            if (findFragmentById(R.id.base_container) == null) {
                beginTransaction().apply {
                    add(
                        R.id.base_container,
                        PurchaseComicsFragment.newInstance(
                            bookTitleId = intent.getIntExtra(ARG_BOOKTITLEID, 1),
                            bookTitleName = intent.getStringExtra(ARG_COMIC_TITLE)!!,
                        )
                    )
                    commit()
                }
            }
        }
    }
}
