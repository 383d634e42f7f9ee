package com.lorvibex.fragments.free

import android.os.Build
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.webkit.internal.b
import com.lorvibex.models.FreeBookTitlesListType
import com.lorvibex.presentation.common.item.ComicForListUiModel
import com.lorvibex.presentation.free.list.BaseFreeListViewModel
import com.lorvibex.presentation.free.list.FreeFeatureListViewModel
import com.lorvibex.presentation.home.genrefeature.GenreFeature
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FreeFeatureListFragment : Hilt_FreeFeatureListFragment() {

    @Inject
    lateinit var viewModelFactory: FreeFeatureListViewModel.Factory
    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    /**
     * The lazy read happens on first use, so arguments must be set before the view model or a
     * click needs it.
     */
    private val pathName by lazy {
        // A missing bundle or key gives an empty path name, and that value is also what the view
        // model factory receives.
        arguments?.getString(ARGUMENT_PATH_NAME) ?: ""
    }
    private val genreFeature: GenreFeature by lazy {
        val args = arguments
        if (args != null) {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                b.h(args) as GenreFeature?
            } else {
                @Suppress("DEPRECATION")
                (args.getSerializable(ARGUMENT_GENRE_FEATURE) as GenreFeature)
            })?.also { x: GenreFeature ->
                return@lazy x
            }
        }
        // Used when there are no arguments or the API 33+ branch yields null.
        GenreFeature.GENERAL
    }

    private val type = FreeBookTitlesListType.RANKING
    override val viewModel: BaseFreeListViewModel
            by viewModels(
                factoryProducer = {
                    @Suppress("UNCHECKED_CAST")
                    object : ViewModelProvider.Factory {
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            // modelClass is ignored and every request builds the view model for
                            // this pathName, so the cast is unchecked.
                            return viewModelFactory.create(pathName) as T
                        }
                    }
                }
            )

    override fun createAdapter(): ComicListAdapter =
        object : ComicListAdapter() {
            override fun onItemClick(uiModel: ComicForListUiModel) {
                // Any exception from building or sending the event is discarded, so a tap never
                // fails because of tracking.
                runCatching {
                    // Only the first '/'-separated category is sent, e.g. "a/b" sends "a" and ""
                    // sends "".
                    gtmEventTracker.sendEvent(
                        Event.GenreFeatureDetailEvent.CellTap(
                            genreFeature,
                            pathName,
                            activity?.title?.toString() ?: "",
                            uiModel.position,
                            uiModel.key,
                            uiModel.title,
                            uiModel.badge.orEmpty(),
                            uiModel.comicType,
                            uiModel.categories.split('/').firstOrNull().orEmpty(),
                        ),
                        "${genreFeature.screenNamePrefix}/featureDetail",
                    )
                }
            }
        }

    companion object {
        const val ARGUMENT_GENRE_FEATURE = "genreFeature"
        const val ARGUMENT_PATH_NAME = "pathname"
    }
}
