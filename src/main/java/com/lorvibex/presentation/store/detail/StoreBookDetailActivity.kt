/*
 * Runs the store book-detail screen. start() opens the StoreBookDetail destination and passes a
 * book title id as an intent extra. onCreate binds the data-binding layout to the view model, sets
 * up the toolbar menu, registers a broadcast handler that follows the lifecycle, and then adds the
 * detail fragment. onResume restarts point syncing every time the screen comes to the foreground.
 * The view model is first read after super.onCreate has run, so the injected factory is already
 * set.
 */
package com.lorvibex.presentation.store.detail

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorvibex.R
import com.lorvibex.databinding.ActivityStoreBookDetailBinding
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.StoreBookDownloadErrorBroadcastHandler
import com.lorvibex.helper.createIntent
import com.lorvibex.library.extension.findActivity
import com.lorvibex.presentation.store.common.ToolbarMenuSetter
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@SupportOrientation
open class StoreBookDetailActivity : Hilt_StoreBookDetailActivity(), ToolbarMenuSetter {

    companion object {

        @JvmStatic
        fun start(context: Context, bookTitleId: String) {
            context.startActivity(
                context.findActivity()!!.createIntent(
                    appDestination = AppDestination.StoreBookDetail,
                ).putExtra(
                    BOOK_TITLE_ID_KEY,
                    bookTitleId,
                ),
            )
        }

        private const val BOOK_TITLE_ID_KEY = "BOOK_TITLE_ID"
    }

    /**
     * Falls back to an empty string when the extra is missing. The NONE lazy mode means this value
     * should only be read from the main thread.
     */
    val mddcId: String by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra(BOOK_TITLE_ID_KEY) ?: ""
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appUnderMaintenanceBroadcastHandler: StoreBookDownloadErrorBroadcastHandler

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker

    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    private val viewModel: StoreBookDetailViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered as a lifecycle observer so the handler starts and stops with this activity,
        // with no manual unregister.
        lifecycle.addObserver(appUnderMaintenanceBroadcastHandler)

        val binding = setContentViewForDataBinding<ActivityStoreBookDetailBinding>(
            R.layout.activity_store_book_detail,
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.toolbar.apply {
            setNavigationOnClickListener {
                onBackPressed()
            }
            setupMenu(
                screenName = "StoreBookDetail",
                gtmScreenTracker = gtmScreenTracker,
                gtmEventTracker = gtmEventTracker,
            )
        }

        supportFragmentManager.run {
            // After a configuration change the fragment manager restores the existing fragment, so
            // this check stops a second copy from being added.
            if (findFragmentById(R.id.fragment_container) == null) {
                beginTransaction()
                    .add(R.id.fragment_container, StoreBookDetailFragment())
                    .commit()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Placed in onResume rather than onCreate so syncing restarts each time the user returns
        // to the screen, not only on first launch.
        viewModel.pointSyncService.startSync()
    }
}
