/*
 * Shows a store screen for buying the comics of one book title, identified by the id and name
 * stored in the fragment's arguments. The view model comes from an injected factory that takes the
 * title id, so the arguments must be set before the view model is first used. Once the view
 * exists, two coroutines tied to the view lifecycle collect the list state and the footer state
 * and render them through the binding and the adapter. Retry and coin-icon clicks go back out as a
 * fetch action and a coin purchase launch, and the shared purchase handler is given the view
 * model.
 */
package com.lorvibex.presentation.store.bookshelf.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorvibex.R
import com.lorvibex.databinding.FragmentPurchaseComicsBinding
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseActivity
import com.lorvibex.presentation.store.common.PurchaseStoreBookHandler
import com.lorvibex.presentation.store.common.PurchaseStoreBookHelper
import com.lorvibex.utils.analytics.ObservableScreen
import com.lorvibex.utils.analytics.Screen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PurchaseComicsFragment : Hilt_PurchaseComicsFragment(), ObservableScreen {

    private val viewModel: PurchaseComicsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * The factory ignores modelClass and always builds PurchaseComicsViewModel, so the
             * cast to T is unchecked.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(bookTitleId = bookTitleId) as T
            }
        }
    }
    @Inject
    lateinit var viewModelFactory: PurchaseComicsViewModel.Factory
    @Inject
    lateinit var purchaseStoreBookHelper: PurchaseStoreBookHelper

    /**
     * Read lazily because arguments only exist after construction; requireArguments throws if none
     * were set, and NONE skips synchronization.
     */
    private val bookTitleId by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getInt(BOOK_TITLE_ID)
    }
    private val bookTitleName by lazy(LazyThreadSafetyMode.NONE) {
        // The !! throws if the name key is absent, so the fragment must be built with newInstance.
        requireArguments().getString(BOOK_TITLE_NAME)!!
    }

    /**
     * Each read builds a new one-item Observable from the current arguments.
     */
    override val screen: Observable<Screen>
        get() = Observable.just(Screen.Bookshelf.Store.Purchase(
            bookTitleId = bookTitleId.toString(),
            bookTitleName = bookTitleName
        ))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_purchase_comics, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the coin purchase activity.
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentPurchaseComicsBinding.bind(view)
        binding.connectionStateView.setOnRetryButtonClicked {
            viewModel.dispatchAction(PurchaseComicsViewModel.Action.Fetch)
        }

        // setup recyclerview
        val adapter = PurchaseComicAdapter(viewModel)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        // state
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an older state's rendering when a newer one arrives, and
            // collection ends with the view lifecycle, so the binding is never touched after the
            // view is destroyed.
            viewModel.state.collectLatest { state ->
                binding.setState(state)
                adapter.submitList(state.uiModels)
            }
        }

        binding.storeFooter.setOnPurchaseCoinIconClicked {
            CoinPurchaseActivity.start(requireActivity())
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.footerState.collectLatest { footerState ->
                binding.storeFooter.setState(footerState)
            }
        }

        PurchaseStoreBookHandler.observeLiveData(
            fragment = this,
            callback = null,
            helpable = viewModel
        )
    }

    companion object {
        private const val BOOK_TITLE_ID = "book_title_id"
        private const val BOOK_TITLE_NAME = "book_title_name"

        /**
         * Sets both argument keys that the lazy readers require.
         */
        fun newInstance(
            bookTitleId: Int,
            bookTitleName: String
        ): PurchaseComicsFragment {
            val fragment = PurchaseComicsFragment()
            fragment.arguments = bundleOf(
                BOOK_TITLE_ID to bookTitleId,
                BOOK_TITLE_NAME to bookTitleName,
            )
            return fragment
        }
    }
}
