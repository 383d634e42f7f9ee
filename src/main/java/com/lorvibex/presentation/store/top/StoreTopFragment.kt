/*
 * Shows the store top screen as one RecyclerView whose rows come from StoreViewModel state, and
 * turns taps on those rows into logging plus navigation. onViewCreated binds the layout, attaches
 * the shared adapter and two item decorations, wires pull-to-refresh and retry to GetStoreTopItem
 * actions, then collects viewModel.state for as long as the view lives, pushing each state into
 * the binding and the adapter. onResume also dispatches GetStoreTopItem(false), so the list is
 * requested again whenever the screen returns to the front. Each click callback handed to the
 * adapter first logs an ActionEvent or GTM event, then opens an activity or calls the host's
 * TransitionRouter.
 */
package com.lorvibex.presentation.store.top

import dagger.hilt.android.AndroidEntryPoint
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R
import com.lorvibex.databinding.FragmentStoreTopBinding
import com.lorvibex.domain.model.store.top.StoreTopBooksType
import com.lorvibex.helper.ResourceResolver
import com.lorvibex.listener.TransitionRouter
import com.lorvibex.presentation.store.booklist.StoreTitleDetailActivity
import com.lorvibex.presentation.store.common.ToolbarMenuSetter
import com.lorvibex.presentation.store.detail.StoreContentDetailActivity
import com.lorvibex.presentation.store.feature.StoreFeatureBooksActivity
import com.lorvibex.presentation.store.newbooks.StoreNewBooksActivity
import com.lorvibex.presentation.store.popular.StorePopularBooksActivity
import com.lorvibex.presentation.store.top.newvolume.NewVolume
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Module
import com.lorvibex.utils.applog.ActionEvent
import com.lorvibex.view.DividerDecoration
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StoreTopFragment : Hilt_StoreTopFragment(), ToolbarMenuSetter {

    companion object {
        fun newInstance() = StoreTopFragment()
    }

    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker

    @Inject
    lateinit var resourceResolver: ResourceResolver

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily with the injected factory, so the factory is only read on first access, in
     * onResume or onViewCreated.
     */
    private val viewModel by viewModels<StoreViewModel> {
        viewModelFactory
    }
    /**
     * Casts the host activity on first use and throws if it does not implement TransitionRouter.
     * NONE skips locking, which holds only while every caller is a UI callback, as these are.
     */
    private val router by lazy(LazyThreadSafetyMode.NONE) { activity as TransitionRouter }
    /**
     * Created once per fragment instance and kept across view re-creation. The handler references
     * must stay in the parameter order StoreTopAdapter declares.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        StoreTopAdapter(
            resourceResolver,
            ::onShowAllClick,
            ::onBookClick,
            ::onTitleClick,
            ::onRecommendationClick,
            ::onPickUpBannerClick,
            ::onHeaderPrBannerClick,
            ::onMiddlePrBannerClick,
            ::onNewVolumeMoreClick,
            ::onNewVolumeClick,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.fragment_store_top, container, false)

    override fun onReselectedTab() {
        // Does nothing when the view has not been created, because view is null then.
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.scrollToPosition(0)
    }

    override fun onResume() {
        super.onResume()

        // Passes false, while the swipe refresh passes true.
        viewModel.dispatchAction(StoreViewModel.Action.GetStoreTopItem(false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentStoreTopBinding.bind(view)
        binding.toolbar.setupMenu(
            "StoreTop",
            gtmScreenTracker,
            gtmEventTracker
        )
        // The same RecyclerView is found by id rather than through the binding.
        val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
        recyclerView.adapter = adapter
        // Gives new-volume rows side insets and spacing, and paints a light blue background behind
        // them.
        recyclerView.addItemDecoration(
            object : RecyclerView.ItemDecoration() {

                // The colour is resolved once, when the decoration is created.
                val paint = Paint().apply {
                    color = ContextCompat.getColor(requireContext(), R.color.light_blue_50)
                }
                // Reused for every child in onDraw to avoid allocating a Rect per draw.
                val bounds = Rect()

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val position = parent.getChildAdapterPosition(view)
                    // Rows being removed or not yet bound have no adapter position; their offsets
                    // stay zero.
                    if (position == RecyclerView.NO_POSITION) {
                        return
                    }
                    val res = parent.resources
                    with(parent.adapter ?: return) {
                        if (getItemViewType(position) == R.layout.item_store_new_volume) {
                            outRect.right = res.getDimensionPixelSize(R.dimen.margin_16_5)
                            outRect.left = outRect.right
                            // For a run of new-volume rows at positions 4, 5 and 6: row 4 gets top
                            // margin_8 and bottom 0, row 5 gets top margin_5 and bottom 0, row 6
                            // gets top margin_5 and bottom margin_8. Rows inside a run are
                            // therefore margin_5 apart, and the run has margin_8 above and below
                            // it.
                            outRect.top = if (position > 0 && getItemViewType(position - 1) == R.layout.item_store_new_volume) {
                                res.getDimensionPixelSize(R.dimen.margin_5)
                            } else {
                                res.getDimensionPixelSize(R.dimen.margin_8)
                            }
                            // The itemCount - 1 bound keeps the lookup of the next row inside the
                            // adapter range.
                            outRect.bottom = if (position < itemCount - 1 && getItemViewType(position + 1) == R.layout.item_store_new_volume) {
                                0
                            } else {
                                res.getDimensionPixelSize(R.dimen.margin_8)
                            }
                        }
                    }
                }

                // Runs before the children are drawn. For each new-volume row it fills that row's
                // bounds, including decoration offsets and margins, so the inset gaps show the
                // light blue colour.
                override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    parent.forEach {
                        val position = parent.getChildAdapterPosition(it)
                        if (position == RecyclerView.NO_POSITION) {
                            return@forEach
                        }
                        if (parent.adapter?.getItemViewType(position) == R.layout.item_store_new_volume) {
                            parent.layoutManager?.getDecoratedBoundsWithMargins(it, bounds)
                            c.drawRect(bounds, paint)
                        }
                    }
                }

                override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    super.onDrawOver(c, parent, state)
                }
            }
        )
        // DividerDecoration asks shouldShowSectionDivider for each position.
        recyclerView.addItemDecoration(
            DividerDecoration(requireContext()) { position -> shouldShowSectionDivider(position) }
        )
        binding.swipeRefreshLayout.scrollUpChild = recyclerView
        // Refresh sends true; the retry button below sends false, the same value onResume uses.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.dispatchAction(StoreViewModel.Action.GetStoreTopItem(true)) }
        binding.connectionStateView.setOnRetryButtonClicked { viewModel.dispatchAction(StoreViewModel.Action.GetStoreTopItem(false)) }

        // Tied to the view lifecycle, so collection stops when the view is destroyed. A re-created
        // view starts a new collection, which feeds the surviving adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect {
                binding.setState(it)
                // A null recommendationItems becomes an empty list.
                adapter.update(
                    it.booksList,
                    it.titlesList,
                    it.headerPrBanner,
                    it.middlePrBanner,
                    it.storeHomeBanners,
                    it.recommendationItems?.items ?: emptyList(),
                    it.newVolumes,
                )
            }
        }
    }

    /**
     * The rules apply in order. A media banner never gets a divider. Position 0 or below gets
     * none. Otherwise a row gets one when the previous row is a tab header or a new-books header,
     * or when the row itself is a new-books header directly after a new-volume row. Every other
     * case returns false.
     */
    private fun shouldShowSectionDivider(position: Int): Boolean {
        if (adapter.getItemViewType(position) == R.layout.item_store_media_banner) {
            return false
        }
        if (position <= 0) {
            return false
        }
        if (
            adapter.getItemViewType(position - 1) == R.layout.item_store_tab_header ||
            adapter.getItemViewType(position - 1) == R.layout.item_store_new_books_header ||
            (
                adapter.getItemViewType(position) == R.layout.item_store_new_books_header &&
                    adapter.getItemViewType(position - 1) == R.layout.item_store_new_volume
                )
        ) {
            return true
        }
        return false
    }

    private fun onHeaderPrBannerClick(prBanner: StorePrBanner) {
        sendStorePrBannerTapEvent(Event.StorePrBannerTap.Position.HEADER, prBanner)
        router.openUrl(prBanner.url)
    }

    private fun onMiddlePrBannerClick(prBanner: StorePrBanner) {
        sendStorePrBannerTapEvent(Event.StorePrBannerTap.Position.MIDDLE, prBanner)
        router.openUrl(prBanner.url)
    }

    private fun sendStorePrBannerTapEvent(position: Event.StorePrBannerTap.Position, prBanner: StorePrBanner) {
        // Uses the last path segment as the image name: "a/b/c.png" gives "c.png", a string with
        // no slash is kept whole, and a trailing slash gives an empty name.
        val fileName = prBanner.imageUrl.split("/").lastOrNull().orEmpty()
        val bannerTap =
            Event.StorePrBannerTap(
                trackingId = prBanner.trackingId,
                imageName = fileName,
                position = position,
                url = prBanner.url
            )
        gtmEventTracker.send(bannerTap)
    }

    /**
     * Each type logs ShowAllClick with its own target and then opens a list screen. Ranking passes
     * null genre and ranking type. Media and Original pass a fixed title and ranking type. Genre
     * passes its own name and rankingType. Feature opens the feature screen with its pathName.
     */
    private fun onShowAllClick(type: StoreTopBooksType) {
        when (type) {
            StoreTopBooksType.Ranking -> {
                ActionEvent.ShowAllClick(
                    target = ActionEvent.ShowAllTarget.STORE_RANKING,
                    screenName = "StoreTop",
                ).log()
                StorePopularBooksActivity.start(
                    requireContext(),
                    genreName = null,
                    rankingType = null,
                )
            }
            StoreTopBooksType.New -> {
                ActionEvent.ShowAllClick(
                    target = ActionEvent.ShowAllTarget.NEW,
                    screenName = "StoreTop",
                ).log()
                StoreNewBooksActivity.start(requireActivity())
            }
            StoreTopBooksType.Media -> {
                ActionEvent.ShowAllClick(
                    target = ActionEvent.ShowAllTarget.MEDIA,
                    screenName = "StoreTop",
                ).log()
                StorePopularBooksActivity.start(
                    requireContext(),
                    genreName = getString(R.string.store_title_media),
                    rankingType = "media",
                )
            }
            StoreTopBooksType.Original -> {
                ActionEvent.ShowAllClick(
                    target = ActionEvent.ShowAllTarget.ORIGINAL,
                    screenName = "StoreTop",
                ).log()
                StorePopularBooksActivity.start(
                    requireContext(),
                    genreName = getString(R.string.store_title_amazia_originals),
                    rankingType = "amazia",
                )
            }
            is StoreTopBooksType.Genre -> {
                ActionEvent.ShowAllClick(
                    target = ActionEvent.ShowAllTarget.GENRE,
                    screenName = "StoreTop",
                    params = mapOf("genre" to type.name),
                ).log()
                StorePopularBooksActivity.start(
                    requireContext(),
                    genreName = type.name,
                    rankingType = type.rankingType,
                )
            }
            is StoreTopBooksType.Feature -> {
                ActionEvent.ShowAllClick(
                    target = ActionEvent.ShowAllTarget.FEATURE,
                    screenName = "StoreTop",
                    params = mapOf("pathName" to type.pathName),
                ).log()
                StoreFeatureBooksActivity.start(requireActivity(), type.pathName)
            }
        }
    }

    /**
     * Called for title rows with an Int title id, while onBookClick below gets a String content
     * id, and each opens a different detail screen.
     */
    private fun onTitleClick(titleId: Int) {
        ActionEvent.BookClick(
            target = ActionEvent.BookTarget.STORE,
            screenName = "StoreTop",
            params = mapOf("titleId" to titleId)
        ).log()
        StoreTitleDetailActivity.start(requireContext(), titleId)
    }

    private fun onBookClick(contentId: String) {
        ActionEvent.BookClick(
            target = ActionEvent.BookTarget.STORE,
            screenName = "StoreTop",
            params = mapOf("contentId" to contentId)
        ).log()
        StoreContentDetailActivity.start(requireContext(), contentId)
    }

    /**
     * Logs the tap, has the view model send its recommendation-click event, and sets the screen
     * tracker module, all before the URL is opened through the router.
     */
    private fun onRecommendationClick(url: String) {
        ActionEvent.BookClick(
            target = ActionEvent.BookTarget.STORE_RECOMMENDATION,
            screenName = "StoreTop",
            params = mapOf("url" to url)
        ).log()
        viewModel.dispatchAction(StoreViewModel.Action.SendRecommendationItemClickedEvent(url))
        gtmScreenTracker.setModule(Module.AigentRecommendationCell)
        router.openUrl(url)
    }

    /**
     * Navigates through the router only, with no event logged.
     */
    private fun onNewVolumeMoreClick() {
        router.storeNewVolume()
    }

    /**
     * Sends the whole NewVolume in the GTM event, then opens content detail through the router
     * rather than starting the activity directly as onBookClick does.
     */
    private fun onNewVolumeClick(newVolume: NewVolume) {
        gtmEventTracker.send(Event.StoreNewReleaseCellTap(newVolume))
        router.storeContentDetail(newVolume.contentId)
    }

    /**
     * Logs a PICK_UP banner click carrying the destination, then opens it through the router.
     */
    private fun onPickUpBannerClick(destinationUrl: String) {
        ActionEvent.BannerClick(
            type = ActionEvent.BannerType.PICK_UP,
            screenName = "StoreTop",
            params = mapOf("url" to destinationUrl)
        ).log()
        router.openUrl(destinationUrl)
    }
}
