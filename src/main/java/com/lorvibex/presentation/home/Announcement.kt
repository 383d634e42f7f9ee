/*
 * Shows one announcement as a data-bound home list cell. When tapped, it logs a menu click, sets
 * the analytics module, and then opens that announcement's detail by its id.
 */
package com.lorvibex.presentation.home

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.lorvibex.R
import com.lorvibex.databinding.CellHomeAnnouncementBinding
import com.lorvibex.library.ViewDataBindingItem
import com.lorvibex.listener.TransitionRouter
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Module
import com.lorvibex.utils.applog.ActionEvent

/**
 * Every instance passes the same id, 0L, whatever the announcement's id is.
 */
class Announcement(val item: Item) : ViewDataBindingItem<CellHomeAnnouncementBinding>(0L),
    HomeAdapter.OnItemClickListener {

    companion object {}

    override fun getLayout(): Int {
        return R.layout.cell_home_announcement
    }

    /**
     * Any two Announcement items count as the same row, even if their ids differ. A new
     * announcement therefore updates the existing row in place instead of being added as a new
     * one.
     */
    override fun isSameAs(otherItem: com.xwray.groupie.Item<*>): Boolean {
        return otherItem is Announcement
    }

    override fun bind(viewBinding: CellHomeAnnouncementBinding, position: Int) {
        viewBinding.setItem(item)
    }

    override fun onItemClicked(context: Context, router: TransitionRouter) {
        ActionEvent.MenuItemClick(ActionEvent.MenuAction.ANNOUNCEMENT).log()
        GtmScreenTracker.setModule(context, Module.Announcement)
        router.openAnnouncementDetail(item.id)
    }

    override fun isClickable(): Boolean {
        return true
    }

    data class Item(
        val id: Int,
        @field:Bindable
        val title: String
    ) : BaseObservable()
}
