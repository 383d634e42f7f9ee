/*
 * Shows the title-download screen, whose toolbar navigation button closes it, and attaches the
 * injected download-error broadcast handler as a lifecycle observer so the handler follows this
 * activity's lifecycle. Callers open the screen through start, which builds the intent from
 * AppDestination.DownloadByTitle.
 */
package com.lorvibex.presentation.store.bookshelf.download

import dagger.hilt.android.AndroidEntryPoint
import android.app.Activity
import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.lorvibex.R
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.helper.StoreBookDownloadErrorBroadcastHandler
import com.lorvibex.supportorientation.SupportOrientation

import javax.inject.Inject

@SupportOrientation
@AndroidEntryPoint
open class DownloadByTitleActivity : Hilt_DownloadByTitleActivity() {

    @Inject
    lateinit var broadcastHandler: StoreBookDownloadErrorBroadcastHandler

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_bookshelf_download_by_title)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        // The Hilt-generated base class fills broadcastHandler during super.onCreate, so this
        // registration must stay after that call.
        lifecycle.addObserver(broadcastHandler)
    }

    companion object {
        fun start(activity: Activity) {
            val intent = activity.createIntent(AppDestination.DownloadByTitle)
            activity.startActivity(intent)
        }
    }
}
