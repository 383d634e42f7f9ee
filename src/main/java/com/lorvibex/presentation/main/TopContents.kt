/*
 * Maps each top-level tab to the fragment class it shows and to the menu item id that selects it.
 * Entries can be looked up by id or by position. Declaration order is the tab order, because
 * fromIndex matches on ordinal and the pager adapter indexes values() by position.
 */
package com.lorvibex.presentation.main

import androidx.annotation.IdRes
import com.lorvibex.R
import com.lorvibex.fragments.TopContentFragment
import com.lorvibex.fragments.menu.MyPageFragment
import com.lorvibex.presentation.bookshelf.BookshelfFragment
import com.lorvibex.presentation.free.rankings.RankingsFragment
import com.lorvibex.presentation.home.genrefeature.GenreGeneralFragment
import com.lorvibex.presentation.store.top.StoreTopFragment

enum class TopContents(
    fragmentClass: Class<out TopContentFragment>,
    @IdRes val itemId: Int
) {
    HOME(GenreGeneralFragment::class.java, R.id.menuItemGeneral),
    RANKING(RankingsFragment::class.java, R.id.menuItemRank),
    BOOKSHELF(BookshelfFragment::class.java, R.id.menuItemBookshelf),
    STORE(StoreTopFragment::class.java, R.id.menuItemStore),
    MYPAGE(MyPageFragment::class.java, R.id.menuItemMypage);
    /**
     * Only the class name is stored, and the pager adapter instantiates each fragment from this
     * name.
     */
    val className: String = fragmentClass.name

    companion object {
        /**
         * Returns null for an id that no entry uses.
         */
        fun fromItemId(@IdRes itemId: Int): TopContents? {
            return values().find { it.itemId == itemId }
        }

        /**
         * An out-of-range index such as -1 or 5 falls back to HOME instead of throwing.
         */
        fun fromIndex(index: Int): TopContents {
            return values().firstOrNull { it.ordinal == index } ?: HOME
        }
    }
}
