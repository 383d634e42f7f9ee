/*
 * Shows a Compose list of comics for one GenreFeature, which comes in as a serialized fragment
 * argument set by newInstance. onCreate reads that argument and passes it to the view model.
 * onCreateView then draws the screen from the view model's state and asks for the feature data
 * during composition. Comic, arrow and banner taps become analytics events or activity launches,
 * and error and refresh taps become view-model actions. Scrolling to the top goes through the view
 * model's shouldScrollTop flag, which the composition resets after it animates.
 */
package com.lorvibex.presentation.home.genrefeature.common

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorvibex.activity.FreeFeatureListActivity
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.item.ComicUiModel
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.presentation.home.genrefeature.GenreFeature
import com.lorvibex.presentation.store.booklist.StoreTitleDetailActivity
import com.lorvibex.presentation.store.detail.StoreContentDetailActivity
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Screen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CommonFeatureFragment : Hilt_CommonFeatureFragment() {

    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker

    private val viewModel: CommonFeatureViewModel by viewModels()

    /**
     * Stays null until onCreate finds arguments. While it is null, onCreateView returns no view
     * and onResume sends no screen event.
     */
    private var genreFeature: GenreFeature? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle nothing is set. A bundle that lacks the key makes the non-null
        // assertion below throw.
        arguments?.let {
            val genreFeature = when {
                // API 33 and newer use the typed getSerializable overload. Older versions use the
                // untyped call and a cast, which also throws when the value is missing.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> it.getSerializable("arg_genre_feature", GenreFeature::class.java)
                else -> it.getSerializable("arg_genre_feature") as GenreFeature
            }
            this.genreFeature = genreFeature
            viewModel.setGenreFeature(genreFeature!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Captured once so the click lambdas below use a non-null feature.
        val feature = genreFeature ?: return null
        val composeView = ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LorviBexTheme {
                    val uiState by viewModel.state.collectAsStateWithLifecycle()
                    val genreFeatureListState = rememberLazyListState()
                    // A comic tap first sends a CellTap event tagged with the feature's screen
                    // name, then opens a detail screen chosen by bookType. The image name is the
                    // text after the last '/', so "a/b/c.jpg" gives "c.jpg", and a URL ending in
                    // '/' gives an empty string.
                    CommonFeatureScreen(
                        uiState = uiState,
                        lazyListState = genreFeatureListState,
                        onComicClicked = { comicModel, featureContentModel ->
                            gtmEventTracker.send(
                                Event.GenreFeatureEvent.CellTap(
                                    genreFeature = feature,
                                    path = featureContentModel.pathName,
                                    title = featureContentModel.name,
                                    featurePosition = featureContentModel.position,
                                    cellPosition = comicModel.position,
                                    mangaKey = comicModel.key,
                                    mangaTitle = comicModel.title,
                                    mangaType = comicModel.bookType,
                                    imageName = comicModel.imageUrl.split('/').lastOrNull().orEmpty(),
                                    displayType = featureContentModel.displayType,
                                ),
                                feature.screenName
                            )
                            when (comicModel.bookType) {
                                ComicUiModel.ComicType.STORE_TITLE -> {
                                    // Store title keys are converted to Int here, so a key that is
                                    // not a number throws NumberFormatException.
                                    StoreTitleDetailActivity.start(requireActivity(), comicModel.key.toInt())
                                }
                                ComicUiModel.ComicType.STORE_CONTENT -> {
                                    StoreContentDetailActivity.start(requireActivity(), comicModel.key)
                                }
                                ComicUiModel.ComicType.MEDAL,
                                ComicUiModel.ComicType.TICKET,
                                ComicUiModel.ComicType.SELL,
                                ComicUiModel.ComicType.CLOSED -> {
                                    // Medal, ticket, sell and closed comics all open the same
                                    // freemium detail screen, keeping their string key.
                                    FreemiumComicDetailActivity.start(requireActivity(), comicModel.key)
                                }
                            }
                        },
                        onArrowClicked = {
                            FreeFeatureListActivity.start(requireActivity(), it, feature)
                        },
                        onBannerClicked = {
                            FreeFeatureListActivity.start(requireActivity(), it, feature)
                        },
                        onClickError = {
                            viewModel.dispatchAction(CommonFeatureViewModel.Action.Retry)
                        },
                        onRefresh = {
                            viewModel.dispatchAction(CommonFeatureViewModel.Action.Refresh)
                        }
                    )
                    // Keyed on uiState, so the effect runs again on every new state. Resetting the
                    // flag after the animation keeps later states from scrolling again until
                    // scrollToTop sets it.
                    LaunchedEffect(uiState) {
                        if (uiState.shouldScrollTop) {
                            genreFeatureListState.animateScrollToItem(0)
                            viewModel.shouldScrollTop(false)
                        }
                    }
                }
                // Called from the content body outside the theme, so the fetch is dispatched on
                // first composition and again whenever that outer scope recomposes.
                getGenreFeatures()
            }
        }

        return composeView
    }

    /**
     * Only dispatches GetFeature; how it loads and what it does with data already loaded is
     * decided by the view model.
     */
    fun getGenreFeatures() {
        viewModel.dispatchAction(CommonFeatureViewModel.Action.GetFeature)
    }

    override fun onResume() {
        super.onResume()

        // Only five features map to a screen event; any other feature, or a null one, sends
        // nothing.
        when (genreFeature) {
            GenreFeature.NEW_ARRIVAL -> {
                gtmScreenTracker.send(Screen.NewArrival.Top())
            }
            GenreFeature.ORIGINAL -> {
                gtmScreenTracker.send(Screen.Original.Top())
            }
            GenreFeature.WOMAN -> {
                gtmScreenTracker.send(Screen.Women.Top())
            }
            GenreFeature.ISEKAI -> {
                gtmScreenTracker.send(Screen.Isekai.Top())
            }
            GenreFeature.WEBTOON -> {
                gtmScreenTracker.send(Screen.Webtoon.Top())
            }
            else -> Unit
        }
    }

    /**
     * Only raises the flag; the LaunchedEffect in the composition does the scroll once the new
     * state arrives.
     */
    fun scrollToTop() {
        viewModel.shouldScrollTop(true)
    }

    companion object {
        @JvmStatic
        fun newInstance(genreFeature: GenreFeature): CommonFeatureFragment {
            // The argument key must match the one read in onCreate, or creation fails on the
            // non-null assertion.
            return CommonFeatureFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("arg_genre_feature", genreFeature)
                }
            }
        }
    }
}
