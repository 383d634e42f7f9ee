/*
 * Lets any implementer add the store menu to a Toolbar. The search item logs the tap, sets the
 * tracking module to Search and sends a tap event, in that order, before opening search. The
 * bookshelf item logs the tap and opens the main screen at the store bookshelf route.
 */
package com.lorvibex.presentation.store.common

import com.lorvibex.helper.MainActivityRouting
import androidx.appcompat.widget.Toolbar
import com.lorvibex.R
import com.lorvibex.library.extension.activity
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.presentation.store.search.StoreSearchActivity
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Module
import com.lorvibex.utils.applog.ActionEvent

interface ToolbarMenuSetter {
    fun Toolbar.setupMenu(
        screenName: String,
        gtmScreenTracker: GtmScreenTracker,
        gtmEventTracker: GtmEventTracker,
    ) {
        inflateMenu(R.menu.menu_store_toolbar_menu)
        // Returning true marks the click as handled; any other item id returns false and is left
        // unhandled here.
        setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menuSearch -> {
                    ActionEvent.SearchIconClick(screenName).log()
                    gtmScreenTracker.setModule(Module.Search)
                    gtmEventTracker.send(Event.UserInteraction.SearchButtonTap("ストア"))
                    StoreSearchActivity.start(context = this.context)
                    true
                }
                R.id.menuBookshelf -> {
                    ActionEvent.BookShelfIconClick(screenName).log()
                    // The activity is forced non-null, so this throws if the toolbar's context
                    // does not resolve to an activity.
                    MainActivity.start(
                        activity = this.context.activity!!,
                        url = MainActivityRouting.URL_BOOKSHELF_STORE,
                    )
                    true
                }
                else -> false
            }
        }
    }
}
