/*
 * Opens the store's new-books screen and hosts its list fragment. Callers use the companion start,
 * which builds the intent from the StoreNewBooks destination. onCreate then attaches the injected
 * handler to the lifecycle and inflates the layout. It makes the toolbar's navigation button close
 * the activity, sets up the menu with the screen name and both trackers, and adds the list
 * fragment only when the container is empty.
 */
package com.lorvibex.presentation.store.newbooks

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.lorvibex.R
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
open class StoreNewBooksActivity : Hilt_StoreNewBooksActivity(), ToolbarMenuSetter {

    @Inject
    lateinit var appUnderMaintenanceBroadcastHandler: StoreBookDownloadErrorBroadcastHandler
    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker
    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(
                activity.createIntent(AppDestination.StoreNewBooks)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers added here receive this activity's later lifecycle events.
        lifecycle.addObserver(appUnderMaintenanceBroadcastHandler)
        setContentView(R.layout.store_new_books_activity)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener { finish() }
        toolbar.setupMenu(
            "StoreNewBooks",
            gtmScreenTracker,
            gtmEventTracker,
        )

        // After recreation the fragment manager restores the old fragment, so adding another here
        // would stack a second list in the container.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, StoreNewBooksFragment.newInstance())
                .commit()
        }
    }
}
