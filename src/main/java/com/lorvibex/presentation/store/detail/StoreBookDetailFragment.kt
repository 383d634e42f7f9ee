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
import com.lorvibex.presentation.store.common.StoreSectionBookBindableItem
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
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StoreBookDetailFragment : Hilt_StoreBookDetailFragment(),ObservableScreen {

    /**
     * Scoped to the activity, so the fragment and its activity share one StoreBookDetailViewModel.
     * The factory lambda runs on first access, after injection has set viewModelFactory.
     */
    private val viewModel by activityViewModels<StoreBookDetailViewModel> { viewModelFactory }

    /**
     * Holds the latest Screen for late subscribers. It has no initial value, so nothing is emitted
     * until a detail or an error arrives.
     */
    private val screenSubject: BehaviorSubject<Screen> = BehaviorSubject.create()
    override fun getScreenObservable(): Observable<Screen> = screenSubject

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker
    @Inject
    lateinit var gtmEventTracker: GtmEventTracker
    @Inject
    lateinit var resourceResolver: ResourceResolver
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily because resourceResolver is injected after the fragment is constructed. NONE is
     * used since the adapter is only touched from main-thread callbacks. Being a fragment field,
     * the same adapter is reattached to each new RecyclerView when the view is recreated.
     */
    private val adapterLazy: Lazy<StoreBookDetailAdapter> = lazy(LazyThreadSafetyMode.NONE) {
        StoreBookDetailAdapter(
            resourceResolver = resourceResolver,
            onShowAllClicked = {
                when (it) {
                    is StoreDetailBooksType.OtherVolume -> {
                        ActionEvent.ShowAllClick(ActionEvent.ShowAllTarget.STORE, "StoreBookDetail", "titleId" to it.bookTitleId).send()
                        gtmScreenTracker.trackModuleClick(Module.ShowAll)
                        StoreBookListActivity.start(requireContext(),it.bookTitleId)
                    }
                    is StoreDetailBooksType.OtherByAuthor -> {
                        // No action for books by the same author
                    }
                    is StoreDetailBooksType.Feature -> {
                        ActionEvent.ShowAllClick(ActionEvent.ShowAllTarget.STORE, "StoreBookDetail", "url" to it.url).send()
                        gtmScreenTracker.trackModuleClick(Module.SpecialFeatureShowAll)
                        // The feature screen gets FEATURE_ID from the last path component of the
                        // feature url.
                        requireActivity().startActivity(
                            requireActivity().createIntent(AppDestination.StoreFeatureBooks).putExtra("FEATURE_ID",Utility.getLastPathComponent(it.url))
                        )
                    }
                }
            },
            onBookItemClicked = { bookTitleId, type ->
                when (type) {
                    is StoreDetailBooksType.OtherVolume -> {
                        // Other-volume cells log the id under "mddcId" and open another detail.
                        // Author cells instead open the book list for that title.
                        ActionEvent.BookClick(ActionEvent.BookTarget.STORE, "StoreBookDetail", "mddcId" to bookTitleId).send()
                        gtmScreenTracker.trackModuleClick(Module.SameStoriesCell)
                        StoreBookDetailActivity.start(requireContext(),bookTitleId)
                    }
                    is StoreDetailBooksType.OtherByAuthor -> {
                        ActionEvent.BookClick(ActionEvent.BookTarget.STORE, "StoreBookDetail", "bookTitleId" to bookTitleId).send()
                        gtmScreenTracker.trackModuleClick(Module.SameArtistCell)
                        StoreBookListActivity.start(requireContext(), bookTitleId)
                    }
                    is StoreDetailBooksType.Feature -> {
                        ActionEvent.BookClick(ActionEvent.BookTarget.STORE, "StoreBookDetail", "bookTitleId" to bookTitleId).send()
                        gtmScreenTracker.trackModuleClick(Module.SpecialFeature)
                        StoreBookDetailActivity.start(requireContext(), bookTitleId)
                    }
                }
            },
            onRecommendationItemClicked = { bookTitleId: String ->
                viewModel.recommendationItemClicks.sendClick(
                    AigentRecommendationItemId.Store(bookTitleId)
                )
                ActionEvent.BookClick(
                    actionEventTarget = ActionEvent.BookTarget.STORE,
                    pageId = "StoreBookDetail",
                    other = *arrayOf("bookTitleId" to bookTitleId)
                ).send()
                gtmScreenTracker.trackModuleClick(Module.AigentRecommendationCell)
                StoreBookListActivity.start(requireContext(), bookTitleId)
            },
            onPurchaseClicked = {
                viewModel.reloadSignal.onNext(Unit)
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
         inflater.inflate(R.layout.fragment_store_book_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view is inflated without binding in onCreateView, so the binding is attached here,
        // and the view model is set for the layout's expressions.
        val binding = FragmentStoreBookDetailBinding.bind(view).apply {
            viewModel = this@StoreBookDetailFragment.viewModel
        }
        val adapter = adapterLazy.value
        binding.recyclerView.apply {
            this.adapter = adapter
            // The divider condition receives the fragment itself.
            addItemDecoration(DividerDecoration(requireContext(), StoreBookDetailDividerCondition(this@StoreBookDetailFragment)))
        }
        binding.storeFooter.setOnPurchaseCoinIconClicked {
            CoinPurchaseActivity.start(requireActivity())
        }
        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        // collectLatest cancels handling of an older state once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.footerState.collectLatest { footerState ->
                binding.storeFooter.setState(footerState)
            }
        }

        // A null detail is ignored, and the sections keep whatever they showed before.
        viewModel.detail.observe(viewLifecycleOwner) { it: StoreBookDetailViewData? ->
            it ?: return@observe
            with(adapter) {
                val entity = it.entity
                val status = it.status

                firstSection.u(
                    listOf(
                        StoreBookDetailBody(
                            model = StoreBookDetailBody.StoreBookDetailModel(
                                titleId = entity.mddcId,
                                fullTitle = entity.fullName,
                                artistName = entity.authorName,
                                mangaMagazineName = entity.magazineName,
                                explanation = entity.explanation,
                                imageUrl = entity.imageUrl,
                                isVisibleTextFree = entity.price == 0 && status is StoreBookStatus.Purchasable,
                                status = status
                            ),
                            onPurchaseClicked = onPurchaseClicked
                        )
                    )
                )
                // When there are no other volumes, n is called on the section instead of u with an
                // empty list.
                if(entity.books.isNotEmpty()) {
                    val bookTitleId = entity.bookTitleId
                    secondSection.u(
                        listOf(
                            StoreBooksBindableItem.create(
                                resourceResolver = resourceResolver, onBookItemClicked = onBookItemClicked,
                                onShowAllClicked = onShowAllClicked,
                                type = StoreDetailBooksType.OtherVolume(bookTitleId, entity.books)
                            )
                        )
                    )
                } else {
                    secondSection.n()
                }
                if(entity.authorBookTitles.isNotEmpty()) {
                    thirdSection.u(
                       listOf(
                           StoreBooksBindableItem.create(
                               resourceResolver = resourceResolver, onBookItemClicked = onBookItemClicked,
                               onShowAllClicked = onShowAllClicked,
                               type = StoreDetailBooksType.OtherByAuthor(entity.authorBookTitles)
                           )
                       )
                   )
                } else {
                    thirdSection.n()
                }

                // A missing or empty recommendation result both lead to n on the fourth section.
                it.recommendationItems.let {
                    if (it == null || it.items.isEmpty()) {
                        fourthSection.n()
                    } else {
                        fourthSection.u(
                            listOf(
                                StoreRecommendationBooksBindableItem(
                                    items = it.items.map { item ->
                                        StoreSectionBookBindableItem.BookModel(
                                            name = item.title,
                                            imageUrl = item.imageUrl,
                                            bookTitleId = (item.id as AigentRecommendationItemId.Store).bookTitleId
                                        )
                                    },
                                    listener = onRecommendationItemClicked,
                                    isShowSplitLine = true
                                )
                            )
                        )
                    }
                }

                // Extra sections are paired with features by position. With 3 extra sections and 2
                // features, sections 0 and 1 get features 0 and 1, and section 2 gets n. Any
                // features beyond the number of extra sections are not shown.
                extraSections.forEachIndexed { index, section ->
                    val featuresEntity = entity.features.getOrNull(index)
                    if (featuresEntity != null) {
                        section.u(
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
                        section.n()
                    }
                }

                // Emitted after all sections are set, once for every non-null detail. The volume
                // is sent as text.
                screenSubject.onNext(
                    Screen.Store.MangaDetail(
                        titleName = entity.titleName,
                        volume = entity.volume.toString(),
                        authorName =entity.authorName,
                        publisherName = entity.publisherName
                    )
                )
            }
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            it ?: return@observe
            // Any non-null error event is reported as an unknown error, named after the manga
            // detail screen.
            screenSubject.onNext(Screen.Error(Screen.Error.ErrorCode.UNKNOWN, Screen.screenNameOf(Screen.Store.MangaDetail::class.java)))
        }

        // Bound on every view creation, with this fragment and the shared view model.
        PurchaseStoreBookHandler.bind(fragment = this,viewModel)
    }

    companion object
}
