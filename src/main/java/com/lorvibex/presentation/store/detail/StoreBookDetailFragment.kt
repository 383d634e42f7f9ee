/*
 * Shows one store book's detail as sectioned rows in a RecyclerView, fed by the
 * StoreBookDetailViewModel that this fragment shares with its host activity. Each non-null detail
 * emission rebuilds the adapter's sections in turn: the body with its purchase state, the other
 * volumes, the fixed-empty author and feature sections, and the recommendations. It then pushes a
 * Screen into screenSubject for analytics. Click callbacks, built once in the lazily created
 * adapter, log an ActionEvent, set the GTM module and open another screen. Purchase and
 * recommendation clicks are also fed back into view model subjects, and the footer follows the
 * view model's footerState flow.
 */
package com.lorvibex.presentation.store.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorvibex.R
import com.lorvibex.aigentrecommendation.data.AigentRecommendationItemId
import com.lorvibex.databinding.FragmentStoreBookDetailBinding
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.ResourceResolver
import com.lorvibex.helper.createIntent
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseActivity
import com.lorvibex.presentation.store.booklist.StoreBookListActivity
import com.lorvibex.presentation.store.common.PurchaseStoreBookHandler
import com.lorvibex.presentation.store.common.StoreBookStatus
import com.lorvibex.data.entity.StoreBookDetailFeaturesEntity
import com.lorvibex.data.entity.StoreBookTitleEntity
import com.lorvibex.presentation.store.common.BookModel
import com.lorvibex.presentation.store.top.StoreRecommendationBooksBindableItem
import com.lorvibex.utils.Utility
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Module
import com.lorvibex.utils.analytics.ObservableScreen
import com.lorvibex.utils.analytics.Screen
import com.lorvibex.utils.applog.ActionEvent
import com.lorvibex.view.DividerDecoration
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StoreBookDetailFragment : Hilt_StoreBookDetailFragment(),ObservableScreen {

    /**
     * Scoped to the activity, so this fragment shares one instance with the activity and its other
     * fragments. The factory lambda reads viewModelFactory only on first access, which must come
     * after injection.
     */
    private val viewModel by activityViewModels<StoreBookDetailViewModel> { viewModelFactory }

    /**
     * A BehaviorSubject keeps the latest Screen, so a subscriber that joins after the first detail
     * or error still gets it at once. Nothing is emitted until one of those arrives.
     */
    private val screenSubject: BehaviorSubject<Screen> = BehaviorSubject.create()
    override val screen: Observable<Screen> = screenSubject

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker
    @Inject
    lateinit var gtmEventTracker: GtmEventTracker
    @Inject
    lateinit var resourceResolver: ResourceResolver
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so resourceResolver is read at first access in onViewCreated, after injection. NONE
     * skips locking because the adapter is only touched on the main thread. The adapter lives as
     * long as the fragment, so it and its sections outlive a destroyed and recreated view.
     */
    private val adapterLazy: Lazy<StoreBookDetailAdapter> = lazy(LazyThreadSafetyMode.NONE) {
        StoreBookDetailAdapter(
            resourceResolver = resourceResolver,
            onShowAllClicked = {
                when (it) {
                    is StoreDetailBooksType.OtherVolume -> {
                        // Every branch keeps the same order: log the ActionEvent, set the GTM
                        // module, then navigate. OtherVolume opens the book list for the series
                        // titleId.
                        ActionEvent.ShowAllClick(ActionEvent.ShowAllTarget.STORE, "StoreBookDetail", mapOf("titleId" to it.titleId)).log()
                        gtmScreenTracker.setModule(Module.ShowAll)
                        StoreBookListActivity.start(requireContext(),it.titleId)
                    }
                    is StoreDetailBooksType.OtherByAuthor -> {
                        // No action for books by the same author
                    }
                    is StoreDetailBooksType.Feature -> {
                        // The feature screen is told which feature to show only through the
                        // PATH_NAME extra, which is taken from the last path component of the
                        // feature's url.
                        ActionEvent.ShowAllClick(ActionEvent.ShowAllTarget.STORE, "StoreBookDetail", mapOf("url" to it.url)).log()
                        gtmScreenTracker.setModule(Module.SpecialFeatureShowAll)
                        requireActivity().startActivity(
                            requireActivity().createIntent(AppDestination.StoreFeatureBooks).putExtra("PATH_NAME",Utility.getLastPathComponent(it.url))
                        )
                    }
                }
            },
            onBookItemClicked = { bookTitleId, type ->
                when (type) {
                    is StoreDetailBooksType.OtherVolume -> {
                        // For other volumes, the clicked id opens another detail screen, stacking
                        // a new StoreBookDetailActivity.
                        ActionEvent.BookClick(ActionEvent.BookTarget.STORE, "StoreBookDetail", mapOf("mddcId" to bookTitleId)).log()
                        gtmScreenTracker.setModule(Module.SameStoriesCell)
                        StoreBookDetailActivity.start(requireContext(),bookTitleId)
                    }
                    is StoreDetailBooksType.OtherByAuthor -> {
                        // For same-author books, the id opens a book list screen rather than a
                        // detail screen.
                        ActionEvent.BookClick(ActionEvent.BookTarget.STORE, "StoreBookDetail", mapOf("bookTitleId" to bookTitleId)).log()
                        gtmScreenTracker.setModule(Module.SameArtistCell)
                        StoreBookListActivity.start(requireContext(), bookTitleId)
                    }
                    is StoreDetailBooksType.Feature -> {
                        // Feature books open a detail screen, as other volumes do, but tag the
                        // module as SpecialFeature.
                        ActionEvent.BookClick(ActionEvent.BookTarget.STORE, "StoreBookDetail", mapOf("bookTitleId" to bookTitleId)).log()
                        gtmScreenTracker.setModule(Module.SpecialFeature)
                        StoreBookDetailActivity.start(requireContext(), bookTitleId)
                    }
                }
            },
            onRecommendationItemClicked = { bookTitleId: String ->
                viewModel.recommendationItemClicks.onNext(
                    AigentRecommendationItemId.Store(bookTitleId)
                )
                ActionEvent.BookClick(
                    target = ActionEvent.BookTarget.STORE,
                    screenName = "StoreBookDetail",
                    params = mapOf("bookTitleId" to bookTitleId)
                ).log()
                gtmScreenTracker.setModule(Module.AigentRecommendationCell)
                StoreBookListActivity.start(requireContext(), bookTitleId)
            },
            onPurchaseClicked = {
                viewModel.reloadSignal.onNext(Unit)
            }
        )
    }

    /**
     * Only inflates the layout. The data binding is attached to the inflated view in
     * onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
         inflater.inflate(R.layout.fragment_store_book_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the existing view, not a new inflation, and gives the layout's binding
        // expressions the shared view model.
        val binding = FragmentStoreBookDetailBinding.bind(view).apply {
            viewModel = this@StoreBookDetailFragment.viewModel
        }
        // Reuses the adapter that survives view recreation, so its sections still hold the last
        // rendered content.
        val adapter = adapterLazy.value
        binding.recyclerView.apply {
            this.adapter = adapter
            // The predicate is false only at position 0, so the body row at the top is left out of
            // the divider decoration. Positions 1, 2 and onward are decorated.
            addItemDecoration(DividerDecoration(requireContext()) { position -> position > 0 })
        }
        binding.storeFooter.setOnPurchaseCoinIconClicked {
            CoinPurchaseActivity.start(requireActivity())
        }
        // Runs in the view lifecycle's scope, so collection stops when the view is destroyed.
        // collectLatest cancels unfinished handling of an older state when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.footerState.collectLatest { footerState ->
                binding.storeFooter.setState(footerState)
            }
        }

        // A null detail is skipped, so the sections keep whatever was rendered before.
        viewModel.detail.observe(viewLifecycleOwner) { it: StoreBookDetailViewData? ->
            it ?: return@observe
            with(adapter) {
                val entity = it.entity
                val status = it.status

                // The body is always rebuilt. For example, price 0 with a Purchasable status shows
                // the free text, while price 0 with any other status, or a non-zero price, hides
                // it.
                firstSection.update(
                    listOf(
                        StoreBookDetailBody(
                            model = StoreBookDetailBody.StoreBookDetailModel(
                                mddcId = entity.contentId,
                                title = entity.contentName,
                                author = entity.authorName,
                                magazineText = entity.titleInfo.labelName,
                                description = entity.shortDescription,
                                imageUrl = entity.imageUrl,
                                isVisibleTextFree = entity.price == 0 && status is StoreBookStatus.Purchasable,
                                storeBookStatus = status
                            ),
                            onPurchaseClicked = onPurchaseClicked
                        )
                    )
                )
                // Other volumes are shown only when some exist. The series titleId is turned into
                // a String so the "show all" action can open that series' list.
                if(entity.otherVolumeContents.isNotEmpty()) {
                    val bookTitleId = entity.titleInfo.titleId.toString()
                    secondSection.update(
                        listOf(
                            StoreBooksBindableItem.create(
                                resourceResolver = resourceResolver, onBookItemClicked = onBookItemClicked,
                                onShowAllClicked = onShowAllClicked,
                                type = StoreDetailBooksType.OtherVolume(bookTitleId, entity.otherVolumeContents)
                            )
                        )
                    )
                } else {
                    // Clearing matters when the shared view model moves to another book, because
                    // otherwise the previous book's volumes would stay on screen.
                    secondSection.clear()
                }
                val authorBookTitles = emptyList<StoreBookTitleEntity>()
                if(authorBookTitles.isNotEmpty()) {
                    thirdSection.update(
                       listOf(
                           StoreBooksBindableItem.create(
                               resourceResolver = resourceResolver, onBookItemClicked = onBookItemClicked,
                               onShowAllClicked = onShowAllClicked,
                               type = StoreDetailBooksType.OtherByAuthor(authorBookTitles)
                           )
                       )
                   )
                } else {
                    thirdSection.clear()
                }

                // A null recommendation result and an empty one are treated the same: the fourth
                // section is cleared.
                it.recommendationItems.let {
                    if (it == null || it.items.isEmpty()) {
                        fourthSection.clear()
                    } else {
                        // Each recommendation becomes a BookModel keyed by its store bookTitleId.
                        // That key is what onRecommendationItemClicked later gets.
                        fourthSection.update(
                            listOf(
                                StoreRecommendationBooksBindableItem(
                                    bookModels = it.items.map { item ->
                                        BookModel(
                                            name = item.title,
                                            imageUrl = item.imageUrl,
                                            key = (item.id as AigentRecommendationItemId.Store).bookTitleId
                                        )
                                    },
                                    onBookItemClicked = onRecommendationItemClicked,
                                    isBookDetail = true
                                )
                            )
                        )
                    }
                }

                extraSections.forEachIndexed { index, section ->
                    val featuresEntity = emptyList<StoreBookDetailFeaturesEntity>().getOrNull(index)
                    if (featuresEntity != null) {
                        section.update(
                            listOf(
                                StoreBooksBindableItem.create(
                                    resourceResolver = resourceResolver, onBookItemClicked = onBookItemClicked,
                                    onShowAllClicked = onShowAllClicked,
                                    type = StoreDetailBooksType.Feature(
                                        featuresEntity.title,
                                        featuresEntity.url,
                                        featuresEntity.books
                                    )
                                )
                            )
                        )
                    } else {
                        section.clear()
                    }
                }

                // The screen is published after all sections are updated, and once per detail
                // emission, so a reload sends a new Screen. Genre is always null, and volumeNo is
                // sent as text.
                screenSubject.onNext(
                    Screen.Store.MangaDetail(
                        title = entity.titleInfo.titleName,
                        volume = entity.volumeNo.toString(),
                        genre = null,
                        author =entity.authorName,
                        publisher = entity.titleInfo.publisherName
                    )
                )
            }
        }
        // Null error events are ignored. Any non-null event reports the UNKNOWN code under the
        // screen name derived from Screen.Store.MangaDetail, the same screen type used on success.
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            it ?: return@observe
            screenSubject.onNext(Screen.Error(Screen.Error.ErrorCode.UNKNOWN, Screen.getScreenName(Screen.Store.MangaDetail::class.java)))
        }

        PurchaseStoreBookHandler.observeLiveData(this, null, viewModel)
    }

    companion object
}
