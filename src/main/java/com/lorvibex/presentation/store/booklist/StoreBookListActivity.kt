/*
 * Hosts the store book list screen for one title. The static start method puts the title id into
 * an intent extra. The activity reads that id lazily and builds the list view model through the
 * injected factory. onCreate binds the view model to the layout, wires the toolbar back button and
 * menu, and adds the list fragment. The fragment takes the same view model, because it is scoped
 * to this activity.
 */
package com.lorvibex.presentation.store.booklist

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.lorvibex.R
import com.lorvibex.databinding.ActivityStoreBookListBinding
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.StoreBookDownloadErrorBroadcastHandler
import com.lorvibex.helper.createIntent
import com.lorvibex.library.extension.activity
import com.lorvibex.presentation.store.common.ToolbarMenuSetter
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@SupportOrientation
@AndroidEntryPoint
open class StoreBookListActivity : Hilt_StoreBookListActivity(), ToolbarMenuSetter {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is scoped to this activity, so activityViewModels in StoreBookListFragment
     * returns this same instance.
     */
    private val viewModel by viewModels<StoreBookListViewModel> { viewModelFactory }

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker
    @Inject
    lateinit var gtmEventTracker: GtmEventTracker
    @Inject
    lateinit var appUnderMaintenanceBroadcastHandler: StoreBookDownloadErrorBroadcastHandler

    /**
     * The key must match the one written in start. A null intent or a missing extra yields an
     * empty string rather than null.
     */
    val bookTitleId: String by lazy(LazyThreadSafetyMode.NONE) { intent?.getStringExtra("BOOK_TITLE_ID").orEmpty() }

    companion object {
        @JvmStatic
        fun start(context: Context, bookTitleId: String) {
            // The !! throws if the given context cannot be resolved to an activity, so callers
            // must pass an activity-backed context.
            context.startActivity(
                context.activity!!.createIntent(AppDestination.StoreBookList)
                    .putExtra("BOOK_TITLE_ID", bookTitleId)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The handler is added as a lifecycle observer, so it receives this activity's lifecycle
        // events from creation onward.
        lifecycle.addObserver(appUnderMaintenanceBroadcastHandler)
        val binding: ActivityStoreBookListBinding = setContentViewForDataBinding(
            R.layout.activity_store_book_list
        )
        binding.viewModel = viewModel
        val toolbar = binding.toolbar
        // The navigation icon closes the screen instead of navigating up.
        toolbar.setNavigationOnClickListener {
            finish()
        }
        toolbar.setupMenu(
            screenName = "StoreBookList",
            gtmScreenTracker = gtmScreenTracker,
            gtmEventTracker = gtmEventTracker,
        )
        // After recreation the fragment manager restores the earlier fragment into the container.
        // This check stops a second list fragment from being stacked on top of it.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.commit {
                add(R.id.fragment_container, StoreBookListFragment())
            }
        }
    }
}
