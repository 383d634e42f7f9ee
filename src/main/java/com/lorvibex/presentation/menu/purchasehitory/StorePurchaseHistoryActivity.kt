/*
 * Displays the user's purchased store book volumes as a paged list. onCreate binds the layout and
 * hands it the view model. It then collects the view model's state while the activity is started,
 * sending each paged list to the adapter and binding the rest of the state to the layout. The
 * companion start method opens this screen from another activity.
 */
package com.lorvibex.presentation.menu.purchasehitory

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import com.lorvibex.R
import com.lorvibex.databinding.ActivityStorePurchaseHistoryBinding
import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookVolume
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.supportorientation.SupportOrientation
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import androidx.paging.PagedList
import dagger.hilt.android.AndroidEntryPoint

@SupportOrientation
@AndroidEntryPoint
open class StorePurchaseHistoryActivity : Hilt_StorePurchaseHistoryActivity() {

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(
                activity.createIntent(AppDestination.StorePurchaseHistory)
            )
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val adapter = StorePurchaseHistoryAdapter()

    /**
     * The factory lambda runs on the first read of viewModel, which happens only after
     * super.onCreate, so the injected viewModelFactory is already set by then.
     */
    private val viewModel by viewModels<StorePurchaseHistoryViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityStorePurchaseHistoryBinding = setContentViewForDataBinding(
            R.layout.activity_store_purchase_history
        )
        binding.viewModel = viewModel
        // The toolbar's navigation button closes this screen with finish instead of opening
        // another one.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.recyclerView.adapter = adapter
        // Draws a divider between rows of the vertical list.
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and begins again each
            // time it returns to STARTED, so the adapter and binding are only updated while the
            // screen is visible.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only a list of type PagedList is submitted. Any other list, including the default
                // empty list, leaves the adapter's current contents unchanged.
                viewModel.state.collect { state ->
                    (state.purchasedStoreBookVolumes as? PagedList<PurchasedStoreBookVolume>)?.let(adapter::submitList)

                    // Keep the previous state bound while the paged list is being refreshed
                    if (!state.adapterIsRefreshing) {
                        binding.state = state
                    }
                }
            }
        }
    }
}
