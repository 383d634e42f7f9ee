package com.lorvibex.menu

import android.view.View
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationBarView
import androidx.test.core.app.ApplicationProvider
import com.lorvibex.R
import com.lorvibex.data.db.room.AppDatabase
import com.lorvibex.freemium.Freemium
import com.lorvibex.presentation.bookshelf.BookshelfFragment
import com.lorvibex.presentation.bookshelf.BookshelfPageType
import com.lorvibex.presentation.bookshelf.userbooks.FavoriteFreeBooksFragment
import com.lorvibex.presentation.bookshelf.userbooks.ReadingHistoryFreeBooksFragment
import com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.PurchaseHistoryFreeBooksFragment
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.presentation.main.TopContents
import com.lorvibex.presentation.menu.login.LoginActivity
import com.lorvibex.store.lifecycleOf
import com.lorvibex.testing.AppHost
import org.junit.After
import kotlinx.coroutines.runBlocking
import java.util.Date
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Bookshelf tab's lists of free titles, selected in Main's bottom navigation as the user does. */
@RunWith(RobolectricTestRunner::class)
class BookshelfTest {
    private fun bookshelf(main: MainActivity): BookshelfFragment {
        main.findViewById<NavigationBarView>(R.id.bottom_navigation).selectedItemId = TopContents.BOOKSHELF.itemId
        AppHost.idle()
        return main.supportFragmentManager.fragments.filterIsInstance<BookshelfFragment>().single()
    }

    /** The member of the backend's data logs in here (they read "Blue Harbor" and bought "Night Ledger" #2 elsewhere). */
    private fun loginAsMember() {
        val main = MyPageHost.open()
        val login = MyPageHost.follow(LoginActivity.createIntent(main), LoginActivity::class.java)
        login.findViewById<View>(R.id.acceptButton).performClick()
        AppHost.idle()
        login.findViewById<EditText>(R.id.login_edit_mail).setText("member@example.com")
        login.findViewById<EditText>(R.id.login_edit_password).setText("harbor-light")
        login.findViewById<View>(R.id.login_button).performClick()
        AppHost.idle()
    }

    @Test
    fun readingHistoryShowsWhatTheMemberReadOnAnotherDevice() {
        // logging in brings the history over
        loginAsMember()
        val shelf = bookshelf(MyPageHost.open())
        AppHost.idle()
        val history = shelf.childFragmentManager.fragments.filterIsInstance<ReadingHistoryFreeBooksFragment>().single()
        val texts = AppHost.texts(history.requireView())
        // its cell's title (after the title's new/updated icons)
        assertTrue(texts.toString(), texts.any { it.trim() == "Blue Harbor" })
    }

    @Test
    fun purchaseHistoryShowsWhatTheMemberBoughtOnAnotherDevice() {
        loginAsMember()
        val main = MyPageHost.open()
        val shelf = bookshelf(main)
        shelf.requireView().findViewById<ViewPager>(R.id.view_pager).currentItem = BookshelfPageType.PURCHASE_HISTORY.ordinal
        Freemium.settle(main)
        val history = shelf.childFragmentManager.fragments.filterIsInstance<PurchaseHistoryFreeBooksFragment>().single()
        val texts = AppHost.texts(history.requireView())
        assertTrue(texts.toString(), texts.contains("Night Ledger"))
        // the search bar asks the backend for the bought titles with the keyword: none for a title not bought
        fun search(keyword: String): List<String> {
            val field = Freemium.nodesOf(history.requireView()).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(keyword))
            Freemium.settle(main)
            return AppHost.texts(history.requireView())
        }
        assertFalse(search("Harbor").contains("Night Ledger"))
        assertTrue(search("ledger").contains("Night Ledger"))
    }

    private var openedMain: MainActivity? = null

    /**
     * The favourites page's neighbour in the tab's pager, the purchase history, is started but not resumed, so its
     * loading animation runs for ever: Main is destroyed after the test, so that it does not go on in the next test.
     * The app's database tables are emptied, so that the favourite does not show in the next test.
     */
    @After
    fun closeMain() {
        openedMain?.let { lifecycleOf(it).pause().stop().destroy() }
        Thread { AppDatabase.getInstance(ApplicationProvider.getApplicationContext()).clearAllTables() }.apply { start(); join() }
    }

    @Test
    fun favouritesShowATitleFavouritedOnItsPage() {
        val detail = Freemium.openLink(AppHost.routerLink("URL_FREEMIUM_BOOK_TITLES") + "/tower", FreemiumComicDetailActivity::class.java)
        Freemium.settle(detail)
        // the title page's top bar: back, favourite, share, search; then back (the page closes)
        Freemium.tapButton(detail, "TopAppBar", 1)
        lifecycleOf(detail).pause().stop().destroy()
        val main = MyPageHost.open().also { openedMain = it }
        val shelf = bookshelf(main)
        shelf.requireView().findViewById<ViewPager>(R.id.view_pager).currentItem = BookshelfPageType.FAVORITE.ordinal
        Freemium.settle(main)
        val favourites = shelf.childFragmentManager.fragments.filterIsInstance<FavoriteFreeBooksFragment>().single()
        // its cell's title (after the title's new/updated icons)
        val texts = AppHost.texts(favourites.requireView())
        assertTrue(texts.toString(), texts.any { it.trim() == "Lantern Tower" })
    }

    @Test
    fun aFavouriteUpdatedSinceTheTabWasLastOpenedIsDetected() {
        val db = AppDatabase.getInstance(ApplicationProvider.getApplicationContext())
        Thread {
            db.openHelper.writableDatabase.apply {
                execSQL("INSERT INTO freemium_favorite_comics (`key`, favorAt) VALUES ('tower', 0)")
                execSQL("INSERT INTO freemium_updated_comics (`key`, title, authorName, imageUrl, revenueModelType, isNew, isUpdated, isWebtoon, updateTime, updateDateText) " +
                    "VALUES ('tower', 'Lantern Tower', 'A', 'u', 'TICKET', 0, 1, 0, 200, '2026-01-01')")
            }
        }.apply { start(); join() }
        // opened at 100, now 300: the update at 200 lies between
        assertTrue(runBlocking { db.freemiumFavoriteTabBadgeDao().hasUpdatedFavoriteComics(Date(100), Date(300)) })
    }
}
