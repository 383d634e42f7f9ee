/*
 * Shows one announcement by hosting a web view fragment that loads that announcement's HTML page.
 * Callers go through start, which puts the id into the intent. onCreate reads the id back, makes
 * the toolbar's navigation icon close the screen, and adds the fragment only on first creation.
 */
package com.lorvibex.presentation.announcement.detail

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.lorvibex.R
import com.lorvibex.fragments.menu.MenuWebViewFragment
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.supportorientation.SupportOrientation
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
@SupportOrientation
open class AnnouncementDetailActivity : Hilt_AnnouncementDetailActivity() {

    companion object {
        fun start(
            activity: Activity,
            id: Int,
        ) {
            val intent =
                activity.createIntent(AppDestination.AnnouncementDetail).apply {
                    putExtra(ARG_ID, id)
                }
            activity.startActivity(intent)
        }

        /**
         * start and onCreate must share this key for the id to arrive.
         */
        private const val ARG_ID = "id"
    }

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_announcement_detail)

        findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener {
            finish()
        }

        // A missing extra yields 0, and the URL is still built with it.
        val id = intent.getIntExtra(ARG_ID, 0)
        // On recreation the restored fragment is kept, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(
                R.id.container,
                MenuWebViewFragment.newInstance(
                    url = String.format(
                        /* locale = */
                        Locale.US,
                        /* format = */
                        "https://static.comics.example/api/v1/announcements/%d.html",
                        /* ...args = */
                        id,
                    ),
                    shouldShowWebTitle = false,
                ),
            )
        }
    }
}
