/*
 * Backs the store content detail screen by loading one item's detail, building a single immutable
 * UI state and exposing it as a StateFlow. The content id comes from saved state; construction
 * starts the detail load and two observers for coin and point counts and for recently browsed
 * books. The detail load reads its other sources once, builds the full state, records the item in
 * browse history, then starts a purchase observer. The observers only copy changed fields onto
 * whatever state is current, so they and the loader share _uiState and the last write wins.
 */
package com.lorvibex.presentation.store.detail

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.aigentrecommendation.data.AigentRecommendationCategory
import com.lorvibex.aigentrecommendation.data.AigentRecommendationItemId
import com.lorvibex.aigentrecommendation.data.AigentRecommendationItems
import com.lorvibex.aigentrecommendation.data.AigentRecommendationSpec
import com.lorvibex.aigentrecommendation.data.AigentRecommendationStatus
import com.lorvibex.aigentrecommendation.service.AigentRecommendationService
import com.lorvibex.data.entity.store.StoreTitleContentDetailEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.data.library.toString
import com.lorvibex.domain.exception.freemium.NotFoundException
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.store.detail.BrowsedStoreBook
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.service.BrowsedStoreBookService
import com.lorvibex.domain.service.StoreBooksService
import com.lorvibex.domain.service.StoreBookshelfService
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import com.lorvibex.presentation.store.common.CampaignInfo
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Screen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx3.await
import timber.log.Timber

@HiltViewModel
class StoreContentDetailViewModel @Inject constructor(
    private val storeBooksService: StoreBooksService,
    private val storeBookshelfService: StoreBookshelfService,
    private val browsedStoreBookService: BrowsedStoreBookService,
    private val aigentRecommendationService: AigentRecommendationService,
    private val appPrefsRepository: AppPrefsRepository,
    private val gtmScreenTracker: GtmScreenTracker,
    private val gtmEventTracker: GtmEventTracker,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Every write replaces the whole value; the observers use copy so they keep fields set by the
     * loader.
     */
    private val _uiState = MutableStateFlow(StoreContentDetailUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Read once when the ViewModel is built; it becomes an empty string if the saved-state key
     * content_id is missing.
     */
    val contentId: String = savedStateHandle["content_id"] ?: ""

    /**
     * The three calls only launch coroutines, so none waits for another and their first writes can
     * arrive in any order.
     */
    init {
        getStoreContentDetail()
        // コインを持っているかどうかの取得
        observeItemCount()
        // Keeps recentBrowsedContents current after the first load, since the loader reads the
        // browse history only once.
        observeRecentBrowsedTitles()
    }

    /**
     * Public so the screen can call it again, for example to retry after the error state.
     */
    fun getStoreContentDetail() {
        // Starting from a fresh state drops every earlier field, including counts set by the
        // observers; the success state below reads those counts again for that reason.
        _uiState.value = StoreContentDetailUiState(isLoading = true)
        viewModelScope.launch {
            // A failed result skips all of the steps below and goes to onFailure.
            val result = storeBooksService.getStoreContentDetail(contentId)
            result.onSuccess { storeTitleContentDetailEntity ->
                sendScreenEvent(storeTitleContentDetailEntity)
                val title = storeTitleContentDetailEntity.titleInfo

                // Each of these three reads waits in turn; first() takes only the current value of
                // each stream, and the recommendation result may be null.
                val detailPurchasedItems = storeBookshelfService.findPurchasedStoreBookVolumes(title.titleId).first()
                val recentBrowsedTitles = browsedStoreBookService.findBrowsedStoreBooks().asFlow().first()
                val recommendationItems = getRecommendationItems(title.titleId)

                // Built once and used twice, for the main item and for the read-period item, so
                // each check is a set lookup.
                val detailPurchasedKeys = detailPurchasedItems.map { it.contentId }.toSet()
                _uiState.value = StoreContentDetailUiState(
                    contentId = storeTitleContentDetailEntity.contentId,
                    titleId = title.titleId,
                    imageUrl = storeTitleContentDetailEntity.imageUrl ?: "",
                    titleName = title.titleName,
                    contentName = storeTitleContentDetailEntity.contentName,
                    author = storeTitleContentDetailEntity.authorName,
                    publisher = title.publisherName,
                    label = title.labelName,
                    regularPrice = storeTitleContentDetailEntity.regularPrice,
                    price = storeTitleContentDetailEntity.price,
                    description = storeTitleContentDetailEntity.shortDescription,
                    publishStartDate =
                    storeTitleContentDetailEntity.publishStartDate
                        .toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)
                        .toString(DateFormatPattern.MD_SLASH),
                    hasPurchased = detailPurchasedKeys.contains(storeTitleContentDetailEntity.contentId),
                    hasFreeVolume = title.hasFreeVolume,
                    hasDiscountVolume = title.hasDiscountVolume,
                    hasNewVolume = title.hasNewVolume,
                    isNew = storeTitleContentDetailEntity.isNew,
                    campaignInfo = storeTitleContentDetailEntity.readPeriodContent?.let {
                        // The end date is kept both as a Date and as the Japanese month-and-day
                        // string shown on screen.
                        val endDate = it.publishEndDate.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)
                        CampaignInfo(
                            readPeriodContentId = it.contentId,
                            readPeriodEndDateString = endDate.toString(DateFormatPattern.MD_JP),
                            readPeriodEndDate = endDate,
                            hasPurchased = detailPurchasedKeys.contains(it.contentId)
                        )
                    },
                    otherVolumes = storeTitleContentDetailEntity.otherVolumeContents
                        .map { content ->
                            BookTitle(
                                key = content.contentId,
                                title = content.contentName,
                                imageUrl = content.imageUrl ?: "",
                                isFree = content.isFree,
                            )
                        }.toImmutableList(),
                    storeRanking = storeTitleContentDetailEntity.storeRanking
                        .map { titleRanking ->
                            BookTitle(
                                key = titleRanking.titleId.toString(),
                                title = titleRanking.titleName,
                                imageUrl = titleRanking.imageUrl ?: ""
                            )
                        }.toImmutableList(),
                    recentBrowsedContents = recentBrowsedTitles.toRecentBrowsedContents(),
                    recommendItem = recommendationItems,
                    coinCount = appPrefsRepository.totalCoinCount,
                    pointCount = appPrefsRepository.pointCount,
                )

                // 履歴保存
                browsedStoreBookService.insertBrowsedStoreBook(storeBook = storeTitleContentDetailEntity).await()
                // Starts only after the history write has finished, so later purchases update
                // hasPurchased without another full load.
                observePurchaseState(title.titleId)
            }.onFailure {
                // A NotFoundException gives the empty state; any other failure gives the error
                // state. In both cases every other field is reset.
                _uiState.value = when (it) {
                    is NotFoundException -> {
                        StoreContentDetailUiState(isEmpty = true)
                    }

                    else -> {
                        StoreContentDetailUiState(isError = true)
                    }
                }
            }
        }
    }

    /**
     * buffer(1) with collectLatest keeps only the newest purchase list, and distinctUntilChanged
     * skips lists equal to the last one.
     */
    private fun observePurchaseState(titleId: Int) {
        viewModelScope.launch {
            storeBookshelfService.findPurchasedStoreBookVolumes(titleId)
                .buffer(1)
                .distinctUntilChanged()
                .collectLatest { items ->
                    val purchased = items.map { item -> item.contentId }.toSet()
                    // If purchased content ids are {"a","b"} and the state's contentId is "b",
                    // hasPurchased becomes true. When campaignInfo is null it stays null.
                    _uiState.value = _uiState.value.copy(
                        hasPurchased = purchased.contains(_uiState.value.contentId),
                        campaignInfo = _uiState.value.campaignInfo?.copy(
                            hasPurchased = purchased.contains(_uiState.value.campaignInfo?.readPeriodContentId)
                        )
                    )
                }
        }
    }

    /**
     * The first emission may land while loading; the full state written later replaces it with the
     * list read by the loader.
     */
    private fun observeRecentBrowsedTitles() {
        viewModelScope.launch {
            browsedStoreBookService.findBrowsedStoreBooks()
                .asFlow()
                .buffer(1)
                .distinctUntilChanged()
                .collectLatest { items ->
                    _uiState.value = _uiState.value.copy(
                        recentBrowsedContents = items.toRecentBrowsedContents(),
                    )
                }
        }
    }

    /**
     * Sends the screen view with the content id from saved state, not the one in the response, and
     * an empty label when the response has none.
     */
    private fun sendScreenEvent(storeTitleContentDetailEntity: StoreTitleContentDetailEntity) {
        // GTM ログ送信
        gtmScreenTracker.send(
            Screen.StoreContentDetail(
                contentId = contentId,
                mangaTitle = storeTitleContentDetailEntity.contentName,
                author = storeTitleContentDetailEntity.authorName,
                publisher = storeTitleContentDetailEntity.titleInfo.publisherName,
                label = storeTitleContentDetailEntity.titleInfo.labelName ?: "",
            )
        )
    }

    /**
     * Asks for up to 10 store-category items related to this title under the volume-detail spec.
     */
    private suspend fun getRecommendationItems(titleId: Int): AigentRecommendationItems? {
        // Any exception from the request is logged and becomes null, so the detail screen still
        // loads without recommendations.
        val status = runCatching {
            aigentRecommendationService.getRecommendationItems(
                AigentRecommendationSpec.STORE_VOLUME_DETAIL,
                listOf(AigentRecommendationItemId.Store(titleId.toString())),
                10,
                listOf(AigentRecommendationCategory.STORE)
            )
        }.onFailure {
            Timber.tag("StoreContentDetailViewModel").e(it)
        }.getOrNull()
        // Only the Enabled status yields items; every other status, and a failed request, gives
        // null.
        return when (status) {
            is AigentRecommendationStatus.Enabled -> {
                status.value
            }

            else -> {
                null
            }
        }
    }

    /**
     * Does nothing when the screen had no recommendations.
     */
    fun sendRecommendationEvent(title: BookTitle, items: AigentRecommendationItems?) {
        items ?: return

        // The tapped cell is matched to a recommendation item by title text, and only the first
        // match counts; the analytics event is sent only if a match exists.
        val item = items.items.firstOrNull { it.title == title.title }
        if (item != null) {
            gtmEventTracker.send(
                Event.UserInteraction.AigentRecommendationCellTap(
                    item = item,
                    spec = items.spec,
                )
            )
        }
        // The click report goes out even when no item matched by title. It uses the cell key as
        // the store item id along with the cookie and rqid of that recommendation response, and
        // any failure is only logged.
        runCatching {
            aigentRecommendationService.sendRecommendationItemClickedEvent(
                items.spec,
                AigentRecommendationItemId.Store(title.key),
                items.cookie,
                items.rqid,
            )
        }.onFailure {
            Timber.tag("StoreContentDetailViewModel").e(it)
        }
    }

    /**
     * combine emits only after both the coin stream and the point stream have each produced a
     * value, then on every later change of either one.
     */
    private fun observeItemCount() {
        viewModelScope.launch {
            // Pairing the two counts lets distinctUntilChanged drop an update only when both the
            // coin count and the point count are unchanged.
            appPrefsRepository.totalCoinCountSubject.asFlow()
                .combine(appPrefsRepository.pointCountAsFlow) { totalCoinCount, pointCount ->
                    totalCoinCount to pointCount
                }
                .buffer(1)
                .distinctUntilChanged()
                .collectLatest { (totalCoinCount, pointCount) ->
                    _uiState.value = _uiState.value.copy(
                        coinCount = totalCoinCount,
                        pointCount = pointCount,
                    )
                }
        }
    }

    // Converts at most the 10 most recent browsed books into book titles
    private fun List<BrowsedStoreBook>.toRecentBrowsedContents(): ImmutableList<BookTitle> {
        return take(10)
            .map { book ->
                BookTitle(
                    key = book.contentId,
                    title = book.fullName,
                    imageUrl = book.imageUrl,
                )
            }
            .toImmutableList()
    }
}
