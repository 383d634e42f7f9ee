/*
 * Shows items for one tag under a toolbar whose back navigation finishes the activity. It is
 * launched with a tag name and an optional title. On first creation it adds a FreeTagListFragment
 * built from that tag name.
 */
package com.lorvibex.presentation.free.search

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.lorvibex.R
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.ResourceResolver
import com.lorvibex.helper.createIntent
import com.lorvibex.library.extension.getActivity
import com.lorvibex.supportorientation.SupportOrientation
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

@SupportOrientation
@AndroidEntryPoint
open class FreeTagListActivity : Hilt_FreeTagListActivity() {
    companion object {
        private const val TAG_NAME = "tagName"
        private const val TITLE = "title"

        /**
         * getActivity()!! throws when the context does not resolve to an Activity. The toolbar
         * title then comes from the tag-name string resource.
         */
        fun start(context: Context, tagName: String) {
            val activity = context.getActivity()!!
            context.startActivity(
                activity.createIntent(AppDestination.FreeTagList)
                    .putExtra(TAG_NAME, tagName)
            )
        }

        /**
         * This overload passes an explicit title, and onCreate uses that title instead of the
         * formatted resource string.
         */
        fun start(context: Context, tagName: String, title: String) {
            val activity = context.getActivity()!!
            context.startActivity(
                activity.createIntent(AppDestination.FreeTagList)
                    .putExtra(TAG_NAME, tagName)
                    .putExtra(TITLE, title)
            )
        }
    }

    @Inject
    lateinit var resourceResolver: ResourceResolver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_toolbar_container)

        // If there is no TITLE extra, the tag name is formatted into a string resource, and a
        // missing TAG_NAME is formatted as "".
        val title = intent.getStringExtra(TITLE)
            ?: resourceResolver.getString(R.string.identifiable_about_tags, intent.getStringExtra(TAG_NAME) ?: "")

        findViewById<Toolbar>(R.id.toolbar).run {
            setTitle(title)
            setNavigationOnClickListener { finish() }
        }

        // The fragment is added only on first creation, because a recreated activity gets its
        // fragment back from the fragment manager.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, FreeTagListFragment.newInstance(intent.getStringExtra(TAG_NAME) ?: ""))
        }
    }
}
