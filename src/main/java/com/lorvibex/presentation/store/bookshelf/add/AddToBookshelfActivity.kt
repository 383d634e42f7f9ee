/*
 * Hosts the add-to-bookshelf layout. The start method builds its intent through createIntent with
 * AppDestination.AddToBookshelf, and onCreate inflates the layout and sets up the toolbar.
 */
package com.lorvibex.presentation.store.bookshelf.add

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
open class AddToBookshelfActivity : Hilt_AddToBookshelfActivity() {

    companion object {

        fun start(
            activity: Activity,
        ) {
            activity.startActivity(
                activity.createIntent(AppDestination.AddToBookshelf),
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_to_bookshelf)
        // The toolbar's navigation icon just finishes this screen, which returns the user to
        // whatever screen started it.
        findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            finish()
        }
    }
}
