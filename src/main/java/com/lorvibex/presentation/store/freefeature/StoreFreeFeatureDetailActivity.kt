/*
 * Shows a Compose screen of free feature titles for a path name passed in the launch intent, and
 * reports screen and tap analytics for that path. start builds the intent and stores the path
 * under PATH_NAME; onCreate sets the content and then sends the screen event. The screen renders
 * the view model's uiState and passes user events back to handleEvent, which closes the activity,
 * asks the view model to reload, or logs a tap and opens that title's detail.
 */
package com.lorvibex.presentation.store.freefeature

import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.store.booklist.StoreTitleDetailActivity
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Screen

@SupportOrientation
@AndroidEntryPoint
open class StoreFreeFeatureDetailActivity : Hilt_StoreFreeFeatureDetailActivity() {

    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker

    private val viewModel: StoreFreeFeatureDetailViewModel by viewModels()

    /**
     * A missing extra becomes an empty string, so analytics events still get a non-null path.
     */
    private val pathName by lazy { intent.getStringExtra(PATH_NAME) ?: "" }

    companion object {
        const val PATH_NAME = "pathName"

        fun start(activity: Activity, pathName: String) {
            activity.startActivity(
                activity.createIntent(
                    AppDestination.StoreFreeFeatureDetail,
                ).apply {
                    putExtra(PATH_NAME, pathName)
                },
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupCompose()
        // Runs on each onCreate, so every recreation of the activity sends another screen event.
        sendScreenEvent()
    }

    private fun setupCompose() {
        setContent {
            LorviBexTheme {
                val uiState by viewModel.uiState.collectAsState()
                StoreFreeFeatureDetailScreen(uiState = uiState, onEvent = ::handleEvent)
            }
        }
    }

    private fun handleEvent(event: StoreFreeFeatureDetailEvent) {
        return when (event) {
            StoreFreeFeatureDetailEvent.NavigationIconClicked -> {
                finish()
            }
            StoreFreeFeatureDetailEvent.RetryButtonClicked -> {
                viewModel.getFreeFeatureStoreBooks()
            }
            is StoreFreeFeatureDetailEvent.ItemClicked -> {
                // The tap is logged before navigating, using the same title that supplies the
                // titleId.
                sendCellTapEvent(title = event.title)
                StoreTitleDetailActivity.start(this, titleId = event.title.titleId)
            }
        }
    }

    private fun sendCellTapEvent(title: StoreFreeFeatureDetailUiState.Title) {
        // Every field comes from the tapped title except path, which is the intent's path name.
        // For an imageUrl of x/y/z.jpg, imageName becomes z.jpg, and a URL without slashes is sent
        // whole.
        gtmEventTracker.send(
            Event.StoreFreeFeatureCellTap(
                path = pathName,
                titleId = title.titleId,
                mangaTitle = title.title,
                author = title.authorName,
                freeVolumeCount = title.freeVolumeCount,
                // last path segment of the image URL
                imageName = title.imageUrl.split('/').lastOrNull() ?: "",
            )
        )
    }

    private fun sendScreenEvent() {
        gtmScreenTracker.send(Screen.StoreFreeFeatureDetail(path = pathName))
    }
}
