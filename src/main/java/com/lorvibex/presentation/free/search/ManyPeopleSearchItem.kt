/*
 * A list cell that holds an inner RecyclerView of trending search titles, driven by an adapter
 * this item owns. createViewHolder attaches that adapter to the inner list, and update fills it
 * with one TrendComicItem per title. Tapping a row first sends an analytics event and then passes
 * the title's url to onSearchButtonClicked.
 */
package com.lorvibex.presentation.free.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R
import com.lorvibex.data.entity.v2.TrendSearchTitleEntity
import com.lorvibex.databinding.CellManyPeopleSearchBinding
import com.lorvibex.library.ViewDataBindingItem
import com.lorvibex.presentation.common.item.ComicUiModel
import com.lorvibex.presentation.common.item.TrendComicItem
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class ManyPeopleSearchItem(
    private val gtmEventTracker: GtmEventTracker,
    private val isHome: Boolean,
    private val onSearchButtonClicked: (String) -> Unit,
) : ViewDataBindingItem<CellManyPeopleSearchBinding>(0) {

    /**
     * Created once per item, so content set by update survives rebinds of the cell.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Any two instances compare equal, so a diff of the outer list never swaps this cell for a new
     * one; new titles reach the screen only through update.
     */
    override fun isSameAs(other: Item<*>): Boolean =
        other is ManyPeopleSearchItem

    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is ManyPeopleSearchItem

    override fun getLayout(): Int =
        R.layout.cell_many_people_search

    override fun isClickable(): Boolean = false

    override fun bind(binding: CellManyPeopleSearchBinding, position: Int) {
        // Only the home flag is bound here. The list content comes from update.
        binding.isHome = isHome
    }

    override fun createViewHolder(itemView: View): com.xwray.groupie.viewbinding.GroupieViewHolder<CellManyPeopleSearchBinding> {
        // This wiring runs once per created view holder, not on each bind.
        itemView
            .findViewById<RecyclerView>(R.id.many_people_search_items_recycler_view).apply {
                adapter = this@ManyPeopleSearchItem.adapter
                isFocusable = false
                addItemDecoration(object : RecyclerView.ItemDecoration() {})
            }

        return super.createViewHolder(itemView)
    }

    fun update(titles: List<TrendSearchTitleEntity>) {
        val content = titles.mapIndexed { index, trendSearchTitleEntity ->
            val uiModel = ComicUiModel(trendSearchTitleEntity)
            TrendComicItem(
                uiModel = uiModel,
                onClicked = {
                    gtmEventTracker.send(
                        Event.UserInteraction.Search.TrendItemCellTap(
                            mangaKey = trendSearchTitleEntity.key,
                            publisher = trendSearchTitleEntity.publisherName.orEmpty(),
                            mangaType = uiModel.comicType,
                            mangaTitle = uiModel.title,
                            cellPosition = index + 1
                        ),
                    )
                    onSearchButtonClicked(uiModel.url)
                }
            )
        }
        // An empty list clears every row.
        adapter.update(content)
    }
}
