/*
 * Base fragment that shows a store book list backed by a subclass-supplied
 * BaseStoreBooksViewModel. The view model's bookItems and loadMoreStatus drive a
 * LoadMoreGroupAdapter, and the adapter's retry and item clicks go back to the view model and to
 * onListItemClicked. A successful result from a viewer activity either reopens the viewer through
 * PurchaseStoreBookHelper or starts PreRendererActivity. That activity's own result then comes
 * back to the same launcher. Because binding is assigned in onCreateView, it must run before
 * onViewCreated.
 */
package com.lorvibex.presentation.store.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorvibex.databinding.FragmentBaseStoreBooksBinding
import com.lorvibex.fragments.BaseFragment
import com.lorvibex.presentation.common.loadmore.adapter.LoadMoreGroupAdapter
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseActivity
import com.lorvibex.presentation.store.viewer.PreRendererActivity
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.xwray.groupie.Item
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class BaseStoreBooksFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Read in onCreateView, so subclasses must be able to supply it by then.
     */
    abstract val viewModel: BaseStoreBooksViewModel
    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker
    @Inject
    lateinit var purchaseStoreBookHelper: PurchaseStoreBookHelper

    internal lateinit var binding: FragmentBaseStoreBooksBinding

    /**
     * Created once per fragment instance, so it outlives view recreation and is attached again in
     * each onViewCreated.
     */
    private val adapter: LoadMoreGroupAdapter by lazy(LazyThreadSafetyMode.NONE) {
        LoadMoreGroupAdapter().apply {
            setOnItemClickListener { item, _ ->
                onListItemClicked(item)
            }
        }
    }
    /**
     * Registered in a field initializer, which runs at construction, before the fragment is
     * created, as AndroidX requires for result registration.
     */
    open val storeViewerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val contentId = data?.getStringExtra("contentId")
                // A missing result intent or extra falls back to false, and a missing name falls
                // back to an empty string.
                val isWebtoon = data?.getBooleanExtra("isWebtoon", false) ?: false
                val publishEndDate = data?.getStringExtra("publishEndDate")
                val contentName = data?.getStringExtra("contentName") ?: ""

                if (contentId != null) {
                    // A result that carries publishEndDate reopens the viewer with it. Otherwise
                    // only the contentId and the webtoon flag are used to pre-render.
                    if (publishEndDate != null) {
                        purchaseStoreBookHelper.openViewer(
                            true,
                            publishEndDate,
                            contentName,
                            contentId,
                            isWebtoon,
                        )
                    } else {
                        launchPreRendererActivity(contentId, isWebtoon)
                    }

                }
            }
        }

    private fun launchPreRendererActivity(volumeId: String, isWebtoon: Boolean) {
        val intent = PreRendererActivity.createIntent(
            requireActivity(),
            volumeId,
            isWebtoon
        )
        // Uses the same launcher, so an OK result from PreRendererActivity runs the handler above
        // again.
        storeViewerLauncher.launch(intent)
    }

    abstract fun onListItemClicked(item: Item<*>)

    /**
     * Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed and
     * do not stack up when the view is recreated. Null values are ignored.
     */
    private fun observeLiveData() {
        viewModel.bookItems.observe(viewLifecycleOwner) {
            if (it != null) {
                adapter.update(it)
            }
        }
        viewModel.loadMoreStatus.observe(viewLifecycleOwner) {
            if (it != null) {
                adapter.loadMoreStatus = it
            }
        }
        adapter.retry.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.retry()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentBaseStoreBooksBinding.inflate(inflater, container, false)
        // The layout reads the view model through data binding, so it is set before the root is
        // returned.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are registered before the adapter is attached. Any value already held by the
        // LiveData is delivered once the view lifecycle is started.
        observeLiveData()
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.scrollUpChild = binding.recyclerView

        binding.storeFooter.setOnPurchaseCoinIconClicked {
            CoinPurchaseActivity.start(requireActivity())
        }
        // Collection runs in the view's lifecycle scope and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.footerState.collectLatest {
                binding.storeFooter.setState(it)
            }
        }
    }
}
