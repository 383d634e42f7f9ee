/*
 * Lays out the coin purchase screen as five Groupie sections in a fixed order: point-back banner,
 * header, first-time-only banner, reward, then the purchasable items with a retry footer. The
 * sections start empty and are registered once in init. Later, the two update methods fill or
 * clear them in place, so the adapter itself is never rebuilt. The first update handles the credit
 * header and the banner. The second handles the first-time banner, the reward row and the item
 * list.
 */
package com.lorvibex.presentation.menu.coinpurchase

import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

internal class CoinPurchaseItemAdapter(
    gtmScreenTracker: GtmScreenTracker,
    onRetryPurchaseButtonClicked: () -> Unit,
    private val onPriceButtonClicked: (String) -> Unit,
) : GroupAdapter<GroupieViewHolder>() {
    private val coinPurchasePointBackEventBannerSection = Section()
    private val coinPurchaseHeaderSection = Section()
    private val coinPurchaseFirstTimeOnlyBannerSection = Section()
    private val coinPurchaseRewardSection = Section()
    /**
     * Hidden while empty, which also hides its retry footer until update supplies at least one
     * item.
     */
    private val coinPurchaseItemsSection = Section().apply {
        setHideWhenEmpty(true)
        setFooter(
            CoinPurchaseFooterItem(
                gtmScreenTracker = gtmScreenTracker,
                onRetryPurchaseButtonClicked = onRetryPurchaseButtonClicked,
            )
        )
    }

    init {
        addAll(
            listOf(
                coinPurchasePointBackEventBannerSection,
                coinPurchaseHeaderSection,
                coinPurchaseFirstTimeOnlyBannerSection,
                coinPurchaseRewardSection,
                coinPurchaseItemsSection,
            )
        )
    }

    fun update(
        coinCredit: String,
        bannerImageUrl: String?,
    ) {
        coinPurchaseHeaderSection.update(listOf(CoinPurchaseHeaderItem(coinCredit = coinCredit)))
        // A null URL and an empty URL both clear the banner, so no banner row appears without an
        // image.
        if (bannerImageUrl.isNullOrEmpty()) {
            coinPurchasePointBackEventBannerSection.clear()
        } else {
            val item = CoinPurchasePointBackEventBannerItem(bannerImageUrl = bannerImageUrl)
            coinPurchasePointBackEventBannerSection.update(listOf(item))
        }
    }

    fun update(
        event: CoinPurchaseViewModel.FirstCoinPurchaseEvent?,
        isFirstTimeOnlyEnabled: Boolean,
        coinPurchaseUiModels: List<CoinPurchaseUiModel>,
        gtmEventTracker: GtmEventTracker,
    ) {
        // The first-time-only banner shows only when no event is given and the flag is on. A
        // non-null event clears it even when the flag is true.
        val isEnabled = event == null && isFirstTimeOnlyEnabled
        if (isEnabled) {
            coinPurchaseFirstTimeOnlyBannerSection.update(
                listOf(CoinPurchaseFirstTimeOnlyBannerItem())
            )
        } else {
            coinPurchaseFirstTimeOnlyBannerSection.clear()
        }

        coinPurchaseRewardSection.update(
            listOf(
                CoinPurchaseRewardItem(gtmEventTracker = gtmEventTracker)
            )
        )

        coinPurchaseItemsSection.update(coinPurchaseUiModels.map { coinPurchaseUiModel ->
            CoinPurchaseBindableItem(
                uiModel = coinPurchaseUiModel,
                onPriceButtonClicked = onPriceButtonClicked,
            )
        })
    }
}
