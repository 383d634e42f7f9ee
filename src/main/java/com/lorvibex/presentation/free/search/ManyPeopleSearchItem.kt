package com.lorvibex.presentation.free.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R
import com.lorvibex.data.entity.v2.BookTypeEntity
import com.lorvibex.data.entity.v2.TrendSearchTitleEntity
import com.lorvibex.databinding.CellManyPeopleSearchBinding
import com.lorvibex.library.ViewDataBindingItem
import com.lorvibex.presentation.common.item.ComicUiModel
import com.lorvibex.presentation.common.item.ComicUiModel.ComicType
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class ManyPeopleSearchItem(
    private val gtmEventTracker: GtmEventTracker,
    private val highlighted: Boolean,
    private val searchItemAction: (String) -> Unit,
) : ViewDataBindingItem<CellManyPeopleSearchBinding>(0) {

    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun j(other: Item<*>): Boolean =
        other is ManyPeopleSearchItem

    override fun l(other: Item<*>): Boolean =
        other is ManyPeopleSearchItem

    override fun getLayout(): Int =
        R.layout.cell_many_people_search

    override fun k(): Boolean = false

    override fun bind(binding: CellManyPeopleSearchBinding) {
        // Only the highlight flag is bound here. The list content comes from update.
        binding.isHighlight = highlighted
    }

    /**
     * The nested list gets the item's adapter when its view holder is created, not in bind. Titles
     * passed to update later reach any view already built from this item.
     */
    override fun createViewHolder(itemView: View): com.xwray.groupie.viewbinding.GroupieViewHolder<CellManyPeopleSearchBinding> {
        itemView
            .findViewById<RecyclerView>(R.id.many_people_search_items_recycler_view).apply {
                adapter = this@ManyPeopleSearchItem.adapter
                isFocusable = false
                addItemDecoration(object : RecyclerView.ItemDecoration() {})
            }

        return super.createViewHolder(itemView)
    }

    /**
     * Each title's 1-based position is reported as rank, so the first title is rank 1. An empty
     * list yields no cells.
     */
    fun update(titles: List<TrendSearchTitleEntity>) {
        val content = titles.mapIndexed { index, trendSearchTitleEntity ->
            val uiModel = ComicUiModel(
                trendSearchTitleEntity.title,
                trendSearchTitleEntity.imageUrl,
                when (trendSearchTitleEntity.bookType) {
                    BookTypeEntity.Ticket -> ComicType.TICKET
                    BookTypeEntity.Free -> ComicType.MEDAL
                    BookTypeEntity.Store -> ComicType.STORE_TITLE
                    BookTypeEntity.StoreVolume -> ComicType.STORE_VOLUME
                    BookTypeEntity.Sell -> ComicType.SELL
                },
                when (trendSearchTitleEntity.bookType) {
                    BookTypeEntity.Ticket -> R.drawable.icon_ticket_book
                    BookTypeEntity.Free -> R.drawable.icon_free_book
                    BookTypeEntity.Store -> R.drawable.icon_store
                    BookTypeEntity.StoreVolume -> R.drawable.icon_store
                    // 0 is not a valid Android resource id, so Sell titles carry no drawable.
                    BookTypeEntity.Sell -> 0
                },
                when (trendSearchTitleEntity.bookType) {
                    // This flag is true for every type except Sell.
                    BookTypeEntity.Ticket,
                    BookTypeEntity.Free,
                    BookTypeEntity.Store,
                    BookTypeEntity.StoreVolume,
                        -> true
                    BookTypeEntity.Sell -> false
                },
                trendSearchTitleEntity.webtoon,
                trendSearchTitleEntity.url,
                false,
                false,
                null,
                when (trendSearchTitleEntity.bookType) {
                    // This flag is true for every type except StoreVolume.
                    BookTypeEntity.Ticket,
                    BookTypeEntity.Free,
                    BookTypeEntity.Store,
                    BookTypeEntity.Sell,
                        -> true
                    BookTypeEntity.StoreVolume -> false
                }
            )
            // The tap is tracked before searchItemAction runs, and a null publisherName is sent as
            // an empty string.
            TrendComicItem(
                uiModel = uiModel,
                onClicked = {
                    gtmEventTracker.track(
                        Event.UserInteraction.Search.TrendItemCellTap(
                            titleKey = trendSearchTitleEntity.key,
                            publisherName = trendSearchTitleEntity.publisherName.orEmpty(),
                            comicType = uiModel.comicType,
                            title = uiModel.title,
                            rank = index + 1
                        ),
                        null
                    )
                    searchItemAction(uiModel.actionUrl)
                }
            )
        }
        adapter.n(content)
    }
}
