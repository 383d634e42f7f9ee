/*
 * Loads a store title's detail for the title id held in saved state, turns its volumes into
 * display rows that mark purchased volumes and read-period campaigns, and keeps coin and point
 * counts, purchase flags and recently browsed titles up to date from observed streams. The init
 * block starts the one-shot load and three observers. The load reads each stream's current value
 * with first() and replaces the whole state, while the observers skip their first emission and
 * patch single fields through copy. All screen state lives in one MutableStateFlow. The visible
 * volume list is always rebuilt by createDisplayBookList from originalBookList, isAllVolumesTapped
 * and sortOrder whenever any of these three changes.
 */
package com.lorvibex.presentation.store.booklist

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.data.entity.store.StoreTitleContentEntity
import com.lorvibex.data.entity.store.StoreTitleDetailEntity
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
import com.lorvibex.presentation.store.booklist.StoreTitleDetailUiState.SortOrder
import com.lorvibex.presentation.store.common.CampaignInfo
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Screen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx3.await

@HiltViewModel
class StoreTitleDetailViewModel @Inject constructor(
    private val storeBooksService: StoreBooksService,
    private val storeBookshelfService: StoreBookshelfService,
    private val browsedStoreBookService: BrowsedStoreBookService,
    private val appPrefsRepository: AppPrefsRepository,
    private val savedStateHandle: SavedStateHandle,
    private val gtmScreenTracker: GtmScreenTracker,
) : ViewModel() {
    /**
     * Must stay declared above the init block: initializers and init run in source order, so the
     * calls made from init would otherwise touch an uninitialized field.
     */
    internal val _uiState = MutableStateFlow(StoreTitleDetailUiState())
    val uiState = _uiState.asStateFlow()

    init {
        getStoreTitleDetail()
        observePurchaseState()
        observeItemCount()
        observeRecentBrowsedTitles()
    }

    /**
     * A getter with no backing field, so it can be used from init even though it is declared below
     * it; each read queries the handle again and falls back to 0 when the key is absent.
     */
    private val titleId get() = savedStateHandle.get<Int?>("title_id") ?: 0

    /**
     * Pushes later coin or point changes into the state; drop(1) skips the first combined pair
     * because the load reads both counts itself, and distinctUntilChanged ignores repeats of the
     * same pair.
     */
    private fun observeItemCount() {
        viewModelScope.launch {
            combine(
                appPrefsRepository.totalCoinCountSubject.asFlow(),
                appPrefsRepository.pointCountAsFlow,
            ) { coin, point ->
                Pair(coin, point)
            }.drop(1).distinctUntilChanged().collectLatest {
                _uiState.value = _uiState.value.copy(
                    coinCount = it.first,
                    pointCount = it.second,
                )
            }
        }
    }

    private suspend fun insertBrowsedStoreBook(
        data: StoreTitleContentEntity?,
        titleId: Int, titleName: String,
    ) {
        // Nothing is recorded when the title has no contents.
        data ?: return
        browsedStoreBookService.insertBrowsedStoreBook(data, titleId, titleName).await()
    }

    /**
     * Recomputes hasPurchased on each row when the purchased set changes, then rebuilds the
     * visible list with the current expansion and sort settings. Before the load finishes,
     * originalBookList is empty, so an emission at that point changes nothing.
     */
    private fun observePurchaseState() {
        viewModelScope.launch {
            storeBookshelfService.findPurchasedStoreBookVolumes(titleId)
                .drop(1)
                .distinctUntilChanged()
                .collectLatest { purchasedBookVolumes ->
                    val purchasedBookVolumeContentIds =
                        purchasedBookVolumes.map { it.contentId }.toSet()
                    val currentState = _uiState.value
                    // A campaign's purchase flag is keyed by its read-period content id, not by
                    // the volume's own content id.
                    val newBookList = currentState.originalBookList.map { data ->
                        data.copy(
                            hasPurchased = purchasedBookVolumeContentIds.contains(data.contentId),
                            campaignInfo = data.campaignInfo?.copy(
                                hasPurchased = purchasedBookVolumeContentIds.contains(
                                    data.campaignInfo.readPeriodContentId
                                )
                            ),
                        )
                    }.toImmutableList()

                    _uiState.value = currentState.copy(
                        originalBookList = newBookList,
                        displayBookList = createDisplayBookList(
                            newBookList,
                            currentState.isAllVolumesTapped,
                            currentState.sortOrder,
                        ),
                    )
                }
        }
    }

    /**
     * Keeps the recently browsed row current after the load; the first emission is skipped because
     * the load reads it with first().
     */
    private fun observeRecentBrowsedTitles() {
        viewModelScope.launch {
            browsedStoreBookService.findBrowsedStoreBooks()
                .asFlow()
                .drop(1)
                .distinctUntilChanged()
                .collectLatest { titles ->
                    _uiState.value = _uiState.value.copy(
                        recentBrowsedContents = titles.toRecentBrowsedContents(),
                    )
                }
        }
    }

    private fun sendScreenEvent(data: StoreTitleDetailEntity) {
        gtmScreenTracker.send(
            Screen.StoreTitleDetail(
                titleId = titleId,
                mangaTitle = data.title.titleName,
                author = data.title.authorName,
                publisher = data.title.publisherName,
                label = data.title.labelName ?: "",
            )
        )
    }

    /**
     * Keeps at most the first ten entries in the order the service returns them; unlike the
     * ranking and author rows, the key here is a content id rather than a title id.
     */
    internal fun List<BrowsedStoreBook>.toRecentBrowsedContents(): ImmutableList<BookTitle> {
        return this.take(10).map {
            BookTitle(
                key = it.contentId,
                title = it.fullName,
                imageUrl = it.imageUrl,
            )
        }.toImmutableList()
    }

    /**
     * Resets the entire state to loading first, so expansion, sort order and any fields patched by
     * the observers are cleared. A retry therefore starts from defaults.
     */
    fun getStoreTitleDetail() {
        _uiState.value = StoreTitleDetailUiState(isLoading = true)
        viewModelScope.launch {
            storeBooksService.getStoreTitleDetail(titleId)
                .onSuccess { data ->
                    sendScreenEvent(data)
                    // Purchased ids go into a set so that each row's contains check does not scan
                    // the list.
                    val purchasedBookVolumes =
                        storeBookshelfService.findPurchasedStoreBookVolumes(titleId).first()
                    val purchasedBookVolumeContentIds =
                        purchasedBookVolumes.map { it.contentId }.toSet()
                    val recentBrowsedBooks =
                        browsedStoreBookService.findBrowsedStoreBooks().asFlow().first()

                    val titleInfo = data.title

                    val originalBookList = data.contents.map { content ->
                        StoreTitleContent(
                            contentId = content.contentId,
                            titleName = titleInfo.titleName,
                            authorName = titleInfo.authorName,
                            contentName = content.contentName,
                            imageUrl = content.imageUrl ?: "",
                            price = content.price,
                            regularPrice = content.regularPrice,
                            isNew = content.isNew,
                            hasPurchased = purchasedBookVolumeContentIds
                                .contains(content.contentId),
                            campaignInfo = content.readPeriodContent?.run {
                                // The end date is parsed once and kept both as a Date and as a
                                // month-day string for display.
                                val endDateFull =
                                    this.publishEndDate.toDate(
                                        DateFormatPattern.YYYYMMDDMIS_TZZZZZ,
                                    )
                                CampaignInfo(
                                    readPeriodContentId = this.contentId,
                                    readPeriodEndDateString = endDateFull.toString(
                                        DateFormatPattern.MD_JP,
                                    ),
                                    readPeriodEndDate = endDateFull,
                                    hasPurchased = purchasedBookVolumeContentIds
                                        .contains(this.contentId),
                                )
                            },
                            publishStartDate = content.publishStartDate.toDate(
                                DateFormatPattern.YYYYMMDDMIS_TZZZZZ,
                            ).toString(
                                DateFormatPattern.MD_SLASH,
                            ),
                        )
                    }.toImmutableList()

                    // Builds a fresh state instead of copying. Coin and point counts are therefore
                    // read directly from the repository here, and the list starts collapsed in
                    // ascending order.
                    _uiState.value = StoreTitleDetailUiState(
                        titleId = data.title.titleId,
                        imageUrl = titleInfo.imageUrl ?: "",
                        title = titleInfo.titleName,
                        author = titleInfo.authorName,
                        publisher = titleInfo.publisherName,
                        label = titleInfo.labelName,
                        totalVolume = titleInfo.totalVolume,
                        isComplete = titleInfo.completed,
                        isCampaign = titleInfo.hasFreeVolume,
                        isDiscount = titleInfo.hasDiscountVolume,
                        originalBookList = originalBookList,
                        displayBookList = createDisplayBookList(
                            originalBookList, false, SortOrder.ASC
                        ),
                        storeRanking = data.popularTitles.map {
                            BookTitle(
                                key = it.titleId.toString(),
                                title = it.titleName,
                                imageUrl = it.imageUrl ?: "",
                            )
                        }.toImmutableList(),
                        authorTitles = data.authorTitles.map {
                            BookTitle(
                                key = it.titleId.toString(),
                                title = it.titleName,
                                imageUrl = it.imageUrl ?: "",
                            )
                        }.toImmutableList(),
                        recentBrowsedContents = recentBrowsedBooks.toRecentBrowsedContents(),
                        coinCount = appPrefsRepository.totalCoinCount,
                        pointCount = appPrefsRepository.pointCount,
                    )

                    // Runs only after the state is published, so the screen shows before the
                    // browse record is written; any later emission of browsed books is picked up
                    // by observeRecentBrowsedTitles.
                    insertBrowsedStoreBook(
                        data = data.contents.firstOrNull(),
                        titleId = titleId,
                        titleName = titleInfo.titleName,
                    )
                }
                .onFailure {
                    // A NotFoundException gives the empty state and every other failure gives the
                    // error state; both replace all other fields with defaults.
                    when (it) {
                        is NotFoundException -> {
                            _uiState.value = StoreTitleDetailUiState(
                                isEmpty = true,
                            )
                        }
                        else -> {
                            _uiState.value = StoreTitleDetailUiState(
                                isError = true,
                            )
                        }
                    }
                }
        }
    }

    /**
     * Expanding applies the sort order already stored, so a toggle made while the list was
     * collapsed takes effect here.
     */
    fun onAllVolumesButtonClicked() {
        val currentState = _uiState.value
        val isAllVolumesTapped = true
        _uiState.value = currentState.copy(
            isAllVolumesTapped = isAllVolumesTapped,
            displayBookList = createDisplayBookList(
                currentState.originalBookList,
                isAllVolumesTapped,
                currentState.sortOrder,
            ),
        )
    }

    /**
     * The back action first collapses an expanded list and does not call result; only when the
     * list is already collapsed is result invoked, and then always with true, leaving navigation
     * to the caller.
     */
    fun onNavigationIconClicked(
        result: (Boolean) -> Unit,
    ) {
        if (_uiState.value.isAllVolumesTapped) {
            val currentState = _uiState.value
            val isAllVolumesTapped = false
            _uiState.value = currentState.copy(
                isAllVolumesTapped = false,
                displayBookList = createDisplayBookList(
                    currentState.originalBookList,
                    isAllVolumesTapped,
                    currentState.sortOrder,
                ),
            )
        } else {
            result(true)
        }
    }

    /**
     * Flips the order passed in rather than the stored one. If the list is collapsed, the new
     * order is stored but the visible list looks the same until it is expanded.
     */
    fun onSortOrderChanged(
        currentOrder: SortOrder,
    ) {
        val currentState = _uiState.value
        val sortOrder = when (currentOrder) {
            SortOrder.ASC -> SortOrder.DESC
            SortOrder.DESC -> SortOrder.ASC
        }
        _uiState.value = currentState.copy(
            sortOrder = sortOrder,
            displayBookList = createDisplayBookList(
                currentState.originalBookList,
                currentState.isAllVolumesTapped,
                sortOrder,
            ),
        )
    }

    // Until all volumes are shown, non-new volumes come before new ones and only the first five are kept.
    internal fun createDisplayBookList(
        bookList: ImmutableList<StoreTitleContent>,
        isAllVolumesTapped: Boolean,
        sortOrder: SortOrder,
    ): ImmutableList<StoreTitleContent> {
        // Expanded, the list is shown in full. ASC keeps the service order and DESC reverses it,
        // so for A B C, DESC gives C B A.
        return if (isAllVolumesTapped) {
            when (sortOrder) {
                SortOrder.ASC -> bookList
                SortOrder.DESC -> bookList.reversed().toImmutableList()
            }
        } else {
            // The filters keep relative order within each group. For example, A(new) B C(new) D E
            // F G becomes B D E F G, and A and C are cut by the limit of five. The sort order has
            // no effect while collapsed.
            val newer = bookList.filter { it.isNew }
            val other = bookList.filterNot { it.isNew }
            (other + newer).take(5).toImmutableList()
        }
    }
}
