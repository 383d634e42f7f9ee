/*
 * Lists the bookshelf tabs; each constant carries its tab title string resource and builds a new
 * instance of its own fragment on every createFragment call.
 */
package com.lorvibex.presentation.bookshelf

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.lorvibex.R
import com.lorvibex.presentation.bookshelf.userbooks.FavoriteFreeBooksFragment
import com.lorvibex.presentation.bookshelf.userbooks.ReadingHistoryFreeBooksFragment
import com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.PurchaseHistoryFreeBooksFragment
import com.lorvibex.presentation.store.bookshelf.top.StoreBookshelfTopFragment

/**
 * Declaration order is the tab order, because the pager adapter reads the constants through
 * values().
 */
enum class BookshelfPageType(@StringRes val titleResId: Int) {
    READING_HISTORY(R.string.tab_reading_history) {
        override fun createFragment(): Fragment {
            return ReadingHistoryFreeBooksFragment.newInstance()
        }
    },
    FAVORITE(R.string.tab_favorite) {
        override fun createFragment(): Fragment {
            return FavoriteFreeBooksFragment.newInstance()
        }
    },
    PURCHASE_HISTORY(R.string.tab_purchase_history) {
        override fun createFragment(): Fragment {
            return PurchaseHistoryFreeBooksFragment.newInstance()
        }
    },
    STORE_BOOKSHELF(R.string.tab_store_bookshelf) {
        override fun createFragment(): Fragment {
            return StoreBookshelfTopFragment.newInstance()
        }
    },
    ;

    /**
     * Every constant must override this, so adding a tab means adding a constant with both a title
     * and a fragment factory.
     */
    abstract fun createFragment(): Fragment
}
