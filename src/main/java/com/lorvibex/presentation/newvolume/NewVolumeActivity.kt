/*
 * Hosts the new-volume screen. It collects the view model's state with lifecycle awareness,
 * renders NewVolumeScreen and sends each NewVolumeEvent to navigation, a retry, analytics or the
 * shared store purchase helper. A single result launcher is created with the activity and handed,
 * with the injected helper, to PurchaseStoreBookHandler in onCreate. When a launched screen
 * returns RESULT_OK with a contentId, the result either goes back to the helper as an expired open
 * or starts PreRendererActivity again through the same launcher.
 */
package com.lorvibex.presentation.newvolume

import android.app.Activity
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
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseActivity
import com.lorvibex.presentation.store.common.PurchaseStoreBookHandler
import com.lorvibex.presentation.store.common.PurchaseStoreBookHelper
import com.lorvibex.presentation.store.common.StoreBookStatus
import com.lorvibex.presentation.store.detail.StoreContentDetailActivity
import com.lorvibex.presentation.store.top.newvolume.NewVolume
import com.lorvibex.presentation.store.viewer.PreRendererActivity
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Left open so NewVolumeOrientationActivity can reuse all of this behaviour. The lateinit fields
 * are filled by Hilt during super.onCreate, so they must not be read before that call.
 */
@SupportOrientation
@AndroidEntryPoint
open class NewVolumeActivity : Hilt_NewVolumeActivity() {
    @Inject
    lateinit var gtmEventTracker: GtmEventTracker
    @Inject
    lateinit var purchaseStoreBookHelper: PurchaseStoreBookHelper

    private val viewModel: NewVolumeViewModel by viewModels()

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * activity is started. The lambda reads the helper only when a result arrives, which is after
     * injection.
     */
    private val storeViewerLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        result: ActivityResult ->
        val data = result.data
        // Results other than RESULT_OK, such as the user backing out, are dropped.
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        val contentId = data?.getStringExtra("contentId")
        // When there is no result intent or no extra, the value falls back to false.
        val isWebtoon = data?.getBooleanExtra("isWebtoon", false) ?: false
        val publishEndDate = data?.getStringExtra("publishEndDate")
        val contentName = data?.getStringExtra("contentName") ?: ""
        // Without a contentId there is nothing to open.
        if (contentId == null) return@registerForActivityResult
        // Example: if publishEndDate is present, openViewer is called with isExpire = true and
        // that date. If it is absent, the pre-renderer is launched again through the same
        // launcher, so its result comes back here.
        if (publishEndDate != null) {
            purchaseStoreBookHelper.openViewer(
                isExpire = true,
                expiredAt = publishEndDate,
                fullName = contentName,
                contentId = contentId,
                isWebtoon = isWebtoon
            )
        } else {
            launchPreRendererActivity(
                contentId = contentId,
                isWebtoon = isWebtoon
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must follow super.onCreate because purchaseStoreBookHelper is injected there.
    PurchaseStoreBookHandler.observeLiveData(this, storeViewerLauncher, purchaseStoreBookHelper)
    setUpCompose()
    }

    private fun setUpCompose() {
        setContent {
        // Collection stops while the activity is below STARTED, and the last value is kept for
        // recomposition.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        LorviBexTheme {
            NewVolumeScreen(uiState, ::handleEvent)
        }
    }
    }

    private fun handleEvent(event: NewVolumeEvent) {
        when (event) {
            NewVolumeEvent.NavigationIconClicked -> finish()
            // The result of the new fetch reaches the screen only through uiState.
            NewVolumeEvent.RetryButtonClicked -> viewModel.getNewVolumes()
            is NewVolumeEvent.ItemClicked -> onItemClicked(event.newVolume)
            is NewVolumeEvent.PurchaseButtonClicked -> onPurchasedButtonClicked(event.newVolume)
            NewVolumeEvent.CoinPurchaseButtonClicked -> onCoinPurchaseButtonClicked()
        }
    }

    private fun launchPreRendererActivity(contentId: String, isWebtoon: Boolean) {
        storeViewerLauncher.launch(
            PreRendererActivity.createIntent(
                activity = this,
                contentId = contentId,
                isWebtoon = isWebtoon
            )
        )
    }

    private fun onCoinPurchaseButtonClicked() {
        CoinPurchaseActivity.start(this)
    }

    private fun onItemClicked(newVolume: NewVolume) {
        // The tap is tracked before navigating to the detail screen.
        gtmEventTracker.send(Event.StoreNewReleaseDetailCellTap(newVolume))

        StoreContentDetailActivity.start(
            context = this,
            contentId = newVolume.contentId
        )
    }

    /**
     * The status comes from hasPurchased. For example, hasPurchased false and price 500 gives
     * Purchasable(price = 500), while true gives Readable whatever the price. The placement is
     * always STORE.
     */
    private fun onPurchasedButtonClicked(newVolume: NewVolume) {
        purchaseStoreBookHelper.onPurchaseButtonClicked(
            storeBook = PurchaseStoreBookHelper.StoreBook(
                contentId = newVolume.contentId,
                price = newVolume.price,
                titleName = newVolume.titleName,
                fullName = newVolume.contentName,
                authorName = newVolume.authorName
            ),
            storeBookStatus = if (newVolume.hasPurchased) {
                StoreBookStatus.Readable
            } else {
                StoreBookStatus.Purchasable(price = newVolume.price)
            },
            placementType = ItemUsePlacementType.STORE
        )
    }

    companion object {
        /**
         * The intent is built from AppDestination.NewVolume through createIntent rather than by
         * naming this class directly.
         */
        fun start(activity: Activity) {
            activity.startActivity(
                activity.createIntent(AppDestination.NewVolume)
            )
        }
    }
}
