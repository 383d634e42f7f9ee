/*
 * Hosts the original advance search screen. start() builds an intent for the OriginalAdvance
 * destination from the context's activity. onCreate inflates the layout, titles the toolbar, makes
 * the navigation button finish the activity, and adds the fragment on first creation only.
 */
package com.lorvibex.presentation.free.search

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.lorvibex.R
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.helper.ResourceResolver
import com.lorvibex.library.extension.getActivity
import com.lorvibex.supportorientation.SupportOrientation
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

@SupportOrientation
@AndroidEntryPoint
open class OriginalAdvanceActivity : Hilt_OriginalAdvanceActivity() {

    @Inject
    lateinit var resourceResolver: ResourceResolver

    companion object {

        fun start(context: Context) {
            // getActivity() is force-unwrapped, so this throws if the context does not resolve to
            // an activity.
            context.startActivity(
                context.getActivity()!!.createIntent(AppDestination.OriginalAdvance)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_original_advance)
        val title = getString(R.string.label_original_advance)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = title
        toolbar.setNavigationOnClickListener { finish() }

        // After recreation savedInstanceState is non-null and the restored fragment is kept, so no
        // duplicate is added.
        savedInstanceState ?: addFragment(
            R.id.content,
            OriginalAdvanceFragment.newInstance()
        )
    }
}
