/*
 * Hosts the genre search result screen. start() packs a StoreSearchGenre into the intent, and
 * onCreate reads it back to set the toolbar title, make navigation finish the screen and attach
 * the tracked menu. It then adds a GenreSearchResultFragment for that genre only when the
 * container is empty, so after recreation the restored fragment is reused instead of a second copy
 * being stacked.
 */
package com.lorvibex.presentation.store.search

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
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
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@SupportOrientation
open class GenreSearchResultActivity : Hilt_GenreSearchResultActivity(), ToolbarMenuSetter {
    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_genre_search_results)

        // The non-null cast assumes the extra was set by start(); without it the cast throws.
        val genre = intent.getSerializableExtra(GENRE_TYPE) as StoreSearchGenre
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(getString(genre.genreNameId))
        toolbar.setNavigationOnClickListener {
            finish()
        }
        // Menu interactions are reported under the "StoreGenre" screen name.
        toolbar.setupMenu(
            screenName = "StoreGenre",
            gtmScreenTracker = gtmScreenTracker,
            gtmEventTracker = gtmEventTracker
        )

        val fm = supportFragmentManager
        var fragment = fm.findFragmentById(R.id.fragment_container)
        if (fragment == null) {
            fragment = GenreSearchResultFragment.newInstance(genre)
            fm.commit {
                add(R.id.fragment_container, fragment)
            }
        }
    }

    companion object {
        /**
         * Extra key shared by start() and onCreate; both must use the same string.
         */
        private const val GENRE_TYPE = "genre_type"

        fun start(context: Context, genreType: StoreSearchGenre) {
            // The !! throws if the context does not resolve to an Activity; that activity builds
            // the intent for the GenreSearchResult destination.
            val activity = context.activity!!
            val intent = activity.createIntent(AppDestination.GenreSearchResult)
                .putExtra(GENRE_TYPE, genreType)
            context.startActivity(intent)
        }
    }
}
