/*
 * Wraps a Groupie adapter in four fixed sections, in this order: banner, content, loading and
 * error, so the footer rows always follow the content. Setting loadMoreStatus swaps a single
 * loading row or error row into the footer sections. A tap on the error row fires the retry event
 * instead of the item click listener. update and updateBanner each replace only their own section
 * and leave the footer as it is.
 */
package com.lorvibex.presentation.common.loadmore.adapter

import androidx.lifecycle.LiveData
import com.lorvibex.R
import com.lorvibex.library.SingleLiveEvent
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section

/**
 * [GroupAdapter] に [Section] っぽい機能を追加したもの
 */
open class LoadMoreGroupAdapter : GroupAdapter<GroupieViewHolder>() {
    private val bannerSection = Section()
    private val viewSection = Section()
    private val loadingSection = Section()
    private val errorSection = Section()
    /**
     * The one-item lists are built once and reused on every status change.
     */
    private val loadingItem = listOf(LoadingItem())
    private val errorItem = listOf(ErrorItem())
    private val _retry = SingleLiveEvent<Unit>()
    val retry: LiveData<Unit> = _retry

    init {
        addAll(
            listOf(
                bannerSection,
                viewSection,
                loadingSection,
                errorSection
            )
        )
        // Passing null installs the wrapping listener, so taps on the error row trigger retry even
        // if no outer listener is ever set.
        setOnItemClickListener(null)
    }

    var loadMoreStatus: LoadMoreStatus = LoadMoreStatus.Idle
        set(status) {
            // Setting the current status again changes nothing.
            if (status != field) {
                val prev = field
                field = status
                when (status) {
                    LoadMoreStatus.Idle,
                    LoadMoreStatus.Loadable -> {
                        // The footers are cleared only when leaving Loading or Error; moving
                        // between Idle and Loadable changes no rows.
                        if ((prev != LoadMoreStatus.Idle) && (prev != LoadMoreStatus.Loadable)) {
                            loadingSection.update(emptyList())
                            errorSection.update(emptyList())
                        }
                    }
                    LoadMoreStatus.Loading -> {
                        if (prev != LoadMoreStatus.Loading) {
                            loadingSection.update(loadingItem)
                            errorSection.update(emptyList())
                        }
                    }
                    LoadMoreStatus.Error -> {
                        if (prev != LoadMoreStatus.Error) {
                            loadingSection.update(emptyList())
                            errorSection.update(errorItem)
                        }
                    }
                }
            }
        }

    /**
     * Every listener passed in is wrapped: ErrorItem taps post Unit to retry, LoadingItem taps are
     * dropped, and other items go to the given listener when it is not null.
     */
    override fun setOnItemClickListener(listener: OnItemClickListener?) {
        super.setOnItemClickListener(OnItemClickListener { item, v ->
            when (item) {
                is ErrorItem -> _retry.value = Unit
                is LoadingItem -> {
                }
                else -> listener?.onItemClick(item, v)
            }
        })
    }

    /**
     * Overrides the adapter-wide update so that callers replacing the content do not remove the
     * banner or footer sections.
     */
    override fun update(newGroups: Collection<Group>) {
        viewSection.update(newGroups)
    }

    fun updateBanner(newGroups: Collection<Group>) {
        bannerSection.update(newGroups)
    }

    class LoadingItem : Item<GroupieViewHolder>() {
        override fun getLayout(): Int = R.layout.cell_pager_loading
        override fun isClickable(): Boolean = false
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {}
        override fun hasSameContentAs(other: Item<*>): Boolean = other is LoadingItem
    }

    class ErrorItem : Item<GroupieViewHolder>() {
        override fun getLayout(): Int = R.layout.cell_pager_error
        override fun isClickable(): Boolean = true
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {}
        override fun hasSameContentAs(other: Item<*>): Boolean = other is ErrorItem
    }

    companion object {
        /**
         * Relies on Groupie's default, where an item's view type is its layout id, to tell whether
         * a view type belongs to a loading or error footer row.
         */
        fun isViewTypeExtra(viewType: Int) = viewType == R.layout.cell_pager_loading ||
            viewType == R.layout.cell_pager_error
    }
}
