/*
 * A Hilt-injected fragment that shows a free comic list for one genre feature and reports cell
 * taps to the GTM tracker. Its view model is built inline: freeBookTitlesList wraps the injected
 * service call for pathName in an Rx Single. Both pathName and genreFeature are read lazily from
 * the fragment arguments, with fallbacks of "" and GENERAL. The adapter's tap handler joins those
 * values with the tapped item's data into one event.
 */
package com.lorvibex.fragments.free

import android.os.Build
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorvibex.models.FreeBookTitlesListType
import com.lorvibex.presentation.common.item.ComicForListUiModel
import com.lorvibex.presentation.free.list.BaseFreeListViewModel
import com.lorvibex.domain.service.FeatureComicListService
import com.lorvibex.presentation.home.genrefeature.GenreFeature
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.rx3.rxSingle

@AndroidEntryPoint
class FreeFeatureListFragment : Hilt_FreeFeatureListFragment() {

    @Inject
    lateinit var featureComicListService: FeatureComicListService
    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    /**
     * Becomes an empty string when there are no arguments or the key is absent. It is read on
     * first access, so the arguments must be set before then.
     */
    private val pathName by lazy {
        arguments?.getString(ARGUMENT_PATH_NAME) ?: ""
    }
    private val genreFeature: GenreFeature by lazy {
        val args = arguments
        if (args != null) {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(ARGUMENT_GENRE_FEATURE, GenreFeature::class.java)
            } else {
                @Suppress("DEPRECATION")
                (args.getSerializable(ARGUMENT_GENRE_FEATURE) as? GenreFeature)
            })?.also { x: GenreFeature ->
                return@lazy x
            }
        }
        // Used when there are no arguments or either branch yields null.
        GenreFeature.GENERAL
    }

    override val type = FreeBookTitlesListType.RANKING
    /**
     * The factory ignores modelClass and returns this anonymous subclass. viewModels keeps that
     * instance across configuration changes.
     */
    override val viewModel: BaseFreeListViewModel
            by viewModels(
                factoryProducer = {
                    @Suppress("UNCHECKED_CAST")
                    object : ViewModelProvider.Factory {
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            return object : BaseFreeListViewModel() {
                                /**
                                 * rxSingle is cold, so the service call runs only when the Single
                                 * is subscribed. getOrThrow turns a failed result into the
                                 * Single's error.
                                 */
                                override val freeBookTitlesList =
                                    rxSingle { featureComicListService.getFeatureComicList(pathName).getOrThrow() }
                            } as T
                        }
                    }
                }
            )

    override fun makeFreeListAdapter(): ComicListAdapter =
        object : ComicListAdapter() {
            // The event goes to the screen path made of the genre's screenName plus
            // "/featureDetail". An image URL "x/y/c.png" sends "c.png", and a URL ending in '/'
            // sends an empty name.
            override fun sendCellTapEvent(uiModel: ComicForListUiModel) {
                // runCatching swallows any exception from building or sending the event, so a
                // tracking failure does not reach the adapter.
                runCatching {
                    // The image name is the part after the last '/', as the feature list screen sends it.
                    gtmEventTracker.send(
                        Event.GenreFeatureDetailEvent.CellTap(
                            genreFeature,
                            pathName,
                            activity?.title?.toString() ?: "",
                            uiModel.cellPosition,
                            uiModel.key,
                            uiModel.title,
                            uiModel.publisherName.orEmpty(),
                            uiModel.comicType,
                            uiModel.imageUrl.split('/').lastOrNull().orEmpty(),
                        ),
                        "${genreFeature.screenName}/featureDetail",
                    )
                }
            }
        }

    companion object {
        /**
         * These are the keys the lazy readers use: a Serializable GenreFeature and a String path
         * name.
         */
        const val ARGUMENT_GENRE_FEATURE = "genreFeature"
        const val ARGUMENT_PATH_NAME = "pathname"
    }
}
