/*
 * Shows a Compose feature screen for the WOMAN genre feature, drawing state collected from
 * ForWomanFeatureViewModel with lifecycle awareness. User input flows back out through callbacks.
 * A comic tap first sends a GTM cell-tap event and then opens an activity chosen by book type, an
 * arrow tap opens the full feature list, and an error tap dispatches Retry. The first load is
 * requested by dispatching GetFeature after the content is set.
 */
package com.lorvibex.presentation.woman

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.lorvibex.activity.FreeFeatureListActivity
import com.lorvibex.presentation.common.compose.LorviBexTheme
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.presentation.store.booklist.StoreBookListActivity
import com.lorvibex.presentation.store.detail.StoreBookDetailActivity
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.isWideScreen
import com.lorvibex.presentation.home.FeatureDisplayType
import com.lorvibex.presentation.home.genrefeature.GenreFeature
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@SupportOrientation
open class ForWomanFeatureActivity : Hilt_ForWomanFeatureActivity() {

    /**
     * Hilt fills this during super.onCreate, and it is read only inside click callbacks, which run
     * after injection.
     */
    @Inject lateinit var gtmEventTracker: GtmEventTracker
    /**
     * Activity-scoped, so state survives configuration changes while onCreate runs again.
     */
    private val viewModel by viewModels<ForWomanFeatureViewModel>()

    /**
     * Marked final so the orientation subclass cannot replace this setup.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LorviBexTheme {
                // imageName is the text after the last slash of imageUrl, so a URL ending in
                // /covers/a1.jpg yields a1.jpg.
                ForWomanFeatureScreen(
                    uiState = viewModel.state.collectAsStateWithLifecycle().value,
                    showHeader = isWideScreen(),
                    onNavigationIconClicked = ::finish,
                    onComicClicked = { bookTitle, feature ->
                        gtmEventTracker.send(Event.GenreFeatureEvent.CellTap(
                            genreFeature = GenreFeature.WOMAN,
                            path = feature.pathName,
                            title = bookTitle.title,
                            featurePosition = feature.position,
                            cellPosition = bookTitle.position,
                            mangaTitle = bookTitle.title,
                            mangaType = bookTitle.bookType,
                            imageName = bookTitle.imageUrl.split('/').lastOrNull().orEmpty(),
                            displayType = FeatureDisplayType.GRID,
                        ), GenreFeature.WOMAN.screenName)
                        // Branches on the ordinal of ComicUiModel.ComicType
                        when (bookTitle.bookType.ordinal) {
                            // Routing depends on enum declaration order: ordinals 0, 1, 2 and 5
                            // open the freemium detail, 3 opens the store book list, 4 opens the
                            // store detail, and any other ordinal does nothing. Reordering the
                            // enum silently changes these targets.
                            0, 1, 2, 5 ->
                                FreemiumComicDetailActivity.start(this, bookTitle.key)
                            3 ->
                                StoreBookListActivity.start(this, bookTitle.key)
                            4 ->
                                StoreBookDetailActivity.start(this, bookTitle.key)
                            else -> Unit
                        }
                    },
                    onArrowClicked = { pathName ->
                        FreeFeatureListActivity.start(this, pathname = pathName, genreFeature = GenreFeature.WOMAN)
                    },
                    onClickError = {
                        viewModel.dispatchAction(ForWomanFeatureViewModel.Action.Retry)
                    },
                )
            }
        }
        // Runs on every onCreate, including recreation after rotation, so GetFeature is dispatched
        // again each time.
        viewModel.dispatchAction(ForWomanFeatureViewModel.Action.GetFeature)
    }
    companion object
}
