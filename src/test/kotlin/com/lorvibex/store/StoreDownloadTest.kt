package com.lorvibex.store

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.bridevel.viewer.BrideVel.Companion.bookPageOf
import com.bridevel.viewer.BrideVel.Companion.tableOfContentsOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayout
import com.lorvibex.R
import com.lorvibex.presentation.bookshelf.BookshelfFragment
import com.lorvibex.presentation.bookshelf.BookshelfPageType
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.presentation.main.TopContents
import com.lorvibex.data.db.room.purchasedstorebook.PurchasedStoreBookDatabase
import com.lorvibex.data.utils.getPurchasedStoreBookFile
import com.lorvibex.data.work.DownloadSingleStoreBookWorker
import com.lorvibex.background.initWorkManager
import com.lorvibex.presentation.store.bookshelf.comics.ComicsActivity
import com.lorvibex.presentation.store.bookshelf.deletion.DeleteDataActivity
import com.lorvibex.presentation.store.bookshelf.deletion.DeleteDataFragment
import com.lorvibex.presentation.store.bookshelf.download.DownloadVolumesActivity
import com.lorvibex.presentation.store.bookshelf.download.DownloadVolumesFragment
import com.lorvibex.presentation.store.bookshelf.service.DownloadMultipleStoreBooksService
import com.lorvibex.presentation.store.bookshelf.top.StoreBookshelfTopFragment
import com.lorvibex.presentation.store.detail.StoreContentDetailActivity
import com.lorvibex.presentation.store.viewer.EpubActivity
import com.lorvibex.presentation.store.viewer.PreRendererActivity
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A bought store volume downloaded from the Bookshelf tab's page of its title (Android's download service played by
 * [SystemDownloads]) and opened in the EPUB viewer with its licence key.
 */
@RunWith(RobolectricTestRunner::class)
class StoreDownloadTest {
    private fun rows(screen: Activity): List<View> {
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        return (0 until (list.adapter?.itemCount ?: 0)).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** The user buys [volumes] (content id to price) of Quiet Garden with coins and opens the title's page on the Bookshelf tab. */
    private lateinit var main: MainActivity

    private fun titlePageAfterBuying(vararg volumes: Pair<String, String>): ComicsActivity {
        AppHost.start(AppHost.launchIntent(), until = MainActivity::class.java)
        AppHost.backend.addCoins(apiKey(), 800)
        main = startMain()
        for ((contentId, price) in volumes) lifecycleOf(buy(main, contentId, price)).pause().stop().destroy()
        main.findViewById<NavigationBarView>(R.id.bottom_navigation).selectedItemId = TopContents.BOOKSHELF.itemId
        AppHost.idle()
        val shelf = main.supportFragmentManager.fragments.filterIsInstance<BookshelfFragment>().single()
        shelf.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(BookshelfPageType.STORE_BOOKSHELF.ordinal)!!.select()
        AppHost.idle(40)
        val page = shelf.childFragmentManager.fragments.filterIsInstance<StoreBookshelfTopFragment>().single()
        page.requireView().findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppHost.idle()
        lifecycleOf(main).pause().stop()
        return follow(main, ComicsActivity::class.java).also { AppHost.idle(40) }
    }

    /** The title page's Download button opens its volumes to download; [tap] asks for some, and Android starts the download service. */
    private fun download(comics: ComicsActivity, count: Int, tap: (DownloadVolumesActivity) -> Unit) {
        comics.findViewById<View>(R.id.download_button).performClick()
        AppHost.idle()
        val volumes = follow(comics, DownloadVolumesActivity::class.java).also { AppHost.idle(10) }
        tap(volumes)
        AppHost.idle()
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        val started = generateSequence { app.nextStartedService }.first { it.component?.className == DownloadMultipleStoreBooksService::class.java.name }
        Robolectric.buildService(DownloadMultipleStoreBooksService::class.java, started).create().startCommand(0, 1)
        SystemDownloads.complete(count)
        // back to the title's page
        lifecycleOf(volumes).pause().stop().destroy()
        AppHost.idle(20)
    }

    private fun downloadedIcons(comics: ComicsActivity) = rows(comics).map { it.findViewById<View>(R.id.downloaded_icon).isShown }

    @Test
    fun aBoughtVolumeDownloadsAndOpensDecryptedInTheViewer() {
        val comics = titlePageAfterBuying("c102v1" to "300")
        // the page lists the volumes on the device: none yet
        assertEquals(0, rows(comics).size)
        download(comics, 1) { volumes -> rows(volumes).single().findViewById<View>(R.id.download_button).performClick() }
        assertEquals(listOf(true), downloadedIcons(comics))

        rows(comics).single().performClick()
        AppHost.idle()
        val viewer = follow(comics, EpubActivity::class.java).also { AppHost.idle(20) }
        // the volume is decrypted and opened in the background (longer on a busy machine)
        AppHost.idleUntil { viewer.brideVel.bookPageOf().getTotalPageCount() != 0 }
        // the book's one page and its table of contents, read from the EPUB decrypted with the volume's licence key
        assertEquals(1, viewer.brideVel.bookPageOf().getTotalPageCount())
        assertEquals(listOf("1"), viewer.brideVel.tableOfContentsOf().map { it.caption })
    }

    @Test
    fun aDownloadedVolumeIsReadStreamedFromItsPageWithItsLicenceKept() {
        val comics = titlePageAfterBuying("c102v1" to "300")
        download(comics, 1) { volumes -> rows(volumes).single().findViewById<View>(R.id.download_button).performClick() }
        // the volume's page offers a volume on the device to read: the streaming viewer opens it
        lifecycleOf(comics).pause().stop().destroy()
        lifecycleOf(main).start().resume()
        val detail = openLink(main, routerLink("URL_STORE_CONTENTS_BASE", "/c102v1"), StoreContentDetailActivity::class.java)
        tapText(detail, detail.getString(R.string.button_text_has_purchased))
        val viewer = follow(detail, PreRendererActivity::class.java).also { AppHost.idle(40) }
        assertEquals(View.GONE, viewer.progress.visibility)
        // the licence key fetched for the volume is kept on the device
        var key: String? = null
        Thread { key = PurchasedStoreBookDatabase.getInstance(viewer).bookVolumeDownloadInfoDao().findLicenseKey("c102v1") }.apply { start(); join() }
        assertTrue(!key.isNullOrEmpty())
    }

    @Test
    fun downloadingAllVolumesDownloadsEachBoughtVolume() {
        val comics = titlePageAfterBuying("c102v1" to "300", "c102v2" to "500")
        // the page pulled down brings the title's purchases from the backend: the second purchase's own record
        // replaced the title on the device, and with it (ON DELETE CASCADE) the first volume
        val refresh = comics.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        AppHost.idle(20)
        download(comics, 2) { volumes ->
            volumes.findViewById<View>(R.id.download_all_button).performClick()
            AppHost.idle()
            // the confirmation sheet's button
            val sheet = volumes.supportFragmentManager.fragments.filterIsInstance<DownloadVolumesFragment>().single().childFragmentManager
                .findFragmentByTag("DownloadConfirmationDialogFragment") as BottomSheetDialogFragment
            sheet.requireDialog().findViewById<View>(R.id.button_confirm).performClick()
        }
        assertEquals(listOf(true, true), downloadedIcons(comics))
    }

    @Test
    fun deletingADownloadedVolumeTakesItOffTheDevice() {
        val comics = titlePageAfterBuying("c102v1" to "300")
        download(comics, 1) { volumes -> rows(volumes).single().findViewById<View>(R.id.download_button).performClick() }
        comics.findViewById<View>(R.id.delete_data_button).performClick()
        AppHost.idle()
        val deletion = follow(comics, DeleteDataActivity::class.java).also { AppHost.idle(10) }
        rows(deletion).single().performClick()
        deletion.findViewById<View>(R.id.delete_button).performClick()
        AppHost.idle()
        val sheet = deletion.supportFragmentManager.fragments.filterIsInstance<DeleteDataFragment>().single().childFragmentManager
            .findFragmentByTag("DeleteDataConfirmationDialogFragment") as BottomSheetDialogFragment
        sheet.requireDialog().findViewById<View>(R.id.confirm_button).performClick()
        AppHost.idle(20)
        lifecycleOf(deletion).pause().stop().destroy()
        AppHost.idle(20)
        assertEquals(0, rows(comics).size)
        assertFalse(ApplicationProvider.getApplicationContext<android.app.Application>().getPurchasedStoreBookFile("c102v1").exists())
    }

    @Test
    fun theDownloadWorkerDownloadsABoughtVolume() {
        initWorkManager()
        AppHost.start(AppHost.launchIntent(), until = MainActivity::class.java)
        AppHost.backend.addCoins(apiKey(), 800)
        main = startMain()
        lifecycleOf(buy(main, "c102v1", "300")).pause().stop().destroy()
        // WorkManager runs the worker through the Application's WorkerFactory: the volume's download resource from the
        // backend, then Android's download service
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        DownloadSingleStoreBookWorker.start(app, "c102v1", "Quiet Garden")
        SystemDownloads.complete(1)
        AppHost.idleUntil { app.getPurchasedStoreBookFile("c102v1").exists() }
        assertTrue(app.getPurchasedStoreBookFile("c102v1").exists())
    }
}
