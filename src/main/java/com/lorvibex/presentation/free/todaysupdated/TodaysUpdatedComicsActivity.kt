/*
 * Shows today's new and updated comics in a Compose screen, drawing a loading, error or list view
 * from the view model's state. When the activity is created it publishes a screen value on
 * `screen`, and each resume asks the view model to sync the comics. Tapping a cell first sends a
 * tap event with that cell's details and then opens the detail activity for medal, ticket, sell
 * and closed comics, while store comics open nothing. The error view's retry button sends a retry
 * action to the view model.
 */
package com.lorvibex.presentation.free.todaysupdated

import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.reactivex.rxjava3.subjects.PublishSubject
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.presentation.common.compose.ErrorScreen
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.item.ComicForListUiModel
import com.lorvibex.presentation.free.todaysupdated.TodaysUpdatedComicsViewModel.Action
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Module
import com.lorvibex.utils.analytics.ObservableScreen
import com.lorvibex.utils.analytics.Screen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import io.reactivex.rxjava3.core.Observable

@AndroidEntryPoint
@SupportOrientation
open class TodaysUpdatedComicsActivity : Hilt_TodaysUpdatedComicsActivity(), ObservableScreen {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(
                activity.createIntent(
                    AppDestination.TodaysUpdatedComics
                )
            )
        }
    }

    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker

    /**
     * A PublishSubject only delivers to subscribers that exist when onNext is called, so an
     * observer that subscribes after onCreate never gets the screen value sent there.
     */
    private val _screen = PublishSubject.create<Screen>()
    override val screen: Observable<Screen> = _screen

    private val viewModel: TodaysUpdatedComicsViewModel by viewModels()

    /**
     * This `when` is used as an expression, so it has to cover every ComicType, and adding a new
     * type will not compile until it is handled here.
     */
    private fun clickComicItem(key: String, type: ComicForListUiModel.ComicType) = when (type) {
        ComicForListUiModel.ComicType.MEDAL,
        ComicForListUiModel.ComicType.TICKET,
        ComicForListUiModel.ComicType.SELL,
        ComicForListUiModel.ComicType.CLOSED -> FreemiumComicDetailActivity.start(this, key)
        ComicForListUiModel.ComicType.STORE_TITLE,
        ComicForListUiModel.ComicType.STORE_VOLUME -> {
            Unit
        }
    }

    private fun onComicItemClicked(comicItem: ComicForListUiModel) {
        gtmScreenTracker.setModule(Module.Cell)
        // The image name is the part after the last '/', so ".../covers/a.jpg" gives "a.jpg", and
        // a URL with no '/' is used whole.
        gtmEventTracker.send(
            Event.UserInteraction.Home.TodaysUpdatedMangaList.CellTap(
                mangaKey = comicItem.key,
                mangaTitle = comicItem.title,
                mangaType = comicItem.comicType,
                cellPosition = comicItem.cellPosition,
                imageName = comicItem.imageUrl.split('/').last()
            )
        )
        // Navigation runs after the event is sent, so the tap is recorded even for store types,
        // which open nothing.
        clickComicItem(comicItem.key, comicItem.comicType)
    }

    override fun onBackPressed() {
        super.onBackPressed()

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _screen.onNext(Screen.TodaysUpdated.MangaList())

        setContent {
            LorviBexTheme {
                // The state is collected only while the lifecycle is at least STARTED.
                val state by viewModel.state.collectAsStateWithLifecycle()
                // Loading is checked before error, so the loading view wins if both flags are set.
                when {
                    state.isLoading -> {
                        LoadingScreen()
                    }
                    state.isError -> {
                        ErrorScreen(
                            onErrorButtonClicked = { viewModel.dispatchAction(Action.Retry) }
                        )
                    }
                    else -> {
                        // The navigation icon finishes the activity directly instead of going
                        // through onBackPressed.
                        TodaysUpdatedComicsScreen(
                            newArrivalItems = state.newItems,
                            updatedItems = state.updatedItems,
                            comicItemOnClicked = { comicItem ->
                                onComicItemClicked(comicItem)
                            },
                            onNavigationIconClicked = { finish() }
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, both after onCreate and whenever the user comes back from the
        // detail screen.
        viewModel.dispatchAction(Action.SyncUpdatedComics)
    }
}
