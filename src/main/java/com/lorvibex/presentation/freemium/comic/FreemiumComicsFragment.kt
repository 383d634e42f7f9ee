/*
 * Shows the list of free comics for one revenue type, which comes from the fragment arguments.
 * That type drives the view model factory, the banner and which analytics event a tap sends. The
 * view model's state flow is collected for the view's lifetime and pushed into the binding and the
 * adapter. Swipe refresh, the connection retry button and the adapter's retry signal each dispatch
 * their own action back to the view model. Tapping a comic logs it, then opens its detail screen
 * by key.
 */
package com.lorvibex.presentation.freemium.comic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import com.lorvibex.R
import com.lorvibex.databinding.FragmentFreemiumComicsBinding
import com.lorvibex.presentation.common.item.ComicForListItem
import com.lorvibex.presentation.common.item.ComicForListUiModel
import com.lorvibex.presentation.freemium.adapter.BannerItem
import com.lorvibex.presentation.freemium.adapter.FreemiumComicsAdapter
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.MangaType
import com.lorvibex.utils.analytics.Module
import com.xwray.groupie.Item
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class FreemiumComicsFragment : Hilt_FreemiumComicsFragment() {

    @Inject
    lateinit var viewModelFactory: FreemiumComicsViewModel.Factory

    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker

    /**
     * Read from the arguments on first use, so the fragment must be created through newInstance;
     * with no arguments requireArguments throws.
     */
    private val revenueType by lazy(LazyThreadSafetyMode.NONE) { readRevenueType() }
    /**
     * Built through createFactory, so each view model is bound to this fragment's revenue type
     * from the moment it is created.
     */
    private val viewModel: FreemiumComicsViewModel by viewModels { createFactory() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_freemium_comics, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentFreemiumComicsBinding.bind(view)
        binding.viewModel = viewModel

        val adapter = FreemiumComicsAdapter().apply {
            setOnItemClickListener(::onComicItemClick)
        }
        binding.recyclerView.apply {
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            setHasFixedSize(true)
            this.adapter = adapter
        }
        // The banner is set once per view and does not depend on the state flow.
        adapter.updateBanner(listOf(BannerItem(revenueType)))

        binding.swipeRefreshLayout.setOnRefreshListener { refreshComics() }
        binding.connectionStateView.setOnRetryButtonClicked { fetchFreemiumComics() }

        adapter.retry.observe(viewLifecycleOwner, ::handleRetry)

        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // restarts with a fresh binding when the view is recreated.
        viewModel.state.onEach { state ->
            binding.state = state
            adapter.update(state.freemiumComics)
            adapter.loadMoreStatus = state.loadMoreStatus
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onComicItemClick(bindableItem: Item<*>, view: View) {
        // Only comic cells react to taps; other item kinds, such as the banner, are ignored.
        when (bindableItem) {
            is ComicForListItem -> {
                gtmScreenTracker.setModule(Module.Cell)
                sendEvent(bindableItem.uiModel)
                FreemiumComicDetailActivity.start(
                    context = requireContext(),
                    key = bindableItem.uiModel.key
                )
            }
        }
    }

    private fun refreshComics() {
        viewModel.dispatchAction(FreemiumComicsViewModel.Action.Refresh)
    }

    private fun fetchFreemiumComics() {
        viewModel.dispatchAction(FreemiumComicsViewModel.Action.FetchFreemiumComics)
    }

    /**
     * The ignored Unit parameter lets this function be passed as a method reference to the
     * LiveData observer.
     */
    private fun handleRetry(@Suppress("UNUSED_PARAMETER") unit: Unit) {
        viewModel.dispatchAction(FreemiumComicsViewModel.Action.Retry)
    }

    private fun readRevenueType(): FreemiumComicsRevenueType {
        return requireArguments()
            .getSerializable(REVENUE_TYPE) as FreemiumComicsRevenueType
    }

    private fun createFactory(): ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        return object : ViewModelProvider.Factory {
            /**
             * modelClass is ignored, and the injected factory's view model is cast to whatever
             * type was requested.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(revenueType) as T
            }
        }
    }

    /**
     * Both events carry the same fields; only the event type depends on the revenue type.
     * imageName keeps the last path segment, so an image path ending in covers/abc.png sends
     * abc.png. A missing publisher is sent as an empty string.
     */
    private fun sendEvent(model: ComicForListUiModel) {
        when (revenueType) {
            FreemiumComicsRevenueType.MEDAL -> {
                gtmEventTracker.send(
                    Event.UserInteraction.Home.FreeMangaList.CellTap(
                        mangaKey = model.key,
                        mangaTitle = model.title,
                        mangaType = MangaType.fromRevenueModelType(model.revenueModelType),
                        publisher = model.publisherName.orEmpty(),
                        cellPosition = model.cellPosition,
                        imageName = model.imageUrl.split('/').lastOrNull().orEmpty()
                    )
                )
            }

            FreemiumComicsRevenueType.TICKET -> {
                gtmEventTracker.send(
                    Event.UserInteraction.Home.WaitingFreeMangaList.CellTap(
                        mangaKey = model.key,
                        mangaTitle = model.title,
                        mangaType = MangaType.fromRevenueModelType(model.revenueModelType),
                        publisher = model.publisherName.orEmpty(),
                        cellPosition = model.cellPosition,
                        imageName = model.imageUrl.split('/').lastOrNull().orEmpty()
                    )
                )
            }
        }
    }

    companion object {
        private const val REVENUE_TYPE = "revenueType"

        /**
         * Stores the enum as a Serializable under REVENUE_TYPE, the key that readRevenueType reads
         * back.
         */
        fun newInstance(revenueType: FreemiumComicsRevenueType): FreemiumComicsFragment {
            return FreemiumComicsFragment().apply {
                arguments = bundleOf(REVENUE_TYPE to revenueType)
            }
        }
    }
}
