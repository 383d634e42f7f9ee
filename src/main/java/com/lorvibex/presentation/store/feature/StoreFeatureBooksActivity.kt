/*
 * Shows the store feature books screen: the activity sets up the bound layout and toolbar, then
 * hosts a single fragment that shares its view model. Callers open it through start, which puts a
 * path name into the intent extra that pathName reads back. The injected broadcast handler
 * observes this activity's lifecycle. The toolbar navigation button finishes the activity, and the
 * menu is set up with both analytics trackers.
 */
package com.lorvibex.presentation.store.feature

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorvibex.R
import com.lorvibex.databinding.ActivityStoreFeatureBooksBinding
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.StoreBookDownloadErrorBroadcastHandler
import com.lorvibex.helper.createIntent
import com.lorvibex.presentation.store.common.ToolbarMenuSetter
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@SupportOrientation
open class StoreFeatureBooksActivity : Hilt_StoreFeatureBooksActivity(), ToolbarMenuSetter {
    /**
     * Built lazily with the injected factory and scoped to this activity, so the fragment gets
     * this same instance from the activity's store.
     */
    private val viewModel: StoreFeatureBooksViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appUnderMaintenanceBroadcastHandler: StoreBookDownloadErrorBroadcastHandler

    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker

    /**
     * Read once, on first access, and cached; it falls back to an empty string when the intent or
     * the extra is absent. LazyThreadSafetyMode.NONE adds no locking, so it should only be read
     * from the main thread.
     */
    val pathName: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(PATH_NAME) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so the handler receives this activity's later lifecycle events.
        lifecycle.addObserver(appUnderMaintenanceBroadcastHandler)

        val binding: ActivityStoreFeatureBooksBinding =
            setContentViewForDataBinding(R.layout.activity_store_feature_books)
        binding.setViewModel(viewModel)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        val toolbar = binding.toolbar
        // The screen label and both trackers go into the menu setup, so menu actions are tracked
        // under StoreFeatureBooks.
        toolbar.setupMenu(
            "StoreFeatureBooks",
            gtmScreenTracker,
            gtmEventTracker,
        )

        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        // After recreation the fragment manager restores the earlier fragment. Adding one only
        // when the container is empty keeps a second copy from stacking on top.
        if (fragment == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragment_container,
                    StoreFeatureBooksFragment.newInstance(),
                )
                .commit()
        }
    }

    companion object {
        private const val PATH_NAME = "PATH_NAME"

        fun start(
            activity: Activity,
            pathName: String,
        ) {
            val intent = activity.createIntent(AppDestination.StoreFeatureBooks)
            // The key matches the one pathName reads, so the value passes through unchanged.
            intent.putExtra(PATH_NAME, pathName)
            activity.startActivity(intent)
        }
    }
}
