/*
 * Decides whether the first-coin-purchase promotion applies and keeps a local copy in step with
 * the remote source. Each entry point first reads the stored charged-coin flag and yields nothing
 * once coins have been bought. Remote fetches are filtered to the event's open period. The inner
 * Syncer records the date of each settled fetch, so hasSynced answers once per day.
 */
package com.lorvibex.domain.service

import com.lorvibex.di.AppCoroutineScope
import com.lorvibex.domain.exception.freemium.NotFoundException
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.PromotionFirstCoinPurchaseEvent
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.PromotionFirstCoinPurchaseEventRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.reactive.asFlow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PromotionFirstCoinPurchaseEventServiceImpl @Inject constructor(
  @AppCoroutineScope private val appCoroutineScope: CoroutineScope,
  private val promotionFirstCoinPurchaseEventRepository: PromotionFirstCoinPurchaseEventRepository,
  private val appPrefsRepository: AppPrefsRepository,
  private val currentDateProvider: CurrentDateProvider,
) : PromotionFirstCoinPurchaseEventService {

  override suspend fun fetchPromotionFirstCoinPurchaseEvent(): PromotionFirstCoinPurchaseEvent? {
    if (appPrefsRepository.isChargedCoin) {
      return null
    }
    // The remote result is checked against an inclusive opensAt..closesAt window: with opensAt
    // 1000 and closesAt 2000, a clock reading of 2000 keeps the event, while 2500 yields null.
    return runCatching {
      promotionFirstCoinPurchaseEventRepository.fetchPromotionFirstCoinPurchaseEvent()
    }.map {
      // 開催期間外のデータは除外する
      if (it == null || System.currentTimeMillis() in it.opensAt..it.closesAt) {
        it
      } else {
        null
      }
    }.getOrElse { exception ->
      if (exception is NotFoundException) {
        null
      } else {
        // Any failure other than NotFoundException falls back to the first value of the local
        // flow.
        findPromotionFirstCoinPurchaseEvent().first()
      }
    }
  }

  override fun findPromotionFirstCoinPurchaseEvent(): Flow<PromotionFirstCoinPurchaseEvent?> {
    // The flag is read only once here. When it is false, the combined flow still turns every event
    // into null as soon as the flowable reports a charge.
    return if (appPrefsRepository.isChargedCoin) {
      flowOf(null)
    } else {
      appPrefsRepository.isChargedCoinFlowable.asFlow()
        .combine(
          promotionFirstCoinPurchaseEventRepository.findPromotionFirstCoinPurchaseEvent()
        ) { isCharged, event ->
          if (isCharged) null else event
        }
    }
  }

  override fun startSync() {
    if (appPrefsRepository.isChargedCoin) {
      return
    }
    Syncer().startSync()
  }

  inner class Syncer : CommonDataSyncer(appCoroutineScope) {

    override suspend fun execSync() {
      runCatching {
        promotionFirstCoinPurchaseEventRepository.fetchPromotionFirstCoinPurchaseEvent()
      }.onSuccess { event ->
        event?.also {
          promotionFirstCoinPurchaseEventRepository.insertPromotionFirstCoinPurchaseEvent(it)
          appPrefsRepository.lastFetchedFirstCoinPurchaseEventDate = currentDateString
        }
      }.onFailure { exception ->
        if (exception is NotFoundException) {
          appPrefsRepository.lastFetchedFirstCoinPurchaseEventDate = currentDateString
          promotionFirstCoinPurchaseEventRepository.deleteEvent()
        }
      }
    }

    override suspend fun hasSynced(): Boolean {
      return currentDateString == appPrefsRepository.lastFetchedFirstCoinPurchaseEventDate
    }
  }

  private val currentDateString: String
    get() = currentDateProvider.currentDateString(DateFormatPattern.YYYYMMDD)
}
