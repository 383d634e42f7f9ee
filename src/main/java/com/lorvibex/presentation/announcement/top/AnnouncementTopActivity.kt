/*
 * Hosts the announcement list. start launches it through the app's destination intent. onCreate
 * sets the layout and makes the toolbar's navigation icon finish the activity. It then places
 * AnnouncementTopFragment in the container.
 */
package com.lorvibex.presentation.announcement.top

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.lorvibex.R
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.supportorientation.SupportOrientation
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@SupportOrientation
open class AnnouncementTopActivity : Hilt_AnnouncementTopActivity() {
    companion object {
        fun start(
            activity: Activity,
        ) {
            activity.startActivity(activity.createIntent(AppDestination.AnnouncementTop))
        }
    }

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_announcement_top)

        findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener {
            finish()
        }

        // The fragment is added only on first creation; after recreation the restored fragment is
        // reused instead of duplicated.
        if (savedInstanceState == null) {
            addFragment(
                R.id.container,
                AnnouncementTopFragment.newInstance(),
            )
        }
    }
}
