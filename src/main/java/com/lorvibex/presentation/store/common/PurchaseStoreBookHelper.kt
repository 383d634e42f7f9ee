/*
 * Handles buying a single store book, from the tap on a volume's button to saving the result
 * locally. A tap either opens the viewer or opens a confirmation dialog that splits the price
 * between points and coins. doPurchase then runs the purchase request behind a progress dialog and
 * applies the returned balances and purchase record in a fixed sequence. All UI outcomes go out as
 * PurchaseStoreEvent values through one SingleLiveEvent, and one Disposable field keeps purchases
 * from overlapping until close() ends them. observeHasPurchasedStoreBooks separately matches a
 * volume list against purchased records to decide each volume's button state.
 */
package com.lorvibex.presentation.store.common

import javax.inject.Inject
import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import com.lorvibex.R
import com.lorvibex.aigentrecommendation.data.AigentRecommendationItemId
import com.lorvibex.aigentrecommendation.service.AigentRecommendationService
import com.lorvibex.appsflyer.AppsFlyerEvent
import com.lorvibex.appsflyer.AppsFlyerEventTracker
import com.lorvibex.data.entity.store.PurchaseStoreBookEntity
import com.lorvibex.data.entity.store.StoreBookPurchaseHistoryEntity
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.domain.exception.FrozenUserException
import com.lorvibex.domain.exception.NotEnoughCoinException
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.exception.store.StoreInvalidPriceException
import com.lorvibex.domain.libs.AppDateFormatter
import com.lorvibex.domain.libs.AppDateFormatterProvider
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.store.PurchasedStoreBook
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository
import com.lorvibex.domain.service.BrowsedStoreBookService
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.domain.service.PurchaseBooksService
import com.lorvibex.domain.value.ItemUsePlacementType
import com.lorvibex.helper.FactoryResetHelper
import com.lorvibex.helper.ResourceResolver
import com.lorvibex.library.SingleLiveEvent
import com.lorvibex.presentation.common.utils.ProgressDialogHelper
import com.lorvibex.presentation.common.utils.ToastHelper
import com.lorvibex.presentation.store.bookshelf.purchase.PurchaseComicStatus
import com.lorvibex.userproperty.UserPropertyManager
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Module
import com.lorvibex.utils.applog.ActionEvent
import com.lorvibex.utils.topic.FirebaseTopicHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.rx3.rxCompletable
import java.io.Closeable
import java.util.Date
import timber.log.Timber

/**
 * Serves as both the PurchaseStoreBookHelpable handed to list items and a Closeable. close()
 * cancels any purchase still in flight.
 */
class PurchaseStoreBookHelper @Inject constructor(
    private val purchaseBooksService: PurchaseBooksService,
    private val schedulerProvider: SchedulerProvider,
    private val factoryResetHelper: FactoryResetHelper,
    private val progressDialogHelper: ProgressDialogHelper,
    private val toastHelper: ToastHelper,
    private val resourceResolver: ResourceResolver,
    private val appPrefsRepository: AppPrefsRepository,
    private val gtmEventTracker: GtmEventTracker,
    private val gtmScreenTracker: GtmScreenTracker,
    private val crashlyticsService: CrashlyticsService,
    private val browsedStoreBookService: BrowsedStoreBookService,
    private val aigentRecommendationService: AigentRecommendationService,
    private val purchasedStoreBooksLocalRepository: PurchasedStoreBooksLocalRepository,
    private val appDateFormatterProvider: AppDateFormatterProvider,
    private val appsFlyerEventTracker: AppsFlyerEventTracker,
    private val userPropertyManager: UserPropertyManager,
    private val firebaseTopicHelper: FirebaseTopicHelper,
) : PurchaseStoreBookHelpable, Closeable {

    /**
     * Holds the current purchase subscription. While it is not yet disposed, doPurchase returns at
     * once, so repeated taps do not start a second request. Once the chain terminates, the
     * callback observer reports itself disposed, so the next purchase can proceed.
     */
    private var purchaseDisposable: Disposable? = null

    /**
     * Each event reaches an observer only once, so a dialog is not shown again after a
     * configuration change. postValue lets any thread publish to it.
     */
    private val _purchaseStoreEvent = SingleLiveEvent<PurchaseStoreEvent>()
    override val purchaseStoreEvent: LiveData<PurchaseStoreEvent> = _purchaseStoreEvent

    /**
     * Carries what the confirm dialog, the viewer, the error dialogs and the analytics events all
     * need. The same object travels through the whole purchase.
     */
    data class StoreBook(
        val contentId: String,
        val price: Int,
        val titleName: String,// 作品名(全三巻の部分を作品として呼び出している)
        val fullName: String, // 作品名(全三巻)その巻数
        val authorName: String,// 著者名
        val readPeriodContentFlag: Boolean = false,// 期間限定フラグ
        val publishEndDate: Date? = null,// 配信終了日(公開終了日)
        val isWebtoon: Boolean = false,
    ) {
        /**
         * A list entry has only contentName, so titleName and fullName end up identical for books
         * built this way. The read-period and webtoon fields come from the list entry, which
         * toStoreBookVolumeItems has already filled from purchase records.
         */
        constructor(book: StoreBookForList) : this(
            book.contentId,
            book.price,
            book.contentName,
            book.contentName,
            book.authorName,
            book.readPeriodContentFlag,
            book.publishEndDate,
            book.isWebtoon,
        )
    }

    /**
     * Emits a new Success each time the purchased-record source emits. Any error becomes a single
     * Failure item, after which the stream completes instead of erroring.
     */
    fun observeHasPurchasedStoreBooks(
        title: String,
        contentId: Int?,
        books: List<StoreBookForList>,
    ): Flowable<ApiExecutionState> {
        val contentIds = books.map { it.contentId }
        return purchaseBooksService.findPurchasedStoreBooks(contentIds)
            .map { purchasedBooks ->
                toStoreBookVolumeItems(
                    title,
                    contentId,
                    books,
                    purchasedBooks
                )
            }
            .onErrorReturn { Failure(it) }
    }

    /**
     * In this overload, the Purchased status does nothing; it does not open the viewer. Only
     * Purchasable reaches the confirm dialog, always with STORE placement.
     */
    override fun onPurchaseButtonClicked(
        storeBook: StoreBook,
        purchaseComicStatus: PurchaseComicStatus
    ) {
        when (purchaseComicStatus) {
            is PurchaseComicStatus.Purchasable -> {
                createPurchaseConfirmDialog(storeBook, ItemUsePlacementType.STORE)
            }
            PurchaseComicStatus.Purchased -> {}
        }
    }

    /**
     * Converts a list entry and always uses STORE placement.
     */
    fun onPurchaseButtonClicked(
        storeBook: StoreBookForList,
        storeBookStatus: StoreBookStatus
    ) {
        onPurchaseButtonClicked(
            StoreBook(storeBook), storeBookStatus,
            ItemUsePlacementType.STORE
        )
    }

    /**
     * Logs the click with the status name and sets the GTM module to Purchase before branching, so
     * both Readable and Purchasable taps are recorded. Readable opens the viewer, passing the
     * read-period flag as isExpire and the end date formatted with DateFormatPattern.MMDD_SLASH.
     * Unreadable is logged but otherwise ignored.
     */
    fun onPurchaseButtonClicked(
        storeBook: StoreBook,
        storeBookStatus: StoreBookStatus,
        placementType: ItemUsePlacementType,
    ) {
        ActionEvent.BookPurchasedClick(
            mapOf(
                "contentId" to storeBook.contentId,
                "status" to storeBookStatus.statusName(),
            )
        ).log()
        gtmScreenTracker.setModule(Module.Purchase)
        when (storeBookStatus) {
            is StoreBookStatus.Readable -> {
                openViewer(
                    storeBook.readPeriodContentFlag,
                    storeBook.publishEndDate?.let {
                        appDateFormatterProvider.get().dateToString(it, DateFormatPattern.MMDD_SLASH)
                    },
                    storeBook.fullName,
                    storeBook.contentId,
                    storeBook.isWebtoon,
                )
            }
            is StoreBookStatus.Purchasable -> {
                createPurchaseConfirmDialog(storeBook, placementType)
            }
            StoreBookStatus.Unreadable -> {}
        }
    }

    override fun doPurchase(
        storeBook: StoreBook,
        placementType: ItemUsePlacementType,
        addCoinCount: Int,
        addPointCount: Int
    ) {
        // A finished subscription is disposed again before being replaced, which has no further
        // effect.
        purchaseDisposable?.let {
            if (!it.isDisposed) {
                return
            } else {
                it.dispose()
            }
        }
        appPrefsRepository.pointCount
        // The progress dialog is shown while the purchase runs and dismissed when it ends
        purchaseDisposable = Completable.using(
            { progressDialogHelper.show() },
            { unit ->
                purchaseStoreBookFlow(
                    storeBook = storeBook,
                    addCoinCount = addCoinCount,
                    addPointCount = addPointCount,
                    placementType = placementType,
                    unit = unit,
                )
            },
            { hidePurchaseProgress() }
        ).subscribeOn(schedulerProvider.ui)
            .observeOn(schedulerProvider.ui)
            .unsubscribeOn(schedulerProvider.ui)
            .subscribeBy(
                onError = { onPurchaseError(storeBook, it) },
                onComplete = { showPurchaseSuccessToast() }
            )
    }

    /**
     * Sends the content id, the list price and the coin and point amounts chosen in the dialog.
     * The returned entity is then applied by onPurchaseEntity, and a failure in the request or in
     * any later step ends in onPurchaseError.
     */
    private fun purchaseStoreBookFlow(
        storeBook: StoreBook,
        addCoinCount: Int,
        addPointCount: Int,
        placementType: ItemUsePlacementType,
        unit: Unit,
    ) =
        purchaseBooksService.purchaseStoreBook(
            storeBook.contentId,
            storeBook.price,
            coinCount = addCoinCount,
            pointCount = addPointCount,
        )
            .flatMapCompletable { entity ->
                onPurchaseEntity(
                    entity = entity,
                    storeBook = storeBook,
                    addCoinCount = addCoinCount,
                    placementType = placementType,
                    addPointCount = addPointCount,
                )
            }

    private fun showPurchaseSuccessToast() {
        toastHelper.show(R.string.message_purchase_store_book_success)
    }

    /**
     * Records every purchase failure in Crashlytics and the log before turning it into a
     * user-facing dialog.
     */
    @SuppressLint("TimberArgCount")
    private fun onPurchaseError(storeBook: StoreBook, t: Throwable) {
        crashlyticsService.logException(t)
        Timber.e("error: $t")
        handleError(t, storeBook)
    }

    private fun hidePurchaseProgress() {
        progressDialogHelper.dismiss()
    }

    /**
     * Spends points first and covers the remainder with coins. For example, price 500 with 120
     * points gives 380 coins and 120 points; price 100 with 300 points gives 0 coins and 100
     * points. This computes the split only; it does not compare it with the coin balance.
     */
    private fun createPurchaseConfirmDialog(storeBook: StoreBook, type: ItemUsePlacementType) {
        val totalPrice = storeBook.price
        val coinCount = appPrefsRepository.totalCoinCount
        val pointCount = appPrefsRepository.pointCount
        val coinCountAfterPoint: Int
        val newPointCount: Int
        if (totalPrice <= pointCount) {
            coinCountAfterPoint = 0
            newPointCount = totalPrice
        } else {
            coinCountAfterPoint = totalPrice - pointCount
            newPointCount = pointCount
        }
        val message: String
        val button: String
        val memo: String?
        if (totalPrice == 0) {
            // A price of zero shows the free message with a plain OK button, so no coin or point
            // figures appear.
            message = resourceResolver.getString(
                R.string.message_purchase_start_free,
                storeBook.fullName
            )
            button = resourceResolver.getString(R.string.ok)
            memo = null
        } else {
            message = resourceResolver.getString(
                R.string.message_purchase_start,
                storeBook.fullName,
                totalPrice
            )
            button = resourceResolver.getString(
                R.string.message_purchase_remaining_coin,
                coinCountAfterPoint,
                newPointCount
            )
            memo = resourceResolver.getString(R.string.message_purchase_memo)
        }
        // The event carries the current balances along with the computed split, so the dialog can
        // show them both.
        _purchaseStoreEvent.postValue(
            PurchaseStoreEvent.OpenPurchaseConfirmDialog(
                storeBook = storeBook,
                dialogMessage = DialogMessage(
                    message = message,
                    buttonPositive = button,
                    coinCount = coinCount,
                    pointCount = pointCount,
                ),
                placementType = type,
                useCoinValue = coinCountAfterPoint,
                usePointValue = newPointCount,
            )
        )
    }

    /**
     * A notice is attached only when the content is read-period and an end date string exists.
     * Otherwise the viewer opens with a null message.
     */
    fun openViewer(
        isExpire: Boolean,
        expiredAt: String?,
        fullName: String,
        contentId: String,
        isWebtoon: Boolean,
    ) {
        var message: DialogMessage? = null
        if (isExpire && expiredAt != null) {
            val title = resourceResolver.getString(R.string.viewer_message_not_available_title)
            val messageStr = resourceResolver.getString(
                R.string.viewer_message_not_available,
                fullName,
                expiredAt
            )
            val button = resourceResolver.getString(R.string.ok)
            message = DialogMessage(title = title, message = messageStr, buttonPositive = button)
        }

        _purchaseStoreEvent.postValue(PurchaseStoreEvent.OpenPreRendererViewer(contentId, isWebtoon, message))
    }

    /**
     * Maps each known failure type to its own dialog event. Any other throwable falls through to
     * the generic error dialog.
     */
    private fun handleError(throwable: Throwable, storeBook: StoreBook) {
        when (throwable) {
            is UnauthorizedUserException -> {
                // An unauthorized user triggers a factory reset instead of a dialog.
                factoryResetHelper.execute()
            }
            is NotEnoughCoinException -> {
                // Reads the stored total coin balance so the message shows what the user currently
                // holds.
                val totalCoinCount = appPrefsRepository.totalCoinCount
                val message = resourceResolver.getString(R.string.error_not_enough_coin, totalCoinCount)
                _purchaseStoreEvent.postValue(
                    PurchaseStoreEvent.OpenNotEnoughCoinDialog(
                        storeBook,
                        DialogMessage(message = message),
                    )
                )
            }
            is FrozenUserException -> {
                _purchaseStoreEvent.postValue(PurchaseStoreEvent.OpenFrozenUserDialog)
            }
            is StoreInvalidPriceException -> {
                _purchaseStoreEvent.postValue(PurchaseStoreEvent.OpenInvalidPriceDialog)
            }
            else -> {
                _purchaseStoreEvent.postValue(PurchaseStoreEvent.OpenErrorDialog)
            }
        }
    }

    /**
     * Applies a successful purchase strictly in order: balances, then the purchase-history row,
     * the bookshelf title, the recommendation coin-use event, analytics and finally the topic
     * subscription. Because the steps are chained with andThen, a failure stops all later steps
     * and reaches onPurchaseError. That shows an error dialog even though the purchase request
     * itself already succeeded.
     */
    private fun onPurchaseEntity(
        entity: PurchaseStoreBookEntity,
        storeBook: StoreBook,
        addCoinCount: Int,
        placementType: ItemUsePlacementType,
        addPointCount: Int,
    ): Completable {
        return saveCoinCount(
            entity.coinCount,
            entity.bonusCoinCount,
            entity.pointCount,
        ).andThen(
            purchasedStoreBooksLocalRepository.insertPurchasedStoreBooks(
                listOf(
                    entity.storePurchaseHistory
                )
            )
        ).andThen(
            rxCompletable {
                // The block runs as a coroutine, and the step completes when that coroutine
                // finishes. This lets the repository call sit in the Rx chain in its position
                // after the history insert.
                val storeBookId = entity.storePurchaseHistory.titleId
                purchasedStoreBooksLocalRepository.addStoreBookTitlesToBookshelf(listOf((storeBookId)))
            }
        ).andThen(
            Completable.fromAction {
                // aigent coin使用イベント送信
                aigentRecommendationService.sendCoinUsedEvent(
                    AigentRecommendationItemId.Store(
                        entity.storePurchaseHistory.titleId.toString()
                    ),
                    storeBook.price,
                )
            }
        ).andThen(
            Completable.fromAction {
                // The coin-use and point-use events are both sent every time, even when one of the
                // amounts is zero.
                gtmEventTracker.send(
                    Event.CoinUse.Store(
                        title = entity.storePurchaseHistory.titleName,
                        key = entity.storePurchaseHistory.contentId,
                        author = storeBook.authorName,
                        publisher = entity.storePurchaseHistory.publisherName,
                        usedCoinValue = addCoinCount,
                        volume = entity.storePurchaseHistory.volumeNo,
                        placementType = placementType,
                    )
                )
                gtmEventTracker.send(
                    Event.PointUse.Store(
                        title = entity.storePurchaseHistory.titleName,
                        key = entity.storePurchaseHistory.contentId,
                        author = storeBook.authorName,
                        publisher = entity.storePurchaseHistory.publisherName,
                        usedPointValue = addPointCount,
                        volume = entity.storePurchaseHistory.volumeNo,
                        placementType = placementType,
                    )
                )
                // The price reported here is the sum of the two amounts. For example, 380 coins
                // plus 120 points reports 500, with quantities 380 and 120.
                appsFlyerEventTracker.track(
                    AppsFlyerEvent.CoinAndPointUse(
                        productPrice = addCoinCount + addPointCount,
                        contentId = entity.storePurchaseHistory.contentId,
                        contentType = AppsFlyerEvent.ContentType.STORE,
                        productQuantity = addCoinCount,
                        pointQuantity = addPointCount,
                    )
                )
            }
        ).andThen(
            Completable.fromAction {
                // Subscribes to the purchased title's topic as the last step, so it happens only
                // if every earlier step succeeded.
                firebaseTopicHelper.subscribeStore(entity.storePurchaseHistory.titleId)
            }
        )
    }

    /**
     * Stores paid and bonus coins separately but reports their sum as the user property. A null
     * pointCount leaves the stored point balance and its property untouched.
     */
    private fun saveCoinCount(
        coinCount: Int,
        bonusCoinCount: Int,
        pointCount: Int?,
    ): Completable {
        return Completable.fromAction {
            appPrefsRepository.coinCount = coinCount
            appPrefsRepository.bonusCoinCount = bonusCoinCount
            userPropertyManager.sendCoinCount(coinCount + bonusCoinCount)
            pointCount?.let {
                appPrefsRepository.pointCount = it
                userPropertyManager.sendPointCount(it)
            }
        }
    }

    override fun close() {
        // Disposing an unfinished purchase also runs the using disposer, which dismisses the
        // progress dialog.
        purchaseDisposable?.dispose()
    }

    /**
     * Marks a volume Readable when any purchased record shares its contentId (the first match is
     * used), otherwise Purchasable at its list price. The copy overwrites the read-period flag,
     * end date and webtoon flag from that record, so unpurchased volumes get false, null and
     * false. Webtoon is true only for the TATEYOMI issue form. Each item receives this helper.
     */
    private fun toStoreBookVolumeItems(
        title: String,
        contentId: Int?,
        storeBooks: List<StoreBookForList>,
        purchasedStoreBooks: List<PurchasedStoreBook>,
    ): ApiExecutionState {
        return Success(
            title,
            contentId,
            storeBooks.map { storeBook ->
                // 購読済み判定
                val purchased =
                    purchasedStoreBooks.firstOrNull { it.contentId == storeBook.contentId }
                val status = if (purchased != null) {
                    StoreBookStatus.Readable
                } else {
                    StoreBookStatus.Purchasable(price = storeBook.price)
                }
                val item = storeBook.copy(
                    readPeriodContentFlag = purchased?.readPeriodContentFlag ?: false,
                    publishEndDate = purchased?.publishEndDate,
                    isWebtoon = purchased?.issueForm == StoreBookPurchaseHistoryEntity.IssueForm.TATEYOMI,
                )
                StoreBookVolumeBindableItem(
                    StoreBookVolumeBindableItem.Item(
                        item,
                        status
                    ),
                    this
                )
            }
        )
    }
}
