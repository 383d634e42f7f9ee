/*
 * Wraps a lazily obtained recommendation API so that each call first asks the status service for
 * the status at the helper's current time. Fetching items runs in the caller's coroutine and
 * returns an Enabled result only when both the status and the spec allow display. When only
 * display is disabled, the request is still sent on the app scope and the caller gets
 * DisabledDisplay. The coin-used and item-clicked events are launched on the app scope, skipped
 * only under DisabledAll, and their failures are logged through Timber instead of reaching the
 * caller.
 */
package com.lorvibex.aigentrecommendation.service

import com.lorvibex.aigentrecommendation.api.AigentRecommendationApi
import com.lorvibex.aigentrecommendation.api.ResponseCacheEnabledTag
import com.lorvibex.aigentrecommendation.data.AigentRecommendationCategory
import com.lorvibex.aigentrecommendation.data.AigentRecommendationItemId
import com.lorvibex.aigentrecommendation.data.AigentRecommendationItems
import com.lorvibex.aigentrecommendation.data.AigentRecommendationSpec
import com.lorvibex.aigentrecommendation.data.AigentRecommendationStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dagger.Lazy
import timber.log.Timber

class AigentRecommendationServiceImpl(
  apiProvider: Lazy<AigentRecommendationApi>,
  private val appCoroutineScope: CoroutineScope,
  private val helper: AigentRecommendationService.Helper,
  private val recommendationStatusService: AigentRecommendationStatusService,
) : AigentRecommendationService {

  companion object {
    private const val MERCHANT_ID = "YOUR_MERCHANT_ID"
  }

  /**
   * The provider's get() runs on the first use of api, not when the service is constructed.
   */
  private val api: AigentRecommendationApi by lazy { apiProvider.get() }

  /**
   * 第二引数に渡したブロック内で [AigentRecommendationApi] を呼び出してください。
   * 状態が有効で、かつ [spec] のレコメンド表示が可能な場合のみ [function] をその場で呼び出します。
   * 表示のみ無効の場合は [function] を fire and forget で非同期に呼び出し、すべて無効の場合は呼び出しません。
   */
  private suspend fun <T> AigentRecommendationStatus<Unit>.executeApiByStatus(
    spec: AigentRecommendationSpec,
    function: suspend () -> T,
  ): AigentRecommendationStatus<T> {
    // Narrows Enabled to DisabledDisplay when the spec cannot be shown, so that case takes the
    // background branch below.
    val status = when (this) {
      is AigentRecommendationStatus.Enabled -> {
        if (recommendationStatusService.canDisplayRecommendationItems(spec)) {
          this
        } else {
          AigentRecommendationStatus.DisabledDisplay
        }
      }
      AigentRecommendationStatus.DisabledDisplay,
      AigentRecommendationStatus.DisabledAll,
      -> this
    }
    return when (status) {
      is AigentRecommendationStatus.Enabled -> {
        // function runs in the caller's coroutine, so its exceptions propagate out of
        // getRecommendationItems.
        AigentRecommendationStatus.Enabled(function())
      }
      AigentRecommendationStatus.DisabledDisplay -> {
        // The caller does not wait for this launch, and runCatching discards both the result and
        // any exception.
        appCoroutineScope.launch {
          runCatching {
            function()
          }
        }
        AigentRecommendationStatus.DisabledDisplay
      }
      AigentRecommendationStatus.DisabledAll -> AigentRecommendationStatus.DisabledAll
    }
  }

  override suspend fun getRecommendationItems(
    spec: AigentRecommendationSpec,
    itemIds: List<AigentRecommendationItemId>,
    num: Int,
    categories: List<AigentRecommendationCategory>?,
  ): AigentRecommendationStatus<AigentRecommendationItems> {
    // Status is read once per call, using the helper's clock.
    val status = recommendationStatusService.getStatus(
      nowMillis = helper.getCurrentMillis(),
    )
    return status.executeApiByStatus(spec) {
      api.getRecommendationItems(
        merch = MERCHANT_ID,
        spec = spec.specId,
        num = num,
        cookie = helper.deviceId,
        productId = itemIds.map { it.itemId },
        categoryIds = categories?.map { it.categoryId },
        customerId = helper.encryptedUserId,
        tag = when (spec) {
          // Only STORE_TOP requests carry ResponseCacheEnabledTag; STORE_VOLUME_DETAIL requests
          // send no tag.
          AigentRecommendationSpec.STORE_TOP -> ResponseCacheEnabledTag
          AigentRecommendationSpec.STORE_VOLUME_DETAIL -> null
        },
      )
    }
  }

  override fun sendCoinUsedEvent(
    itemId: AigentRecommendationItemId,
    usedCoinCount: Int,
  ) {
    // Returns immediately; the status check and the post both run later on the app scope.
    appCoroutineScope.launch {
      runCatching {
        val currentTimeMillis = helper.getCurrentMillis()
        when (
          recommendationStatusService.getStatus(nowMillis = currentTimeMillis)
        ) {
          AigentRecommendationStatus.DisabledAll -> {}
          is AigentRecommendationStatus.DisabledDisplay,
          is AigentRecommendationStatus.Enabled,
          -> {
            // A null itemId throws IllegalArgumentException, which runCatching catches and logs,
            // so no event is sent.
            val mediaId = requireNotNull(
              value = itemId.itemId,
            ) { "AigentRecommendationItemId.itemId must not be null." }
            val encryptedUserId = helper.encryptedUserId
            // Builds the order key from the encrypted user id and the formatted timestamp, reusing
            // the one read for the status check; for example, user id "u1" and time string "T"
            // yield "u1_T".
            val utrKey = encryptedUserId + "_" + helper.convertTimeToString(
              currentTimeMillis,
            )

            // mediaId is sent as both prod and sku, quantity is fixed at 1, and the used coin
            // count is sent as the price.
            api.postCoinUsed(
              prod = mediaId,
              merch = MERCHANT_ID,
              sku = mediaId,
              order = utrKey,
              qty = 1,
              price = usedCoinCount,
              cust = encryptedUserId,
              cookie = helper.deviceId,
              device = "a",
            )
          }
        }
      }.onFailure { exception ->
        Timber.e(exception)
      }
    }
  }

  override fun sendRecommendationItemClickedEvent(
    spec: AigentRecommendationSpec,
    itemId: AigentRecommendationItemId,
    cookie: String,
    cref: String,
  ) {
    appCoroutineScope.launch {
      runCatching {
        val currentTimeMillis = helper.getCurrentMillis()
        when (
          recommendationStatusService.getStatus(nowMillis = currentTimeMillis)
        ) {
          // As with coin events, only DisabledAll suppresses the click; DisabledDisplay still
          // posts it.
          AigentRecommendationStatus.DisabledAll -> {}
          is AigentRecommendationStatus.DisabledDisplay,
          is AigentRecommendationStatus.Enabled,
          -> {
            // A null itemId aborts the post here, and the exception is logged by the onFailure
            // below.
            val mediaId = requireNotNull(itemId.itemId) { "AigentRecommendationItemId.itemId must not be null." }
            api.postRecommendationItemClicked(
              mediaId,
              MERCHANT_ID,
              spec.specId,
              cookie,
              cref,
            )
          }
        }
      }.onFailure { exception ->
        Timber.e(exception)
      }
    }
  }
}
