/*
 * Guards store-book purchases with a local balance check before handing them to the purchase
 * repository. Purchased-book lookups pass straight to the local repository. The balance check is
 * the only logic here, and no state is kept between calls.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.store.PurchaseStoreBookEntity
import com.lorvibex.domain.exception.NotEnoughCoinException
import com.lorvibex.domain.model.store.PurchasedStoreBook
import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookId
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.PurchaseBooksRepository
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class PurchaseBooksServiceImpl @Inject constructor(
  private val repository: PurchaseBooksRepository,
  private val appPrefsRepository: AppPrefsRepository,
  private val purchasedStoreBooksLocalRepository: PurchasedStoreBooksLocalRepository,
) : PurchaseBooksService {

  override fun purchaseStoreBook(
    contentId: String,
    price: Int,
    coinCount: Int,
    pointCount: Int,
  ): Single<PurchaseStoreBookEntity> {
    val coin = appPrefsRepository.totalCoinCount

    // Rejects only when the price exceeds coins and points together, using the stored totals
    // rather than the coinCount and pointCount arguments. With price 300, 200 coins and 50 points,
    // the sum is 250, so a NotEnoughCoinException is returned. A price of 250 goes through. The
    // error arrives inside the Single when it is subscribed, not as a throw.
    return if (price > (coin + appPrefsRepository.pointCount)) {
      Single.error(NotEnoughCoinException())
    } else {
      repository.purchaseStoreBook(
        contentId,
        price,
        coinCount,
        pointCount
      )
    }
  }

  override fun findPurchasedStoreBookIds(contentIds: List<String>): Flow<List<PurchasedStoreBookId>> {
    return purchasedStoreBooksLocalRepository.findPurchasedStoreBookIds(contentIds)
  }

  override fun findPurchasedStoreBooks(contentIds: List<String>): Flowable<List<PurchasedStoreBook>> {
    return purchasedStoreBooksLocalRepository.findPurchasedStoreBooks(contentIds)
  }
}
