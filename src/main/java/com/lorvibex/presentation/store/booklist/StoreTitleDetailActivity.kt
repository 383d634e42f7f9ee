/*
 * Shows a store title's detail screen in Compose, driven by the view model's uiState, and routes
 * each StoreTitleDetailEvent from the screen through handleEvent. handleEvent either calls the
 * view model, sends an analytics event and navigates, or builds a
 * PurchaseStoreBookHelper.StoreBook for the injected helper. PurchaseStoreBookHandler is given the
 * helper and storeViewerLauncher in onCreate. A viewer result that comes back through that
 * launcher can open the viewer again. start puts the title id under TITLE_ID.
 */
package com.lorvibex.presentation.store.booklist

import com.lorvibex.helper.MainActivityRouting
import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorvibex.domain.value.ItemUsePlacementType
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.library.extension.activity
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseActivity
import com.lorvibex.presentation.store.common.PurchaseStoreBookHandler
import com.lorvibex.presentation.store.common.PurchaseStoreBookHelper
import com.lorvibex.presentation.store.common.StoreBookStatus
import com.lorvibex.presentation.store.detail.StoreContentDetailActivity
import com.lorvibex.presentation.store.popular.StorePopularBooksActivity
import com.lorvibex.presentation.store.search.StoreSearchActivity
import com.lorvibex.presentation.store.viewer.PreRendererActivity
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A store title with its volumes (StoreTitleDetailScreen). Volumes are bought or read through
 * PurchaseStoreBookHelper, as on the volume detail screen.
 */
@AndroidEntryPoint
@SupportOrientation
open class StoreTitleDetailActivity : Hilt_StoreTitleDetailActivity() {

    companion object {
        /**
         * This is the intent extra key that start uses to store the title id.
         */
        const val TITLE_ID = "title_id"

        /** The context must resolve to an Activity, or the !! throws. */
        fun start(context: Context, titleId: Int) {
            val intent = context.activity!!.createIntent(AppDestination.StoreTitleDetail)
            intent.putExtra(TITLE_ID, titleId)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var purchaseStoreBookHelper: PurchaseStoreBookHelper

    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    /**
     * The viewModels delegate is lazy, so the activity's view model is created on first access,
     * which is inside setContent.
     */
    private val viewModel by viewModels<StoreTitleDetailViewModel>()

    /**
     * Registered as a property initializer, so registration happens before the activity starts,
     * which registerForActivityResult requires. The same launcher goes to PurchaseStoreBookHandler
     * and is reused in onStoreViewerResult, so each relaunched viewer reports back here again.
     */
    private val storeViewerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onStoreViewerResult(it)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate, where Hilt fills the lateinit fields. Reading
        // purchaseStoreBookHelper before that would throw.
        PurchaseStoreBookHandler.observeLiveData(
            activity = this,
            callback = storeViewerLauncher,
            helpable = purchaseStoreBookHelper,
        )
        setContent {
            // collectAsStateWithLifecycle collects only while the activity is at least STARTED, so
            // the screen recomposes with new states only while visible.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            LorviBexTheme {
                StoreTitleDetailScreen(uiState = uiState, onEvent = ::handleEvent)
            }
        }
    }

    private fun handleEvent(event: StoreTitleDetailEvent) {
        when (event) {
            // finish is passed as a callback rather than called here, so the screen closes only if
            // the view model invokes it.
            StoreTitleDetailEvent.NavigationIconClicked ->
                viewModel.onNavigationIconClicked { finish() }

            is StoreTitleDetailEvent.AllVolumesButtonClicked -> {
                gtmEventTracker.send(Event.StoreTitleDetail.AllVolumeButtonTap(event.titleId, event.titleName))
                viewModel.onAllVolumesButtonClicked()
            }

            is StoreTitleDetailEvent.RecentBrowsedTitleItemClicked -> {
                gtmEventTracker.send(Event.StoreTitleDetail.RecentBrowsedImageTap(event.title.key, event.title.title))
                StoreContentDetailActivity.start(this, event.title.key)
            }

            // Retry reloads the whole title detail through the view model.
            StoreTitleDetailEvent.RetryButtonClicked -> viewModel.getStoreTitleDetail()

            is StoreTitleDetailEvent.PurchaseButtonClicked -> onPurchaseButtonClicked(event.content)

            is StoreTitleDetailEvent.CampaignButtonClicked -> onCampaignButtonClicked(event.content)

            StoreTitleDetailEvent.BookshelfButtonClicked ->
                MainActivity.start(this, MainActivityRouting.URL_BOOKSHELF_STORE)

            StoreTitleDetailEvent.CoinPurchaseButtonClicked -> CoinPurchaseActivity.start(this)

            StoreTitleDetailEvent.SearchButtonClicked -> {
                gtmEventTracker.send(Event.UserInteraction.SearchButtonTap(placement = "store"))
                StoreSearchActivity.start(context = this)
            }

            is StoreTitleDetailEvent.SortOrderButtonClicked ->
                viewModel.onSortOrderChanged(event.currentSortOrder)

            is StoreTitleDetailEvent.StoreBookDetailItemClicked -> {
                gtmEventTracker.send(
                    Event.StoreTitleDetail.CellTap(event.title.contentId, event.title.titleName, event.title.imageUrl)
                )
                StoreContentDetailActivity.start(this, event.title.contentId)
            }

            is StoreTitleDetailEvent.RankingItemClicked -> {
                // The ranking key is a string, so a non-numeric key makes toIntOrNull return null
                // and the tap is dropped with no tracking and no navigation. For example, "123"
                // opens title 123 on a new instance of this screen, while "abc" does nothing.
                val titleId = event.title.key.toIntOrNull() ?: return
                gtmEventTracker.send(Event.StoreTitleDetail.StoreRankingImageTap(titleId, event.title.title))
                start(this, titleId)
            }

            is StoreTitleDetailEvent.AllRankingClicked -> {
                gtmEventTracker.send(Event.StoreTitleDetail.StoreRankingArrowTap(event.titleId, event.titleName))
                StorePopularBooksActivity.start(this, null, null)
            }

            is StoreTitleDetailEvent.AuthorTitleItemClicked -> onAuthorTitleItemClicked(event.title)
        }
    }

    private fun onAuthorTitleItemClicked(title: BookTitle) {
        // Follows the same numeric-key rule as ranking items. A key "42" sends the event and opens
        // title 42, and a non-numeric key returns before anything is sent.
        val titleId = title.key.toIntOrNull() ?: return
        gtmEventTracker.send(Event.StoreTitleDetail.AuthorTitleImageTap(titleId, title.title))
        start(this, titleId)
    }

    /** Owned volumes open as Readable; the others go to purchase at their price. */
    private fun onPurchaseButtonClicked(content: StoreTitleContent) {
        // The StoreBook always carries content.price, even for an owned volume. Only the status
        // argument changes with hasPurchased.
        purchaseStoreBookHelper.onPurchaseButtonClicked(
            PurchaseStoreBookHelper.StoreBook(
                contentId = content.contentId,
                price = content.price,
                titleName = content.titleName,
                fullName = content.contentName,
                authorName = content.authorName,
            ),
            if (content.hasPurchased) StoreBookStatus.Readable else StoreBookStatus.Purchasable(content.price),
            ItemUsePlacementType.STORE,
        )
    }

    /** The campaign read is free and targets the campaign's own content id. */
    private fun onCampaignButtonClicked(content: StoreTitleContent) {
        // Content without campaign info ignores the campaign button.
        val campaignInfo = content.campaignInfo ?: return
        // The book uses the campaign's readPeriodContentId instead of content.contentId, with
        // readPeriodContentFlag set and readPeriodEndDate as publishEndDate. Its status follows
        // campaignInfo.hasPurchased, not content.hasPurchased.
        purchaseStoreBookHelper.onPurchaseButtonClicked(
            PurchaseStoreBookHelper.StoreBook(
                contentId = campaignInfo.readPeriodContentId,
                price = 0,
                titleName = content.titleName,
                fullName = content.contentName,
                authorName = content.authorName,
                readPeriodContentFlag = true,
                publishEndDate = campaignInfo.readPeriodEndDate,
            ),
            if (campaignInfo.hasPurchased) StoreBookStatus.Readable else StoreBookStatus.Purchasable(price = 0),
            ItemUsePlacementType.STORE,
        )
    }

    /** Same contract as the volume detail screen: reopen the viewer for the volume it names. */
    private fun onStoreViewerResult(result: ActivityResult) {
        // A result other than RESULT_OK, a missing intent or a missing contentId each end here
        // without any action.
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data ?: return
        val contentId = data.getStringExtra("contentId") ?: return
        // When absent, isWebtoon defaults to false and contentName defaults to an empty string,
        // but publishEndDate stays nullable because it picks the branch below.
        val isWebtoon = data.getBooleanExtra("isWebtoon", false)
        val publishEndDate = data.getStringExtra("publishEndDate")
        val contentName = data.getStringExtra("contentName") ?: ""
        // With a publishEndDate, the helper's openViewer gets true, that date, the name, the id
        // and the webtoon flag. Without one, PreRendererActivity is launched again through
        // storeViewerLauncher, so its result returns to this method.
        if (publishEndDate != null) {
            purchaseStoreBookHelper.openViewer(true, publishEndDate, contentName, contentId, isWebtoon)
        } else {
            storeViewerLauncher.launch(PreRendererActivity.createIntent(this, contentId, isWebtoon))
        }
    }
}
