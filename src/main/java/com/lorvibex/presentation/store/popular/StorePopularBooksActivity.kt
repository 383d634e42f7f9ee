/*
 * Hosts the popular-books ranking screen. start packs an optional genre name and ranking type into
 * an intent. onCreate reads them back, titles and wires the toolbar, and adds
 * StorePopularBooksFragment with the ranking type. The two extras travel only through the intent,
 * so start and onCreate must use the same keys.
 */
package com.lorvibex.presentation.store.popular

import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import com.lorvibex.R
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.library.extension.activity
import com.lorvibex.presentation.store.common.ToolbarMenuSetter
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import javax.inject.Inject

@SupportOrientation
@AndroidEntryPoint
open class StorePopularBooksActivity : Hilt_StorePopularBooksActivity(), ToolbarMenuSetter {
    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_popular)

        val genreName = intent.getStringExtra(GENRE_NAME)
        val rankingType = intent.getStringExtra(RANKING_TYPE)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // A null genre name, for example when start was called without one, falls back to the
        // generic popular-books label; otherwise the genre name itself becomes the title.
        val titleRes = if (genreName == null) {
            getString(R.string.store_popular_book_label)
        } else {
            genreName
        }
        toolbar.title = titleRes
        toolbar.setNavigationOnClickListener { finish() }

        toolbar.setupMenu(
            screenName = "StorePopular",
            gtmScreenTracker = gtmScreenTracker,
            gtmEventTracker = gtmEventTracker,
        )

        // After recreation the fragment manager has already restored the fragment in this
        // container, so adding only when the container is empty avoids stacking a second copy.
        if (supportFragmentManager.findFragmentById(R.id.contentFragment) == null) {
            supportFragmentManager.commit {
                add(R.id.contentFragment, StorePopularBooksFragment.newInstance(rankingType))
            }
        }
    }

    companion object {
        private const val GENRE_NAME = "genre_name"
        private const val RANKING_TYPE = "ranking_type"

        fun start(
            context: Context,
            genreName: String?,
            rankingType: String?,
        ) {
            // The double-bang throws if the context does not resolve to an activity, so callers
            // must pass an activity-backed context.
            val activity = context.activity!!
            val intent = activity.createIntent(AppDestination.StorePopularBooks).apply {
                putExtra(GENRE_NAME, genreName)
                putExtra(RANKING_TYPE, rankingType)
            }
            context.startActivity(intent)
        }
    }
}
