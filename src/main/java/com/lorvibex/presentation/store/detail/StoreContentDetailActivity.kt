/*
 * Shows a store content detail screen in Compose and turns each event from that screen into
 * navigation, an analytics event or a purchase flow. onCreate first passes this activity, the
 * viewer result launcher and the injected purchase helper to
 * PurchaseStoreBookHandler.observeLiveData, then sets Compose content that renders the view
 * model's uiState. Purchase and campaign taps build a PurchaseStoreBookHelper.StoreBook plus a
 * StoreBookStatus and hand both to the helper. Results from the launched viewer return to
 * onStoreViewerResult. It either opens an expiring viewer through the helper or launches
 * PreRendererActivity again through the same launcher, so results can keep arriving there.
 */
package com.lorvibex.presentation.store.detail

import com.lorvibex.helper.MainActivityRouting
import dagger.hilt.android.AndroidEntryPoint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorvibex.aigentrecommendation.data.AigentRecommendationItems
import com.lorvibex.domain.value.ItemUsePlacementType
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.library.extension.activity
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseActivity
import com.lorvibex.presentation.store.booklist.StoreTitleDetailActivity
import com.lorvibex.presentation.store.common.PurchaseStoreBookHandler
import com.lorvibex.presentation.store.common.PurchaseStoreBookHelper
import com.lorvibex.presentation.store.common.StoreBookStatus
import com.lorvibex.presentation.store.popular.StorePopularBooksActivity
import com.lorvibex.presentation.store.search.StoreSearchActivity
import com.lorvibex.presentation.store.viewer.PreRendererActivity
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import javax.inject.Inject

@SupportOrientation
@AndroidEntryPoint
open class StoreContentDetailActivity : Hilt_StoreContentDetailActivity() {

    companion object {
        const val CONTENT_ID = "content_id"
        /**
         * Resolves the hosting Activity with the activity extension to build the
         * AppDestination.StoreContentDetail intent, but starts it with the given context. A null
         * context.activity makes the !! throw NullPointerException.
         */
        fun start(context: Context, contentId: String) {
            context.activity.let { activity ->
                val intent = activity!!.createIntent(AppDestination.StoreContentDetail)
                intent.putExtra(CONTENT_ID, contentId)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Hilt fills this and gtmEventTracker during super.onCreate. Reading either lateinit field
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var purchaseStoreBookHelper: PurchaseStoreBookHelper

    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    /**
     * The viewModels delegate creates the view model lazily on first access. It is scoped to this
     * activity, so it outlives configuration changes.
     */
    private val viewModel by viewModels<StoreContentDetailViewModel>()

    /**
     * Registered as a property initializer so registration happens before the activity reaches
     * STARTED, which the Activity Result API requires. Both the purchase handler and
     * launchPreRendererActivity launch through this one launcher.
     */
    private val storeViewerLauncher = registerForActivityResult()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first: the injected helper is used on the next line.
        super.onCreate(savedInstanceState)
        PurchaseStoreBookHandler.observeLiveData(
            activity = this,
            callback = storeViewerLauncher,
            helpable = purchaseStoreBookHelper,
        )

        setUpCompose()
    }

    private fun setUpCompose() {
        setContent {
            // Collection pauses while the lifecycle is below STARTED. Each new state value
            // recomposes the screen.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            LorviBexTheme {
                StoreContentDetailScreen(
                    uiState = uiState,
                    onEvent = ::handleEvent,
                )
            }
        }
    }

    /**
     * Calls the framework's two-argument registerForActivityResult overload with a contract and a
     * callback. That overload differs in arity from this no-argument one, so there is no
     * recursion.
     */
    private fun registerForActivityResult() =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            onStoreViewerResult(it)
        }

    private fun handleEvent(event: StoreContentDetailEvent) {
        // Each event maps to exactly one handler, and event fields are unpacked here so the
        // handlers take plain values.
        when (event) {
            StoreContentDetailEvent.BookshelfButtonClicked -> onBookshelfButtonClicked()

            StoreContentDetailEvent.NavigationIconClicked -> onNavigationIconClicked()

            StoreContentDetailEvent.SearchButtonClicked -> onSearchButtonClicked()

            StoreContentDetailEvent.RetryButtonClicked -> onRetryButtonClicked()

            StoreContentDetailEvent.CoinPurchaseButtonClicked -> onCoinPurchaseButtonClicked()

            is StoreContentDetailEvent.OtherVolumesArrowClicked -> onOtherVolumesArrowClicked(
                event.titleId,
                event.contentId,
                event.contentName,
            )

            is StoreContentDetailEvent.OtherVolumeItemClicked -> onOtherVolumeItemClicked(
                event.title,
            )

            is StoreContentDetailEvent.OnAllRankingClicked -> onAllRankingClicked(
                event.contentId,
                event.contentName,
            )

            is StoreContentDetailEvent.RankingItemClicked -> onRankingItemClicked(
                event.title,
            )

            is StoreContentDetailEvent.RecentBrowsedItemClicked -> onRecentBrowsedItemClicked(
                event.title,
            )

            is StoreContentDetailEvent.RecommendItemClicked -> onRecommendItemClicked(
                event.title,
                event.recommendItems,
            )

            is StoreContentDetailEvent.PurchaseButtonClicked -> onPurchasedButtonClicked(
                event.purchaseData,
            )

            is StoreContentDetailEvent.CampaignButtonClicked -> onCampaignButtonClicked(
                event.purchaseData,
            )
        }
    }

    private fun onBookshelfButtonClicked() {
        MainActivity.start(this, MainActivityRouting.URL_BOOKSHELF_STORE)
    }

    private fun onNavigationIconClicked() {
        finish()
    }

    private fun onSearchButtonClicked() {
        // Search taps are tagged with the fixed placement "store".
        gtmEventTracker.send(Event.UserInteraction.SearchButtonTap(placement = "store"))
        StoreSearchActivity.start(context = this)
    }

    private fun onRetryButtonClicked() {
        // Retry reloads by asking the view model to fetch the detail again. The screen sees the
        // outcome only through uiState.
        viewModel.getStoreContentDetail()
    }

    private fun onCoinPurchaseButtonClicked() {
        CoinPurchaseActivity.start(this)
    }

    private fun onOtherVolumesArrowClicked(
        titleId: Int,
        contentId: String,
        contentName: String,
    ) {
        gtmEventTracker.send(
            Event.StoreContentDetail.OtherVolumeArrowTap(contentId, contentName)
        )
        StoreTitleDetailActivity.start(this, titleId)
    }

    private fun transitionStoreContentDetail(contentId: String) {
        // Reuses the companion start, so another content id opens through the same AppDestination
        // intent rather than reloading this screen's state.
        start(this, contentId)
    }

    private fun onOtherVolumeItemClicked(title: BookTitle) {
        gtmEventTracker.send(
            Event.StoreContentDetail.OtherVolumeImageTap(
                title.key,
                title.title,
            )
        )
        transitionStoreContentDetail(title.key)
    }

    private fun onRankingItemClicked(title: BookTitle) {
        // Ranking keys must be integer strings: "123" becomes 123. A key such as "abc" ends the
        // tap silently, with no analytics event and no navigation.
        val titleId = title.key.toIntOrNull() ?: return
        gtmEventTracker.send(
            Event.StoreContentDetail.StoreRankingImageTap(titleId, title.title),
        )
        StoreTitleDetailActivity.start(this, titleId)
    }

    private fun onAllRankingClicked(contentId: String, contentName: String) {
        gtmEventTracker.send(
            Event.StoreContentDetail.StoreRankingArrowTap(
                contentId,
                contentName,
            )
        )
        // Both arguments are null, so the popular list opens unfiltered. contentId and contentName
        // only reach the analytics event.
        StorePopularBooksActivity.start(this, null, null)
    }

    private fun onRecentBrowsedItemClicked(title: BookTitle) {
        gtmEventTracker.send(
            Event.StoreContentDetail.RecentBrowsedImageTap(title.key, title.title)
        )
        transitionStoreContentDetail(title.key)
    }

    private fun onRecommendItemClicked(title: BookTitle, recommendItems: AigentRecommendationItems?) {
        // The recommendation event is sent only when recommendation items came with the click.
        recommendItems?.let { viewModel.sendRecommendationEvent(title, it) }
        // Unlike the ranking path, toInt throws NumberFormatException for a non-numeric key, and
        // that happens after any recommendation event was already sent.
        StoreTitleDetailActivity.start(this, title.key.toInt())
    }

    private fun onPurchasedButtonClicked(data: StoreContentDetailUiState.PurchaseData) {
        purchaseStoreBookHelper.onPurchaseButtonClicked(
            storeBook = PurchaseStoreBookHelper.StoreBook(
                contentId = data.contentId,
                price = data.price,
                titleName = data.titleName,
                fullName = data.contentName,
                authorName = data.authorName,
            ),
            storeBookStatus = if (data.hasPurchased) {
                StoreBookStatus.Readable
            } else {
                StoreBookStatus.Purchasable(data.price)
            },
            placementType = ItemUsePlacementType.STORE,
        )
    }

    private fun onCampaignButtonClicked(data: StoreContentDetailUiState.PurchaseData) {
        // Without campaign info the tap does nothing.
        val campaignInfo = data.campaignInfo ?: return
        // The campaign targets a separate read-period content id at price 0, flagged as
        // read-period, with the campaign end date as publishEndDate. Title, full name and author
        // still come from the main purchase data.
        val book = PurchaseStoreBookHelper.StoreBook(
            contentId = campaignInfo.readPeriodContentId,
            price = 0,
            titleName = data.titleName,
            fullName = data.contentName,
            authorName = data.authorName,
            readPeriodContentFlag = true,
            publishEndDate = campaignInfo.readPeriodEndDate,
        )
        // Ownership is judged from the campaign's own hasPurchased, not the main book's, so a free
        // unclaimed campaign goes through Purchasable(price = 0).
        val storeBookStatus = if (campaignInfo.hasPurchased) {
            StoreBookStatus.Readable
        } else {
            StoreBookStatus.Purchasable(price = 0)
        }
        purchaseStoreBookHelper.onPurchaseButtonClicked(
            storeBook = book,
            storeBookStatus = storeBookStatus,
            placementType = ItemUsePlacementType.STORE,
        )
    }

    private fun onStoreViewerResult(result: ActivityResult) {
        // Cancelled or any other non-OK results are ignored.
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data
        val contentId = data?.getStringExtra("contentId")
        // A missing data intent or a missing extra both fall back to false.
        val isWebtoon = data?.getBooleanExtra("isWebtoon", false) ?: false
        val publishEndDate = data?.getStringExtra("publishEndDate")
        val contentName = data?.getStringExtra("contentName") ?: ""
        // Order matters: a missing contentId stops everything. A present publishEndDate opens the
        // viewer as expiring at that date. Otherwise the pre-renderer is launched.
        when {
            contentId == null -> return
            publishEndDate != null -> purchaseStoreBookHelper.openViewer(
                isExpire = true,
                expiredAt = publishEndDate,
                fullName = contentName,
                contentId = contentId,
                isWebtoon = isWebtoon,
            )
            else -> launchPreRendererActivity(contentId, isWebtoon)
        }
    }

    /**
     * Launched through storeViewerLauncher, so an OK result from PreRendererActivity comes back to
     * onStoreViewerResult and may launch again.
     */
    private fun launchPreRendererActivity(contentId: String, isWebtoon: Boolean) =
        storeViewerLauncher.launch(
            PreRendererActivity.createIntent(
                activity = this,
                contentId = contentId,
                isWebtoon = isWebtoon,
            ),
        )
}
