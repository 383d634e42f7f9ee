/*
 * Hosts FreeUntilCompletionFragment under a toolbar whose title is a fixed string resource and
 * whose navigation finishes the activity. It is launched without extras.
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
open class FreeUntilCompletionActivity : Hilt_FreeUntilCompletionActivity() {
    companion object {
        fun start(context: Context) {
            // getActivity()!! throws when the context does not resolve to an Activity.
            val activity = context.getActivity()!!
            context.startActivity(
                activity.createIntent(AppDestination.FreeUntilCompletion)
            )
        }
    }

    @Inject
    lateinit var resourceResolver: ResourceResolver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_toolbar_container)

        val title = getString(R.string.free_until_completion)

        findViewById<Toolbar>(R.id.toolbar).run {
            setTitle(title)
            setNavigationOnClickListener { finish() }
        }

        // The fragment is added only on first creation, since recreation restores it.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, FreeUntilCompletionFragment.newInstance())
        }
    }
}
