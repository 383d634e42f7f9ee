/*
 * Shows the free comics for one tag in a paged list and sends analytics when the user opens one.
 * Subclasses supply the tag name and search type. The view model is built from the tag name, and
 * its state flow drives both the data binding and the list adapter. Retry, refresh and load-more
 * retry are turned into view model actions. A tap on a comic sends a tracking event, writes an
 * action log entry, then opens the detail screen.
 */
package com.lorvibex.presentation.free.search

import io.reactivex.rxjava3.subjects.PublishSubject
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import com.lorvibex.R
import com.lorvibex.databinding.FragmentFreeTagListBinding
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.presentation.common.item.ComicForListItem
import com.lorvibex.presentation.common.loadmore.adapter.LoadMoreGroupAdapter
import com.lorvibex.presentation.free.list.FreeTagListViewModel
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.MangaType
import com.lorvibex.utils.analytics.ObservableScreen
import com.lorvibex.utils.analytics.Screen
import com.lorvibex.utils.analytics.TagSearchType
import com.lorvibex.utils.applog.ActionEvent
import com.xwray.groupie.Item
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import io.reactivex.rxjava3.core.Observable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseFreeTagListFragment : Hilt_BaseFreeTagListFragment(), ObservableScreen {

    abstract val tagName: String
    abstract val tagSearchType: TagSearchType

    @Inject
    lateinit var viewModelFactory: FreeTagListViewModel.Factory

    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    /**
     * PublishSubject does not replay, so only observers subscribed before onCreate receive the
     * screen emitted there.
     */
    private val _screen: PublishSubject<Screen> = PublishSubject.create()
    override val screen: Observable<Screen> = _screen

    /**
     * The factory reads tagName on first access of viewModel, so subclasses must have tagName
     * ready by then.
     */
    private val viewModel: FreeTagListViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(tagName) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Emitted once per fragment creation, so a new view alone does not report the screen
        // again.
        _screen.onNext(Screen.Free.Search.TagSearchResult(tagName))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_free_tag_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentFreeTagListBinding.bind(view)
        binding.viewModel = viewModel

        val freemiumComicAdapter = LoadMoreGroupAdapter().apply {
            setOnItemClickListener(::onItemClick)
        }

        binding.recyclerView.apply {
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            setHasFixedSize(true)
            adapter = freemiumComicAdapter
        }
        binding.connectionStateView.setOnRetryButtonClicked {
            viewModel.dispatchAction(FreeTagListViewModel.Action.FetchFreemiumComics)
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.dispatchAction(FreeTagListViewModel.Action.Refresh)
        }
        // Fires when the adapter's load-more footer asks to retry, as opposed to the full-screen
        // retry above.
        freemiumComicAdapter.retry.observe(viewLifecycleOwner) {
            viewModel.dispatchAction(FreeTagListViewModel.Action.Retry)
        }

        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // restarts with a fresh binding in the next onViewCreated.
        viewModel.state
            .onEach { state ->
                binding.state = state
                freemiumComicAdapter.update(state.freemiumComics)
                freemiumComicAdapter.loadMoreStatus = state.loadMoreStatus
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Taps on any item other than ComicForListItem, such as the load-more footer, are ignored.
     */
    private fun onItemClick(bindableItem: Item<*>, view: View) {
        when (bindableItem) {
            is ComicForListItem -> {
                val uiModel = bindableItem.uiModel
                gtmEventTracker.send(
                    Event.UserInteraction.Search.TagResultCellTap(
                        uiModel.key,
                        uiModel.title,
                        uiModel.publisherName.orEmpty(),
                        MangaType.fromRevenueModelType(uiModel.revenueModelType),
                        // last path segment of the image URL
                        uiModel.imageUrl.split('/').lastOrNull().orEmpty(),
                        uiModel.cellPosition,
                        tagName,
                        tagSearchType,
                    )
                )

                // The when is used as an expression to call log on its result, so it must cover
                // null and every RevenueModelType value. Adding a value to the enum needs a new
                // branch. Only a null model maps to CLOSED.
                when (uiModel.revenueModelType) {
                    null -> ActionEvent.BookClick(
                        ActionEvent.BookTarget.CLOSED,
                        "FreeTag",
                        mapOf("url" to uiModel.url)
                    )
                    RevenueModelType.MEDAL -> ActionEvent.BookClick(
                        ActionEvent.BookTarget.FREE_MEDAL,
                        "FreeTag",
                        mapOf("url" to uiModel.url)
                    )
                    RevenueModelType.TICKET -> ActionEvent.BookClick(
                        ActionEvent.BookTarget.TICKET,
                        "FreeTag",
                        mapOf("url" to uiModel.url)
                    )
                    RevenueModelType.SELL -> ActionEvent.BookClick(
                        ActionEvent.BookTarget.SELL,
                        "FreeTag",
                        mapOf("url" to uiModel.url)
                    )
                }.log()

                // Runs after both events have been sent, so the logging happens before the detail
                // screen opens.
                FreemiumComicDetailActivity.start(requireContext(), uiModel.key)
            }
        }
    }
}
