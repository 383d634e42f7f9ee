package com.lorvibex.legacy

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R
import com.lorvibex.activity.BookActivity
import com.lorvibex.activity.FreetimeViewerActivity
import com.lorvibex.activity.TrialReadingActivity
import com.lorvibex.fragments.viewer.FreetimeViewerFragment
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.testing.AppHost
import com.lorvibex.viewer.ZbookImageViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowEnvironment

/** The trial shelf (My page's "purchased trial books") and the legacy free book it leads to, read in the zip viewer. */
@RunWith(RobolectricTestRunner::class)
class TrialShelfTest {
    /** The app started as Android starts it, then the shelf opened with the intent My page builds. */
    private fun openShelf(): Activity {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED) // a device with its storage mounted
        val main = AppHost.start(AppHost.launchIntent(), until = MainActivity::class.java)
        AppHost.backend.registerFreeBookPurchase("lighthouse", 2)
        val shelf = AppHost.start(main.createIntent(AppDestination.TrialReading), until = TrialReadingActivity::class.java)
        AppHost.idle()
        return shelf
    }

    /** The intent [activity] starts for [cls] (screens started before it, as Main's onboarding, are passed over). */
    private fun nextStarted(activity: Activity, cls: Class<out Activity>): Intent {
        repeat(40) {
            while (true) {
                val next = shadowOf(activity).nextStartedActivity ?: break
                if (next.component?.className == cls.name) return next
            }
            AppHost.idle()
        }
        error("${activity.javaClass.simpleName} did not start ${cls.simpleName}; it shows ${AppHost.texts(activity)}")
    }

    @Test
    fun shelfListsTheClosedTitlesWithBoughtVolumes() {
        val texts = AppHost.texts(openShelf())
        // closed titles: the lighthouse (volume 2 bought) is listed, the orchard (nothing bought) is not; the kite is still open
        assertTrue(texts.toString(), "Old Lighthouse" in texts)
        assertTrue(texts.toString(), "Winter Orchard" !in texts && "Paper Kite" !in texts)
    }

    /** The shelf's title, its bought volume opened from its grid as the grid's adapter opens it, and downloaded: the viewer's intent. */
    private fun downloadBoughtVolume(): Intent {
        val shelf = openShelf()
        val list = shelf.findViewById<ListView>(R.id.content_list_view)
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        AppHost.idle()
        // the title's grid holds the bought volume only; its cell opens the book as the grid's adapter opens it
        val grid = shelf.findViewById<RecyclerView>(R.id.list_recycler_view)
        assertEquals(2, grid.adapter!!.itemCount)
        assertEquals("Vol. 2", grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.book_cell_title).text)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val book = AppHost.start(nextStarted(shelf, BookActivity::class.java), until = BookActivity::class.java)
        assertTrue(AppHost.texts(book).toString(), "Old Lighthouse 2" in AppHost.texts(book))

        // download: signed URL from the backend, the zip of page images, then the viewer
        book.findViewById<ImageView>(R.id.img_download).performClick()
        return nextStarted(book, FreetimeViewerActivity::class.java)
    }

    @Test
    fun boughtVolumeDownloadsAndItsPagesTurn() {
        val viewer = AppHost.start(downloadBoughtVolume(), until = FreetimeViewerActivity::class.java)
        AppHost.idle()
        val pages = (viewer as FreetimeViewerActivity).supportFragmentManager.findFragmentByTag("Viewer") as FreetimeViewerFragment
        assertEquals(5, pages.viewerDataSource.totalCount())
        assertEquals(0, pages.currentIndex)
        assertNotNull((shownPage(pages).drawable as BitmapDrawable).bitmap)

        // a tap on the left of the page turns to the next one (pages run right to left)
        val page = shownPage(pages)
        fun touch(action: Int) = page.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, page.width * 0.1f, page.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN)
        touch(MotionEvent.ACTION_UP)
        AppHost.idle()
        assertEquals(1, pages.currentIndex)
        assertEquals("002.png", (pages.childFragmentManager.fragments.first { it.isResumed } as ZbookImageViewFragment).requireArguments().getString("ENTRY_NAME"))
        assertNotNull((shownPage(pages).drawable as BitmapDrawable).bitmap)

        // the page's view destroyed and built again (the fragment kept) shows its image again
        val shown = pages.childFragmentManager.fragments.first { it.isResumed }
        pages.childFragmentManager.beginTransaction().detach(shown).commitNow()
        pages.childFragmentManager.beginTransaction().attach(shown).commitNow()
        AppHost.idle()
        assertNotNull((shownPage(pages).drawable as BitmapDrawable?)?.bitmap)
    }

    @Test
    fun viewerWithoutReadableStorageSaysSoAndCloses() {
        val viewerIntent = downloadBoughtVolume()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED)
        val viewer = AppHost.start(viewerIntent, until = FreetimeViewerActivity::class.java)
        AppHost.idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("SDカード読み込みエラー", shadowOf(dialog).title)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.idle()
        assertTrue(viewer.isFinishing)
    }

    private fun shownPage(pages: FreetimeViewerFragment): ImageView =
        pages.childFragmentManager.fragments.first { it.isResumed }.requireView().findViewById(R.id.imageView)
}
